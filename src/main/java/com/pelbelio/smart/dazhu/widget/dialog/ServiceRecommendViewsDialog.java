/*
 * Shows a small popup for choosing how to order by views: "default", "desc" or "asc". The choice
 * is reported through OnViewsFilterListener. The constructor highlights the label that matches the
 * current value and wires each label to close the popup and pass its own fixed key. The popup
 * opens below its anchor and is centred horizontally.
 */
package com.pelbelio.smart.dazhu.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.databinding.DialogServiceRecommendViewsBinding;

import razerdp.basepopup.BasePopupWindow;

public class ServiceRecommendViewsDialog extends BasePopupWindow {

    /**
     * views must not be null. "default", "desc" and "asc" select tvAll, tvDesc and tvAsc, and any
     * other value highlights nothing.
     */
    public ServiceRecommendViewsDialog(Context context, String views, OnViewsFilterListener onViewsFilterListener) {
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        DialogServiceRecommendViewsBinding binding = DialogServiceRecommendViewsBinding.inflate(LayoutInflater.from(context));

        int textDefaultColor = getContext().getResources().getColor(R.color.color_999999);
        int textSelectColor = getContext().getResources().getColor(R.color.color_517BFF);

        // Only tvAll is explicitly reset to the default colour before the matching label, if any,
        // is given the select colour.
        binding.tvAll.setTextColor(textDefaultColor);
        switch (views) {
            case "default":
                binding.tvAll.setTextColor(textSelectColor);
                break;
            case "desc":
                binding.tvDesc.setTextColor(textSelectColor);
                break;
            case "asc":
                binding.tvAsc.setTextColor(textSelectColor);
                break;
        }

        // Each label reports the same key that selects it in the switch above, so passing the
        // reported value into a new dialog highlights the clicked label. The popup is dismissed
        // before the listener runs.
        binding.tvAll.setOnClickListener(view -> {
            dismiss();
            if (onViewsFilterListener != null) {
                onViewsFilterListener.onViewsFilter("default");
            }
        });
        binding.tvDesc.setOnClickListener(view -> {
            dismiss();
            if (onViewsFilterListener != null) {
                onViewsFilterListener.onViewsFilter("desc");
            }
        });
        binding.tvAsc.setOnClickListener(view -> {
            dismiss();
            if (onViewsFilterListener != null) {
                onViewsFilterListener.onViewsFilter("asc");
            }
        });

        setBackground(android.R.color.transparent);
        setContentView(binding.getRoot());
        // RELATIVE_TO_ANCHOR with BOTTOM | CENTER_HORIZONTAL places the popup under the view it is
        // shown from.
        setPopupGravity(GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
    public interface OnViewsFilterListener {
        void onViewsFilter(String views);
    }

}
