/*
 * Inflates the specialty mall type item and exposes its type name TextView and a plain View with
 * id v_block beside the LinearLayout root. bind looks up tv_type_name first and v_block second,
 * and builds the binding only when both exist. Both inflate overloads route through it.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;

@SuppressWarnings("ALL")
public final class ItemSpecialtyMallTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTypeName;

    /**
     * Held as a plain View, so any view class under v_block satisfies the lookup; nothing here
     * depends on its type.
     */
    @NonNull
    public final View vBlock;

    private ItemSpecialtyMallTypeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTypeName, @NonNull View vBlock) {
        this.rootView = rootView;
        this.tvTypeName = tvTypeName;
        this.vBlock = vBlock;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, leaving the root detached and without container-resolved layout
     * attributes.
     */
    @NonNull
    public static ItemSpecialtyMallTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpecialtyMallTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent adds the root by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_specialty_mall_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpecialtyMallTypeBinding bind(@NonNull View rootView) {
        // Look up each required view; break out with the id of the first missing one.
        int id;
        missingId: {
            id = R.id.tv_type_name;
            TextView tvTypeName = rootView.findViewById(id);
            if (tvTypeName == null) {
                break missingId;
            }

            id = R.id.v_block;
            // Because v_block is typed View, this lookup can fail only because the id is absent,
            // not because of a class mismatch.
            View vBlock = rootView.findViewById(id);
            if (vBlock == null) {
                break missingId;
            }

            return new ItemSpecialtyMallTypeBinding((LinearLayout) rootView, tvTypeName, vBlock);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
