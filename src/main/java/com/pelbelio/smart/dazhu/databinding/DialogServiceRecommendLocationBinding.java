/*
 * Wraps the dialog_service_recommend_location layout and exposes two views: the llLocation
 * LinearLayout and the tvAll TextView, next to the root LinearLayout. inflate creates the tree and
 * delegates to bind. bind checks both ids and throws NullPointerException with the name of the
 * missing one, so the private constructor only ever receives found views.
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

public final class DialogServiceRecommendLocationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llLocation;

    @NonNull
    public final TextView tvAll;

    private DialogServiceRecommendLocationBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llLocation, @NonNull TextView tvAll) {
        this.rootView = rootView;
        this.llLocation = llLocation;
        this.tvAll = tvAll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogServiceRecommendLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogServiceRecommendLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached; parent only provides layout params. It is added
        // afterwards when attachToParent is true, and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_service_recommend_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogServiceRecommendLocationBinding bind(@NonNull View rootView) {
        // id holds the view that is looked up last, so a missing one can be named.
        int id;
        // ll_location is looked up first, then tv_all. When ll_location is missing, the lookup for
        // tv_all never runs and the exception names ll_location.
        missingId: {
            id = R.id.ll_location;
            // Because llLocation is a LinearLayout and not a TextView, the view with this id must
            // be a LinearLayout or a subclass of one, or the cast fails.
            LinearLayout llLocation = (LinearLayout) rootView.findViewById(id);
            if (llLocation == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView tvAll = (TextView) rootView.findViewById(id);
            if (tvAll == null) {
                break missingId;
            }

            // rootView itself is cast to LinearLayout, which is a separate requirement from the
            // ll_location child being one.
            return new DialogServiceRecommendLocationBinding((LinearLayout) rootView, llLocation, tvAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
