/*
 * Drop-down popup, anchored below a view, for filtering scenic spots by level. It greys all four
 * options, highlights the one matching the current level, and reports the tapped level to the
 * listener after dismissing. The codes are 0 for all and 3, 4 and 5 for the three level options.
 */
package com.pelbelio.smart.dazhu.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.databinding.DialogScenicSpotSortLevelBinding;

import razerdp.basepopup.BasePopupWindow;

public class ScenicSpotSortLevelDialog extends BasePopupWindow {

    public ScenicSpotSortLevelDialog(Context context, int level, OnLevelSortListener onLevelSortListener) {
        // Wraps its content instead of filling the screen, because it is placed relative to an
        // anchor view rather than centred.
        super(context, WRAP_CONTENT, WRAP_CONTENT);
        DialogScenicSpotSortLevelBinding binding = DialogScenicSpotSortLevelBinding.inflate(LayoutInflater.from(context));

        int colorGrey999 = getContext().getResources().getColor(R.color.color_999999);
        int colorBlue517 = getContext().getResources().getColor(R.color.color_517BFF);

        // Every option starts grey, so exactly one option, or none, ends blue after the switch.
        binding.tvAll.setTextColor(colorGrey999);
        binding.tvLeve3.setTextColor(colorGrey999);
        binding.tvLeve4.setTextColor(colorGrey999);
        binding.tvLeve5.setTextColor(colorGrey999);

        // A level other than 0, 3, 4 or 5 matches no case and leaves all options grey.
        switch (level) {
            case 0:
                binding.tvAll.setTextColor(colorBlue517);
                break;
            case 3:
                binding.tvLeve3.setTextColor(colorBlue517);
                break;
            case 4:
                binding.tvLeve4.setTextColor(colorBlue517);
                break;
            case 5:
                binding.tvLeve5.setTextColor(colorBlue517);
                break;
        }

        binding.tvAll.setOnClickListener(view -> {
            dismiss();
            if (onLevelSortListener != null) {
                onLevelSortListener.onLevelSort(0);
            }
        });
        binding.tvLeve3.setOnClickListener(view -> {
            dismiss();
            if (onLevelSortListener != null) {
                onLevelSortListener.onLevelSort(3);
            }
        });
        binding.tvLeve4.setOnClickListener(view -> {
            dismiss();
            if (onLevelSortListener != null) {
                onLevelSortListener.onLevelSort(4);
            }
        });
        binding.tvLeve5.setOnClickListener(view -> {
            dismiss();
            if (onLevelSortListener != null) {
                onLevelSortListener.onLevelSort(5);
            }
        });

        // The popup background behind the content is set to transparent in place of the library
        // default.
        setBackground(android.R.color.transparent);
        setContentView(binding.getRoot());
        // Placed below the anchor view and centred across it horizontally.
        setPopupGravity(GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    public interface OnLevelSortListener {
        void onLevelSort(int level);
    }
}
