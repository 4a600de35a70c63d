/*
 * Shows a small popup for choosing a location filter, and reports the choice through
 * OnLocationFilterListener. The options are the TextView children of llLocation, and the text
 * shown on each is also the value it reports. The constructor highlights the option whose text
 * equals the current location, or tvAll for "all". It gives every option a handler that closes the
 * popup and passes that text. The popup opens below its anchor, centred horizontally.
 */
package com.pelbelio.smart.dazhu.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.databinding.DialogServiceRecommendLocationBinding;

import razerdp.basepopup.BasePopupWindow;

public class ServiceRecommendLocationDialog extends BasePopupWindow {

    public ServiceRecommendLocationDialog(Context context, String location, OnLocationFilterListener onLocationFilterListener) {
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        DialogServiceRecommendLocationBinding binding = DialogServiceRecommendLocationBinding.inflate(LayoutInflater.from(context));

        int textDefaultColor = getContext().getResources().getColor(R.color.color_999999);
        int textSelectColor = getContext().getResources().getColor(R.color.color_517BFF);

        // location must not be null, because both the switch and location.equals dereference it.
        binding.tvAll.setTextColor(textDefaultColor);
        switch (location) {
            case "all":
                binding.tvAll.setTextColor(textSelectColor);
                break;
        }

        // Only direct children of llLocation are visited, and any child that is not a TextView is
        // skipped. Each TextView's trimmed text is compared with location and also becomes the
        // reported value. For example, a child showing " X " reports "X" and is highlighted when
        // location is "X".
        for (int i = 0; i < binding.llLocation.getChildCount(); i++) {
            View childAt = binding.llLocation.getChildAt(i);
            if ((childAt instanceof TextView)) {
                TextView textView = (TextView) childAt;
                // The text is read once here, so the click handler reports the text the label had
                // when the dialog was built.
                String locationItem = textView.getText().toString().trim();
                if (location.equals(textView.getText().toString().trim())) {
                    textView.setTextColor(textSelectColor);
                }
                textView.setOnClickListener(view -> {
                    dismiss();
                    if (onLocationFilterListener != null) {
                        onLocationFilterListener.onLocationFilter(locationItem);
                    }
                });
            }
        }
        // This is set after the loop. If tvAll is itself a TextView child of llLocation, this call
        // replaces the handler the loop gave it, so tvAll reports "all" rather than its displayed
        // text.
        binding.tvAll.setOnClickListener(view -> {
            dismiss();
            if (onLocationFilterListener != null) {
                onLocationFilterListener.onLocationFilter("all");
            }
        });

        setBackground(android.R.color.transparent);
        setContentView(binding.getRoot());
        setPopupGravity(GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
    public interface OnLocationFilterListener {
        void onLocationFilter(String location);
    }

}
