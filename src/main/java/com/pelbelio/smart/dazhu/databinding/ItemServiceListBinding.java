/*
 * Inflates the service list item and exposes its call and cover ImageViews and three TextViews for
 * location and user, name and views, beside the LinearLayout root. The single-argument inflate
 * delegates to the three-argument one, which inflates, optionally attaches, and then calls bind.
 * bind looks up the five children by id in declaration order. It builds the binding only when
 * every one is found, otherwise it throws with the first missing id.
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
public final class ItemServiceListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCall;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvLocationAndUser;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvViews;

    private ItemServiceListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCall,
            @NonNull ImageView ivCover, @NonNull TextView tvLocationAndUser,
            @NonNull TextView tvName, @NonNull TextView tvViews) {
        this.rootView = rootView;
        this.ivCall = ivCall;
        this.ivCover = ivCover;
        this.tvLocationAndUser = tvLocationAndUser;
        this.tvName = tvName;
        this.tvViews = tvViews;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServiceListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attaching yields a detached root whose XML layout attributes are
        // not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServiceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always uses false, so the inflater never attaches. When attachToParent is true
        // the root is added manually, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_service_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServiceListBinding bind(@NonNull View rootView) {
        // Look up each required view; break out with the id of the first missing one.
        int id;
        missingId: {
            // The order of lookups decides which id the exception names. With iv_call and iv_cover
            // present but both tv_name and tv_views missing, id is tv_name when the break happens.
            id = R.id.iv_call;
            ImageView ivCall = rootView.findViewById(id);
            if (ivCall == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_location_and_user;
            TextView tvLocationAndUser = rootView.findViewById(id);
            if (tvLocationAndUser == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_views;
            TextView tvViews = rootView.findViewById(id);
            if (tvViews == null) {
                break missingId;
            }

            // All five children were found, so every public field of the binding is non-null.
            return new ItemServiceListBinding((LinearLayout) rootView, ivCall, ivCover, tvLocationAndUser,
                   tvName, tvViews);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
