/*
 * Provides typed access to the dialog_service_recommend_views layout, namely its root LinearLayout
 * and the tvAll, tvAsc and tvDesc TextViews. Both inflate overloads inflate the layout and call
 * bind, and bind also works on a view the caller has already inflated. bind resolves the ids in
 * order and throws NullPointerException naming the first one that is absent.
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

public final class DialogServiceRecommendViewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvAsc;

    @NonNull
    public final TextView tvDesc;

    private DialogServiceRecommendViewsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAll,
            @NonNull TextView tvAsc, @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.tvAll = tvAll;
        this.tvAsc = tvAsc;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogServiceRecommendViewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached binding with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogServiceRecommendViewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, which keeps root as the layout's LinearLayout. When
        // attachToParent is true, addView below attaches it and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_service_recommend_views, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogServiceRecommendViewsBinding bind(@NonNull View rootView) {
        // id holds the view that is looked up last, so a missing one can be named.
        int id;
        // The order is tv_all, tv_asc, tv_desc. A layout without tv_asc fails on the second
        // lookup, and the message names tv_asc even if tv_desc is also missing.
        missingId: {
            id = R.id.tv_all;
            TextView tvAll = (TextView) rootView.findViewById(id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_asc;
            TextView tvAsc = (TextView) rootView.findViewById(id);
            if (tvAsc == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = (TextView) rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            // The bound view must have a LinearLayout root, or a ClassCastException is thrown
            // here.
            return new DialogServiceRecommendViewsBinding((LinearLayout) rootView, tvAll, tvAsc, tvDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
