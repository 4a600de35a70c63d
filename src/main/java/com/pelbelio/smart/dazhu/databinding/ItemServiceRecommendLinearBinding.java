/*
 * Inflates the linear form of the service recommend item and exposes its icon ImageView and name
 * TextView with the LinearLayout root. It has the same fields and lookup order as the other
 * recommend binding, but it inflates item_service_recommend_linear. bind finds iv_icon and then
 * tv_name, and throws on the first one missing.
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
public final class ItemServiceRecommendLinearBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    private ItemServiceRecommendLinearBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivIcon, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is returned detached and its XML layout attributes are not resolved
     * against any container.
     */
    @NonNull
    public static ItemServiceRecommendLinearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServiceRecommendLinearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent adds the root by hand and so needs a non-null parent.
        View root = inflater.inflate(R.layout.item_service_recommend_linear, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServiceRecommendLinearBinding bind(@NonNull View rootView) {
        // Look up each required view; break out with the id of the first missing one.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Both views were found here, so the binding's public fields are never null.
            return new ItemServiceRecommendLinearBinding((LinearLayout) rootView, ivIcon, tvName);
        }
        // Resolves the id left by the failed lookup into a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
