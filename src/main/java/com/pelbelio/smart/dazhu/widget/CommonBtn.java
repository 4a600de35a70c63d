/*
 * Custom-attribute button: a FrameLayout that inflates one layout holding a text view and an
 * overlay view. It fills them from the btnText, btnAlpha and btnEnabled attributes and keeps those
 * three values in fields that the getters and setters read and write. The enabled flag and the
 * alpha meet only in the overlay's alpha, which setBtnEnabled and setBtnAlpha recompute from both
 * fields.
 */
package com.pelbelio.smart.dazhu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelbelio.smart.dazhu.R;

public class CommonBtn extends FrameLayout {

    private String btnText;
    private boolean btnEnabled;
    private float btnAlpha;

    private TextView tvCommon;

    public CommonBtn(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are copied into fields before init runs, because init reads the fields and
        // not the array. When an attribute is absent, btnAlpha defaults to 1.0 and btnEnabled to
        // true.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonBtn);
        btnText = typedArray.getString(R.styleable.CommonBtn_btnText);
        btnAlpha = typedArray.getFloat(R.styleable.CommonBtn_btnAlpha, 1.0f);
        btnEnabled = typedArray.getBoolean(R.styleable.CommonBtn_btnEnabled, true);

        init(context);

        typedArray.recycle();
    }

    private void init(Context context) {
        // Inflated with no parent, so addView below gives the root FrameLayout's default params,
        // which fill this view.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_common_btn, null);
        tvCommon = view.findViewById(R.id.tv_common);
        View vCommon = view.findViewById(R.id.v_common);
        // btnAlpha applies only to a disabled button; an enabled one always draws v_common fully
        // opaque. setBtnEnabled and setBtnAlpha apply it again.
        if (btnEnabled) {
            vCommon.setAlpha(1f);
        } else {
            vCommon.setAlpha(btnAlpha);
        }

        // An absent or empty attribute leaves whatever text the layout itself sets.
        if (!TextUtils.isEmpty(btnText)) {
            tvCommon.setText(btnText);
        }

        addView(view);
    }

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
        tvCommon.setText(btnText);
        this.invalidate();
    }

    public boolean isBtnEnabled() {
        return btnEnabled;
    }

    public void setBtnEnabled(boolean btnEnabled) {
        this.btnEnabled = btnEnabled;
        // Only the overlay alpha changes here; the view's own enabled state and click handling are
        // untouched.
        findViewById(R.id.v_common).setAlpha(btnEnabled ? 1f : btnAlpha);
    }

    public float getBtnAlpha() {
        return btnAlpha;
    }

    public void setBtnAlpha(float btnAlpha) {
        this.btnAlpha = btnAlpha;
        findViewById(R.id.v_common).setAlpha(btnEnabled ? 1f : btnAlpha);
    }
}
