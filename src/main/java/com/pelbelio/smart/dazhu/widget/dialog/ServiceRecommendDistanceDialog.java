/*
 * Shows a small popup for choosing a distance filter of 0, 500 or 1000, and reports the choice
 * through OnDistanceFilterListener. The constructor highlights the label that matches the current
 * distance. Each label closes the popup and passes its fixed number, and the popup opens below its
 * anchor, centred horizontally.
 */
package com.pelbelio.smart.dazhu.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.databinding.DialogServiceRecommendDistanceBinding;

import razerdp.basepopup.BasePopupWindow;

public class ServiceRecommendDistanceDialog  extends BasePopupWindow {

    public ServiceRecommendDistanceDialog(Context context, int distance, OnDistanceFilterListener onDistanceFilterListener) {
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        DialogServiceRecommendDistanceBinding binding = DialogServiceRecommendDistanceBinding.inflate(LayoutInflater.from(context));

        int textDefaultColor = getContext().getResources().getColor(R.color.color_999999);
        int textSelectColor = getContext().getResources().getColor(R.color.color_517BFF);

        // Only tvAll is explicitly set to the default colour here; the label matching distance, if
        // any, is then given the select colour. The match is exact, so 800 matches no case and
        // nothing is highlighted.
        binding.tvAll.setTextColor(textDefaultColor);
        switch (distance) {
            case 0:
                binding.tvAll.setTextColor(textSelectColor);
                break;
            case 500:
                binding.tv500.setTextColor(textSelectColor);
                break;
            case 1000:
                binding.tv1000.setTextColor(textSelectColor);
                break;
        }

        // The mapping is the same in both directions: tvAll goes with 0, tv500 with 500 and tv1000
        // with 1000. So a value reported here and passed into a new dialog highlights the same
        // label. dismiss() runs before the listener is called.
        binding.tvAll.setOnClickListener(view -> {
            dismiss();
            if (onDistanceFilterListener != null) {
                onDistanceFilterListener.onDistanceFilter(0);
            }
        });
        binding.tv500.setOnClickListener(view -> {
            dismiss();
            if (onDistanceFilterListener != null) {
                onDistanceFilterListener.onDistanceFilter(500);
            }
        });
        binding.tv1000.setOnClickListener(view -> {
            dismiss();
            if (onDistanceFilterListener != null) {
                onDistanceFilterListener.onDistanceFilter(1000);
            }
        });

        setBackground(android.R.color.transparent);
        setContentView(binding.getRoot());
        setPopupGravity(GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
    public interface OnDistanceFilterListener {
        void onDistanceFilter(int distance);
    }

}
