// Stand-in for the SuperTextView library (com.coorchice.library): only the members this app
// calls are here.
package com.coorchice.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose setSolid/setStrokeColor paint a GradientDrawable background. The layout's own
 * background stays until one of them is called. Stroke width is 1dp.
 */
public class SuperTextView extends TextView {
    private final GradientDrawable mShape = new GradientDrawable();

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTextView setSolid(int color) {
        mShape.setColor(color);
        setBackground(mShape);
        return this;
    }

    public SuperTextView setStrokeColor(int color) {
        mShape.setStroke(Math.round(getResources().getDisplayMetrics().density), color);
        setBackground(mShape);
        return this;
    }
}
