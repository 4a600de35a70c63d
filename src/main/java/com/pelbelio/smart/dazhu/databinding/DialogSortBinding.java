/*
 * Binds the dialog_sort layout, which has a LinearLayout root and thirteen child views. For each
 * of price, praise and popularity there is a LinearLayout, a TextView and an up and a down
 * ImageView; a tvDefault TextView completes the set. Both inflate overloads inflate the layout and
 * hand its root to bind. bind resolves all thirteen ids in field name order and throws
 * NullPointerException naming the first one missing. Every public field is non-null in any
 * instance, because the private constructor is reached only after all lookups succeed.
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

public final class DialogSortBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The ImageView fields come in up/down pairs per group: popularity, praise and price.
     */
    @NonNull
    public final ImageView ivPopularityDown;

    @NonNull
    public final ImageView ivPopularityUp;

    @NonNull
    public final ImageView ivPraiseDown;

    @NonNull
    public final ImageView ivPraiseUp;

    @NonNull
    public final ImageView ivPriceDown;

    @NonNull
    public final ImageView ivPriceUp;

    /**
     * One LinearLayout per group; tvPopularity, tvPraise and tvPrice are the matching TextViews.
     */
    @NonNull
    public final LinearLayout llPopularity;

    @NonNull
    public final LinearLayout llPraise;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final TextView tvDefault;

    @NonNull
    public final TextView tvPopularity;

    @NonNull
    public final TextView tvPraise;

    @NonNull
    public final TextView tvPrice;

    private DialogSortBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPopularityDown,
            @NonNull ImageView ivPopularityUp, @NonNull ImageView ivPraiseDown, @NonNull ImageView ivPraiseUp,
            @NonNull ImageView ivPriceDown, @NonNull ImageView ivPriceUp,
            @NonNull LinearLayout llPopularity, @NonNull LinearLayout llPraise,
            @NonNull LinearLayout llPrice, @NonNull TextView tvDefault, @NonNull TextView tvPopularity,
            @NonNull TextView tvPraise, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.ivPopularityDown = ivPopularityDown;
        this.ivPopularityUp = ivPopularityUp;
        this.ivPraiseDown = ivPraiseDown;
        this.ivPraiseUp = ivPraiseUp;
        this.ivPriceDown = ivPriceDown;
        this.ivPriceUp = ivPriceUp;
        this.llPopularity = llPopularity;
        this.llPraise = llPraise;
        this.llPrice = llPrice;
        this.tvDefault = tvDefault;
        this.tvPopularity = tvPopularity;
        this.tvPraise = tvPraise;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSortBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent leaves the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false flag keeps root as the layout's own LinearLayout for bind. The parent only
        // supplies layout params, and attachment happens through addView, so parent is required
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSortBinding bind(@NonNull View rootView) {
        // id holds the view that is looked up last, so a missing one can be named.
        int id;
        // Lookups follow name order: the six ImageViews, then the three LinearLayouts, then the
        // four TextViews. id is updated before each lookup, so it always names the view that just
        // failed. For example, if iv_price_up is missing, the five lookups before it succeed, the
        // block exits, and the exception names iv_price_up. The remaining views are never looked
        // up, so if several are missing, only the first is reported.
        missingId: {
            id = R.id.iv_popularity_down;
            ImageView ivPopularityDown = (ImageView) rootView.findViewById(id);
            if (ivPopularityDown == null) {
                break missingId;
            }

            id = R.id.iv_popularity_up;
            ImageView ivPopularityUp = (ImageView) rootView.findViewById(id);
            if (ivPopularityUp == null) {
                break missingId;
            }

            id = R.id.iv_praise_down;
            ImageView ivPraiseDown = (ImageView) rootView.findViewById(id);
            if (ivPraiseDown == null) {
                break missingId;
            }

            id = R.id.iv_praise_up;
            ImageView ivPraiseUp = (ImageView) rootView.findViewById(id);
            if (ivPraiseUp == null) {
                break missingId;
            }

            id = R.id.iv_price_down;
            ImageView ivPriceDown = (ImageView) rootView.findViewById(id);
            if (ivPriceDown == null) {
                break missingId;
            }

            id = R.id.iv_price_up;
            ImageView ivPriceUp = (ImageView) rootView.findViewById(id);
            if (ivPriceUp == null) {
                break missingId;
            }

            id = R.id.ll_popularity;
            // The ll_* ids must resolve to LinearLayouts, and the iv_* ids above must resolve to
            // ImageViews. A view of another type throws ClassCastException instead of the
            // missing-view error.
            LinearLayout llPopularity = (LinearLayout) rootView.findViewById(id);
            if (llPopularity == null) {
                break missingId;
            }

            id = R.id.ll_praise;
            LinearLayout llPraise = (LinearLayout) rootView.findViewById(id);
            if (llPraise == null) {
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout llPrice = (LinearLayout) rootView.findViewById(id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.tv_default;
            TextView tvDefault = (TextView) rootView.findViewById(id);
            if (tvDefault == null) {
                break missingId;
            }

            id = R.id.tv_popularity;
            TextView tvPopularity = (TextView) rootView.findViewById(id);
            if (tvPopularity == null) {
                break missingId;
            }

            id = R.id.tv_praise;
            TextView tvPraise = (TextView) rootView.findViewById(id);
            if (tvPraise == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = (TextView) rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            // Arguments are passed in the constructor's parameter order, which matches the lookup
            // order. Swapping two views of the same type would compile but bind the wrong views.
            return new DialogSortBinding((LinearLayout) rootView, ivPopularityDown, ivPopularityUp,
                    ivPraiseDown, ivPraiseUp, ivPriceDown, ivPriceUp, llPopularity, llPraise, llPrice,
                    tvDefault, tvPopularity, tvPraise, tvPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
