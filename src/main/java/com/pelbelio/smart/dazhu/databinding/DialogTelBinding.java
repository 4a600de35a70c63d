/*
 * Binds the dialog_tel layout: a root LinearLayout holding the tvCall and tvTel TextViews and the
 * tvCancel SuperTextView, from the com.coorchice library. The inflate overloads inflate the layout
 * and pass it to bind. bind resolves the three ids in order and throws NullPointerException naming
 * the first one that is absent, so an instance never holds null views.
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

import com.coorchice.library.SuperTextView;
import com.pelbelio.smart.dazhu.R;

public final class DialogTelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCall;

    /**
     * Typed as SuperTextView and not a plain TextView, so callers can use that library class's own
     * API without a cast.
     */
    @NonNull
    public final SuperTextView tvCancel;

    @NonNull
    public final TextView tvTel;

    private DialogTelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCall,
            @NonNull SuperTextView tvCancel, @NonNull TextView tvTel) {
        this.rootView = rootView;
        this.tvCall = tvCall;
        this.tvCancel = tvCancel;
        this.tvTel = tvTel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is never attached by inflate, so root stays the layout's LinearLayout. It is
        // attached afterwards through addView, which needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.dialog_tel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTelBinding bind(@NonNull View rootView) {
        // id holds the view that is looked up last, so a missing one can be named.
        int id;
        // The order is tv_call, tv_cancel, tv_tel. A missing tv_cancel stops the lookups before
        // tv_tel and is the id named in the exception.
        missingId: {
            id = R.id.tv_call;
            TextView tvCall = (TextView) rootView.findViewById(id);
            if (tvCall == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            // If tv_cancel in the layout is a plain TextView instead of a SuperTextView, this cast
            // throws ClassCastException.
            SuperTextView tvCancel = (SuperTextView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_tel;
            TextView tvTel = (TextView) rootView.findViewById(id);
            if (tvTel == null) {
                break missingId;
            }

            // The root of the bound view must be a LinearLayout, or the cast fails.
            return new DialogTelBinding((LinearLayout) rootView, tvCall, tvCancel, tvTel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
