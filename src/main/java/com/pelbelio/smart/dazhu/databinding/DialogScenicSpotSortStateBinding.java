/*
 * Gives typed access to the dialog_scenic_spot_sort_state layout: the root LinearLayout plus the
 * tvAll, tvClose and tvOpen TextViews. Both inflate overloads build the view tree and pass it to
 * bind. bind resolves the three ids in order and throws NullPointerException with the resource
 * name of the first id it cannot find. Because the constructor is private, every instance comes
 * from a successful bind.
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

public final class DialogScenicSpotSortStateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvOpen;

    private DialogScenicSpotSortStateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAll,
            @NonNull TextView tvClose, @NonNull TextView tvOpen) {
        this.rootView = rootView;
        this.tvAll = tvAll;
        this.tvClose = tvClose;
        this.tvOpen = tvOpen;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogScenicSpotSortStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root; nothing is attached and no container layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogScenicSpotSortStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is done without attaching so that bind always receives the layout's own root,
        // not the parent. The parent is attached afterwards by addView, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_scenic_spot_sort_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogScenicSpotSortStateBinding bind(@NonNull View rootView) {
        // id holds the view that is looked up last, so a missing one can be named.
        int id;
        // tv_all, tv_close and tv_open are found in that order. A missing tv_open, for example,
        // breaks out after two successful lookups with id pointing at tv_open.
        missingId: {
            id = R.id.tv_all;
            TextView tvAll = (TextView) rootView.findViewById(id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = (TextView) rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_open;
            TextView tvOpen = (TextView) rootView.findViewById(id);
            if (tvOpen == null) {
                break missingId;
            }

            // Throws ClassCastException if the root of the bound view is not a LinearLayout.
            return new DialogScenicSpotSortStateBinding((LinearLayout) rootView, tvAll, tvClose, tvOpen);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
