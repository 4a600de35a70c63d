/*
 * Shows a small popup for choosing an open-state filter of "all", "open" or "close", and reports
 * the choice through OnStateSortListener. The constructor inflates the layout and paints all three
 * labels in the default colour. It then recolours the label that matches the current status, and
 * wires each label to close the popup and pass its own fixed key. The popup opens below its anchor
 * and is centred horizontally, so it is meant to be shown against an anchor view.
 */
package com.pelbelio.smart.dazhu.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.databinding.DialogScenicSpotSortStateBinding;

import razerdp.basepopup.BasePopupWindow;

public class ScenicSpotSortStateDialog extends BasePopupWindow {

    public ScenicSpotSortStateDialog(Context context, String status, OnStateSortListener onStateSortListener) {
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        DialogScenicSpotSortStateBinding binding = DialogScenicSpotSortStateBinding.inflate(LayoutInflater.from(context));

        int textDefaultColor = getContext().getResources().getColor(R.color.color_999999);
        int textSelectColor = getContext().getResources().getColor(R.color.color_517BFF);

        // All three labels are reset first, so at most the label that matches status ends up in
        // the select colour. status must not be null, because a switch on a null String throws
        // NullPointerException. Any value other than the three keys leaves every label in the
        // default colour.
        binding.tvAll.setTextColor(textDefaultColor);
        binding.tvOpen.setTextColor(textDefaultColor);
        binding.tvClose.setTextColor(textDefaultColor);

        switch (status) {
            case "all":
                binding.tvAll.setTextColor(textSelectColor);
                break;
            case "open":
                binding.tvOpen.setTextColor(textSelectColor);
                break;
            case "close":
                binding.tvClose.setTextColor(textSelectColor);
                break;
        }

        // Each handler dismisses the popup before calling the listener, so the popup closes even
        // when no listener was given. The key each label sends is a literal and does not depend on
        // the status passed in.
        binding.tvAll.setOnClickListener(view -> {
            dismiss();
            if (onStateSortListener != null) {
                onStateSortListener.onStateSort("all");
            }
        });
        binding.tvOpen.setOnClickListener(view -> {
            dismiss();
            if (onStateSortListener != null) {
                onStateSortListener.onStateSort("open");
            }
        });
        binding.tvClose.setOnClickListener(view -> {
            dismiss();
            if (onStateSortListener != null) {
                onStateSortListener.onStateSort("close");
            }
        });

        setBackground(android.R.color.transparent);
        setContentView(binding.getRoot());
        // RELATIVE_TO_ANCHOR with BOTTOM | CENTER_HORIZONTAL places the popup under the view it is
        // shown from.
        setPopupGravity(GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
    public interface OnStateSortListener {
        /**
         * @param state open 营业中 close 未营业 all 全部
         */
        void onStateSort(String state);
    }

}
