/*
 * Inflates the receiving address list item and exposes its seven child views, two ImageViews and
 * five TextViews, as final fields beside the LinearLayout root. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order and either builds the binding with all of
 * them or throws, naming the first id it could not find. Nothing is shared between instances; each
 * binding only wraps the view tree it was given.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;

@SuppressWarnings("ALL")
public final class ItemReceivingAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvDefault;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTag;

    private ItemReceivingAddressBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDelete, @NonNull ImageView ivEdit, @NonNull TextView tvAddress,
            @NonNull TextView tvDefault, @NonNull TextView tvMobile, @NonNull TextView tvName,
            @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivEdit = ivEdit;
        this.tvAddress = tvAddress;
        this.tvDefault = tvDefault;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReceivingAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes from the XML have no container to be
        // resolved against and are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReceivingAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater. When attachToParent is true the root is added
        // manually, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_receiving_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReceivingAddressBinding bind(@NonNull View rootView) {
        // Look up each required view; break out with the id of the first missing one.
        int id;
        missingId: {
            // Lookups run in this order, so if both iv_delete and tv_tag are absent the exception
            // names iv_delete.
            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            ImageView ivEdit = rootView.findViewById(id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_default;
            TextView tvDefault = rootView.findViewById(id);
            if (tvDefault == null) {
                break missingId;
            }

            id = R.id.tv_mobile;
            TextView tvMobile = rootView.findViewById(id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type fails here
            // with a ClassCastException.
            return new ItemReceivingAddressBinding((LinearLayout) rootView, ivDelete, ivEdit,
                    tvAddress, tvDefault, tvMobile, tvName, tvTag);
        }
        // Reached only through break, with id set to the failed lookup. The resource name turns
        // that integer into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
