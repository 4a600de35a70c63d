/*
 * Binds the fragment_evaluate_list layout and exposes its root LinearLayout, a RecyclerView and a
 * SmartRefreshLayout from the scwang refresh library. Both inflate overloads inflate the layout
 * and call bind. bind looks up the two ids in order and throws NullPointerException naming
 * whichever it does not find first, so a returned binding always has both views.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentEvaluateListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvEvaluateList;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    private FragmentEvaluateListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvEvaluateList, @NonNull SmartRefreshLayout srlRefresh) {
        this.rootView = rootView;
        this.rvEvaluateList = rvEvaluateList;
        this.srlRefresh = srlRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means inflate returns the layout's own root, not the parent, and bind
        // needs that root. When attachToParent is true, the addView below attaches it, so parent
        // must not be null then.
        View root = inflater.inflate(R.layout.fragment_evaluate_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEvaluateListBinding bind(@NonNull View rootView) {
        // id holds the view that is looked up last, so a missing one can be named.
        int id;
        // rv_evaluate_list is checked before srl_refresh, so a layout missing both reports
        // rv_evaluate_list. Each id must also resolve to the declared class, or the cast throws
        // ClassCastException.
        missingId: {
            id = R.id.rv_evaluate_list;
            RecyclerView rvEvaluateList = (RecyclerView) rootView.findViewById(id);
            if (rvEvaluateList == null) {
                break missingId;
            }

            id = R.id.srl_refresh;
            SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView.findViewById(id);
            if (srlRefresh == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a LinearLayout.
            return new FragmentEvaluateListBinding((LinearLayout) rootView, rvEvaluateList, srlRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
