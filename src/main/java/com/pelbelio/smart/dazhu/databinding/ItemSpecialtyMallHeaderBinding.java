/*
 * Inflates the specialty mall header item and exposes a Banner, a banner ImageView, a filter
 * LinearLayout and a filter TextView beside the LinearLayout root. Both inflate overloads pass the
 * inflated root to bind, which searches for the four children by id in a fixed order. The binding
 * is built only when every lookup succeeds. The first miss stops the search and throws a
 * NullPointerException naming that id's resource.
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
import com.youth.banner.Banner;

@SuppressWarnings("ALL")
public final class ItemSpecialtyMallHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The findViewById result is cast to the imported Banner class on assignment, so a view of
     * another class under banner_specialty_mall raises a ClassCastException.
     */
    @NonNull
    public final Banner bannerSpecialtyMall;

    @NonNull
    public final ImageView ivBannerSpecialtyMall;

    /**
     * llFilter is a child container found by id, unlike rootView, though both are LinearLayouts.
     */
    @NonNull
    public final LinearLayout llFilter;

    @NonNull
    public final TextView tvFilter;

    private ItemSpecialtyMallHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull Banner bannerSpecialtyMall, @NonNull ImageView ivBannerSpecialtyMall,
            @NonNull LinearLayout llFilter, @NonNull TextView tvFilter) {
        this.rootView = rootView;
        this.bannerSpecialtyMall = bannerSpecialtyMall;
        this.ivBannerSpecialtyMall = ivBannerSpecialtyMall;
        this.llFilter = llFilter;
        this.tvFilter = tvFilter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpecialtyMallHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpecialtyMallHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches on its own. When attachToParent is true the root is added
        // manually and parent must be non-null.
        View root = inflater.inflate(R.layout.item_specialty_mall_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpecialtyMallHeaderBinding bind(@NonNull View rootView) {
        // Look up each required view; break out with the id of the first missing one.
        int id;
        missingId: {
            // Checked in this order, so if only ll_filter and tv_filter are missing the exception
            // names ll_filter.
            id = R.id.banner_specialty_mall;
            Banner bannerSpecialtyMall = rootView.findViewById(id);
            if (bannerSpecialtyMall == null) {
                break missingId;
            }

            id = R.id.iv_banner_specialty_mall;
            ImageView ivBannerSpecialtyMall = rootView.findViewById(id);
            if (ivBannerSpecialtyMall == null) {
                break missingId;
            }

            id = R.id.ll_filter;
            LinearLayout llFilter = rootView.findViewById(id);
            if (llFilter == null) {
                break missingId;
            }

            id = R.id.tv_filter;
            TextView tvFilter = rootView.findViewById(id);
            if (tvFilter == null) {
                break missingId;
            }

            return new ItemSpecialtyMallHeaderBinding((LinearLayout) rootView, bannerSpecialtyMall,
                    ivBannerSpecialtyMall, llFilter, tvFilter);
        }
        // Runs only after a break, when id holds the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
