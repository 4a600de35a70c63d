/*
 * Subclass with no behavior of its own; it only supplies the XML inflation constructor of
 * MysTitleBar.
 */
package com.pelbelio.smart.mingyueshan.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 明月谈页的标题栏
 */
public class MysmytTitleBar extends MysTitleBar {
    public MysmytTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
