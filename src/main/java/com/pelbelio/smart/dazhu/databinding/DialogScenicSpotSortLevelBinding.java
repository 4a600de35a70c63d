/*
 * Inflates or wraps the dialog_scenic_spot_sort_level layout and keeps typed references to its
 * root LinearLayout and its four TextViews, so callers never look them up by id. Both inflate
 * overloads end in bind, which resolves each child id once and throws a NullPointerException
 * naming the first id it cannot find. The constructor is private, so the only way to get an
 * instance is through bind, and every public field is non-null once one exists.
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

public final class DialogScenicSpotSortLevelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvLeve3;

    @NonNull
    public final TextView tvLeve4;

    @NonNull
    public final TextView tvLeve5;

    private DialogScenicSpotSortLevelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAll,
            @NonNull TextView tvLeve3, @NonNull TextView tvLeve4, @NonNull TextView tvLeve5) {
        this.rootView = rootView;
        this.tvAll = tvAll;
        this.tvLeve3 = tvLeve3;
        this.tvLeve4 = tvLeve4;
        this.tvLeve5 = tvLeve5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflated root gets no layout params from a container and comes
     * back detached.
     */
    @NonNull
    public static DialogScenicSpotSortLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogScenicSpotSortLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag means inflate never attaches the view itself; parent only supplies layout
        // params. Attaching is left to addView below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_scenic_spot_sort_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogScenicSpotSortLevelBinding bind(@NonNull View rootView) {
        // id holds the view that is looked up last, so a missing one can be named.
        int id;
        // Lookups run in field name order, and the first null leaves the labelled block with id
        // still set to that view. For example, a layout without tv_leve4 finds tv_all and
        // tv_leve3, then stops, and the message names tv_leve4.
        missingId: {
            id = R.id.tv_all;
            TextView tvAll = (TextView) rootView.findViewById(id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_leve3;
            TextView tvLeve3 = (TextView) rootView.findViewById(id);
            if (tvLeve3 == null) {
                break missingId;
            }

            id = R.id.tv_leve4;
            TextView tvLeve4 = (TextView) rootView.findViewById(id);
            if (tvLeve4 == null) {
                break missingId;
            }

            id = R.id.tv_leve5;
            TextView tvLeve5 = (TextView) rootView.findViewById(id);
            if (tvLeve5 == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here instead of a missing-view error.
            return new DialogScenicSpotSortLevelBinding((LinearLayout) rootView, tvAll, tvLeve3, tvLeve4,
                    tvLeve5);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
