/*
 * Builds a labelled button from XML by inflating a layout into this frame and keeping its label
 * and an overlay view in step with three fields. The constructor reads the text, alpha and enabled
 * values, and init applies them. The setters later change the label or recompute the overlay
 * alpha. The enabled flag only sets that alpha: 1 when enabled, the stored alpha when not.
 */
package com.pelbelio.smart.mingyueshan.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelbelio.smart.mingyueshan.R;

public class MysCommonBtn extends FrameLayout {

    private String btnText;
    private TextView tvCommon;
    private float btnAlpha;
    private boolean btnEnabled;

    public MysCommonBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Values are read by index, and the defaults give alpha 1 and enabled true when the XML
        // sets nothing. The fields must be filled before init runs, because init reads them.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonBtn);
        btnText = a.getString(2);
        btnAlpha = a.getFloat(0, 1);
        btnEnabled = a.getBoolean(1, true);
        init(context);
        a.recycle();
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.mys_layout_common_btn, null);
        tvCommon = view.findViewById(R.id.tv_common);
        View vCommon = view.findViewById(R.id.v_common);
        if(btnEnabled){
            vCommon.setAlpha(1);
        }else {
            vCommon.setAlpha(btnAlpha);
        }

        if (!TextUtils.isEmpty(btnText)){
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
        invalidate();
    }

    public boolean isBtnEnabled() {
        return btnEnabled;
    }

    public void setBtnEnabled(boolean btnEnabled) {
        this.btnEnabled = btnEnabled;
        // Example: with btnAlpha 0.4, disabling sets the overlay to 0.4 and enabling sets it back
        // to 1. setBtnAlpha uses the same rule, so a new alpha shows only while the button is
        // disabled.
        findViewById(R.id.v_common).setAlpha(btnEnabled ? 1 : btnAlpha);

    }

    public float getBtnAlpha() {
        return btnAlpha;
    }

    public void setBtnAlpha(float btnAlpha) {
        this.btnAlpha = btnAlpha;
        findViewById(R.id.v_common).setAlpha(btnEnabled ? 1 : btnAlpha);

    }
}
