/*
 * Binds the dialog_service_recommend_distance layout, which holds a root LinearLayout and three
 * TextViews named tv1000, tv500 and tvAll. The inflate overloads inflate the layout and pass its
 * root to bind. bind fills the fields in name order and throws NullPointerException naming the
 * first id that is not found, so a constructed instance never holds a null view.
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

public final class DialogServiceRecommendDistanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tv1000;

    @NonNull
    public final TextView tv500;

    @NonNull
    public final TextView tvAll;

    private DialogServiceRecommendDistanceBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1000,
            @NonNull TextView tv500, @NonNull TextView tvAll) {
        this.rootView = rootView;
        this.tv1000 = tv1000;
        this.tv500 = tv500;
        this.tvAll = tvAll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogServiceRecommendDistanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is returned detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogServiceRecommendDistanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned root equal to the layout's own root, which bind casts
        // to LinearLayout. When attachToParent is true, the addView call below does the attaching,
        // and parent must not be null.
        View root = inflater.inflate(R.layout.dialog_service_recommend_distance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogServiceRecommendDistanceBinding bind(@NonNull View rootView) {
        // id holds the view that is looked up last, so a missing one can be named.
        int id;
        // The checks go tv_1000, then tv_500, then tv_all, and each writes id before its lookup.
        // If tv_500 is absent, the loop stops there and the exception names tv_500, not tv_all.
        missingId: {
            id = R.id.tv_1000;
            TextView tv1000 = (TextView) rootView.findViewById(id);
            if (tv1000 == null) {
                break missingId;
            }

            id = R.id.tv_500;
            TextView tv500 = (TextView) rootView.findViewById(id);
            if (tv500 == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView tvAll = (TextView) rootView.findViewById(id);
            if (tvAll == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; a layout with any other root type throws
            // ClassCastException.
            return new DialogServiceRecommendDistanceBinding((LinearLayout) rootView, tv1000, tv500, tvAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
