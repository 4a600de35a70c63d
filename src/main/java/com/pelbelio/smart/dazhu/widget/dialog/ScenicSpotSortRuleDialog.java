/*
 * Anchored drop-down for choosing a scenic-spot sort rule. It greys the default, distance and
 * views options and highlights the one equal to the current rule. On a tap it dismisses and passes
 * that option's string to the listener, using the same strings the switch matches.
 */
package com.pelbelio.smart.dazhu.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.databinding.DialogScenicSpotSortRuleBinding;

import razerdp.basepopup.BasePopupWindow;

public class ScenicSpotSortRuleDialog extends BasePopupWindow {

    public ScenicSpotSortRuleDialog(Context context, String rule, OnRuleSortListener onRuleSortListener) {
        super(context, WRAP_CONTENT, WRAP_CONTENT);
        DialogScenicSpotSortRuleBinding binding = DialogScenicSpotSortRuleBinding.inflate(LayoutInflater.from(context));

        int colorGrey999 = getContext().getResources().getColor(R.color.color_999999);
        int colorBlue517 = getContext().getResources().getColor(R.color.color_517BFF);

        binding.tvDefault.setTextColor(colorGrey999);
        binding.tvDistance.setTextColor(colorGrey999);
        binding.tvViews.setTextColor(colorGrey999);

        // rule must not be null, since a switch on a null String throws NullPointerException. An
        // unmatched string leaves all three options grey.
        switch (rule) {
            case "default":
                binding.tvDefault.setTextColor(colorBlue517);
                break;
            case "distance":
                binding.tvDistance.setTextColor(colorBlue517);
                break;
            case "views":
                binding.tvViews.setTextColor(colorBlue517);
                break;
        }

        // Each option sends its fixed key, so reopening the popup with the returned value
        // highlights that option.
        binding.tvDefault.setOnClickListener(view -> {
            dismiss();
            if (onRuleSortListener != null) {
                onRuleSortListener.onRuleSort("default");
            }
        });
        binding.tvDistance.setOnClickListener(view -> {
            dismiss();
            if (onRuleSortListener != null) {
                onRuleSortListener.onRuleSort("distance");
            }
        });
        binding.tvViews.setOnClickListener(view -> {
            dismiss();
            if (onRuleSortListener != null) {
                onRuleSortListener.onRuleSort("views");
            }
        });

        setBackground(android.R.color.transparent);
        setContentView(binding.getRoot());
        setPopupGravity(GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    public interface OnRuleSortListener {
        void onRuleSort(String rule);
    }
}
