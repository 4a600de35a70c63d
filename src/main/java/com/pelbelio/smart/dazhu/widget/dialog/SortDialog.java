/*
 * Shows a sort popup with a default option and three sortable fields: sale_num, price and star.
 * Each field has an up arrow and a down arrow. The constructor resets every label and arrow, then
 * highlights the current field and the arrow for its direction. Tapping a field closes the popup
 * and reports a field and direction to OnOrderSortListener. Tapping the field that is already
 * active flips its direction, while tapping any other field starts it at "desc".
 */
package com.pelbelio.smart.dazhu.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.databinding.DialogSortBinding;

import razerdp.basepopup.BasePopupWindow;

public class SortDialog extends BasePopupWindow {

    public SortDialog(Context context, String orderField, String orderSort, OnOrderSortListener onOrderSortListener) {
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        DialogSortBinding binding = DialogSortBinding.inflate(LayoutInflater.from(context));

        int textDefaultColor = getContext().getResources().getColor(R.color.color_999999);
        int textSelectColor = getContext().getResources().getColor(R.color.color_517BFF);
        // Each arrow has two drawables, normal and selected, and the selected one replaces the
        // normal one only for the active field.
        int iconDefaultDownRes = R.mipmap.ic_order_down_arrow_normal;
        int iconDefaultUpRes = R.mipmap.ic_order_up_arrow_normal;
        int iconSelectDownRes = R.mipmap.ic_order_down_arrow_selected;
        int iconSelectUpRes = R.mipmap.ic_order_up_arrow_selected;

        // Every label and arrow is reset first, so at most one label and one arrow end up
        // highlighted.
        binding.tvDefault.setTextColor(textDefaultColor);
        binding.tvPopularity.setTextColor(textDefaultColor);
        binding.tvPrice.setTextColor(textDefaultColor);
        binding.tvPraise.setTextColor(textDefaultColor);
        binding.ivPopularityDown.setImageResource(iconDefaultDownRes);
        binding.ivPopularityUp.setImageResource(iconDefaultUpRes);
        binding.ivPriceDown.setImageResource(iconDefaultDownRes);
        binding.ivPriceUp.setImageResource(iconDefaultUpRes);
        binding.ivPraiseDown.setImageResource(iconDefaultDownRes);
        binding.ivPraiseUp.setImageResource(iconDefaultUpRes);

        // orderField must not be null. When it names sale_num, price or star, orderSort must also
        // be non-null, since equals is called on it. Any direction other than "asc", such as
        // "desc" or "", lights the down arrow. An unknown field highlights nothing.
        if (orderField.equals("default")) {
            binding.tvDefault.setTextColor(textSelectColor);
        } else if (orderField.equals("sale_num")) {
            binding.tvPopularity.setTextColor(textSelectColor);
            if (orderSort.equals("asc")) {
                binding.ivPopularityUp.setImageResource(iconSelectUpRes);
            } else {
                binding.ivPopularityDown.setImageResource(iconSelectDownRes);
            }
        } else if (orderField.equals("price")) {
            binding.tvPrice.setTextColor(textSelectColor);
            if (orderSort.equals("asc")) {
                binding.ivPriceUp.setImageResource(iconSelectUpRes);
            } else {
                binding.ivPriceDown.setImageResource(iconSelectDownRes);
            }
        } else if (orderField.equals("star")) {
            binding.tvPraise.setTextColor(textSelectColor);
            if (orderSort.equals("asc")) {
                binding.ivPraiseUp.setImageResource(iconSelectUpRes);
            } else {
                binding.ivPraiseDown.setImageResource(iconSelectDownRes);
            }
        }

        // The default option reports an empty string as its direction.
        binding.tvDefault.setOnClickListener(view -> {
            dismiss();
            if (onOrderSortListener != null) {
                onOrderSortListener.onOrderSort("default", "");
            }
        });
        binding.llPopularity.setOnClickListener(view -> {
            dismiss();
            if (onOrderSortListener != null) {
                // The direction toggles only when this field is already active and not ascending.
                // For example, price/desc and a tap on price gives price/asc, and a second tap
                // gives price/desc again. From price/asc, a tap on sale_num gives sale_num/desc.
                // Because && short-circuits, orderSort is only read when the field matches.
                onOrderSortListener.onOrderSort("sale_num", orderField.equals("sale_num") && !orderSort.equals("asc") ? "asc" : "desc");
            }
        });
        binding.llPrice.setOnClickListener(view -> {
            dismiss();
            if (onOrderSortListener != null) {
                onOrderSortListener.onOrderSort("price", orderField.equals("price") && !orderSort.equals("asc") ? "asc" : "desc");
            }
        });
        binding.llPraise.setOnClickListener(view -> {
            dismiss();
            if (onOrderSortListener != null) {
                onOrderSortListener.onOrderSort("star", orderField.equals("star") && !orderSort.equals("asc") ? "asc" : "desc");
            }
        });

        setBackground(android.R.color.transparent);
        setContentView(binding.getRoot());
        // Only a gravity is passed, with no RELATIVE_TO_ANCHOR mode.
        setPopupGravity(Gravity.BOTTOM);
    }

    public interface OnOrderSortListener {
        void onOrderSort(String orderField, String orderSort);
    }

}
