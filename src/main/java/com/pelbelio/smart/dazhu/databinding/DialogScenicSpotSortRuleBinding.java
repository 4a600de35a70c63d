/*
 * Binds the dialog_scenic_spot_sort_rule layout, which has a LinearLayout root and three
 * TextViews. Each inflate overload inflates the layout and then calls bind, and bind can also wrap
 * a view that is already inflated. bind checks the three ids in a fixed order and throws on the
 * first one that is missing, so a returned instance always holds non-null views.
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

public final class DialogScenicSpotSortRuleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDefault;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvViews;

    private DialogScenicSpotSortRuleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDefault,
            @NonNull TextView tvDistance, @NonNull TextView tvViews) {
        this.rootView = rootView;
        this.tvDefault = tvDefault;
        this.tvDistance = tvDistance;
        this.tvViews = tvViews;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogScenicSpotSortRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached root with no parent layout params, for callers that attach or show
        // the view themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogScenicSpotSortRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false, and the parent is used only for layout params. With
        // attachToParent true, the explicit addView attaches the view and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_scenic_spot_sort_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogScenicSpotSortRuleBinding bind(@NonNull View rootView) {
        // id holds the view that is looked up last, so a missing one can be named.
        int id;
        // The order is tv_default, tv_distance, tv_views. If tv_distance is absent, tv_default has
        // already been found, the break happens with id set to tv_distance, and the resource name
        // in the exception is tv_distance.
        missingId: {
            id = R.id.tv_default;
            TextView tvDefault = (TextView) rootView.findViewById(id);
            if (tvDefault == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = (TextView) rootView.findViewById(id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_views;
            TextView tvViews = (TextView) rootView.findViewById(id);
            if (tvViews == null) {
                break missingId;
            }

            // rootView must be the layout's LinearLayout root, or the cast fails.
            return new DialogScenicSpotSortRuleBinding((LinearLayout) rootView, tvDefault, tvDistance, tvViews);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
