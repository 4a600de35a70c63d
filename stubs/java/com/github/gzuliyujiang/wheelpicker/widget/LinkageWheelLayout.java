// Stand-in for the AndroidPicker library (com.github.gzuliyujiang.wheelpicker): only the members
// this app calls are here.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;

/** The row of three wheels; the picker that owns it fills the wheels and reports changes. */
public class LinkageWheelLayout extends LinearLayout {
    private OnLinkageSelectedListener mListener;

    public LinkageWheelLayout(Context context) {
        super(context);
    }

    public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) {
        mListener = listener;
    }

    public OnLinkageSelectedListener getOnLinkageSelectedListener() {
        return mListener;
    }
}
