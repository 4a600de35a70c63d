/*
 * Title bar built in code rather than from a layout: a white FrameLayout with a black back-arrow
 * button at the start and a black 18sp title in the center. The 48dp height is converted to pixels
 * once and used both as the bar's minimum height and as the square size of the button. The title
 * comes from android:text in the XML attributes, and setCenterText replaces it later. No click
 * action is set here, so callers attach the back action through getLeftImageButton.
 */
package com.pelbelio.smart.mingyueshan.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * 标题栏：左侧返回按钮，中间标题（布局中的 android:text 或 setCenterText）
 */
public class MysTitleBar extends FrameLayout {
    private final ImageButton leftImageButton;
    private final TextView centerTextView;

    public MysTitleBar(Context context) {
        this(context, null);
    }

    public MysTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setMinimumHeight(height);
        setBackgroundColor(Color.WHITE);
        leftImageButton = new ImageButton(context);
        leftImageButton.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        leftImageButton.setColorFilter(Color.BLACK);
        leftImageButton.setBackgroundColor(Color.TRANSPARENT);
        addView(leftImageButton, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));
        centerTextView = new TextView(context);
        centerTextView.setTextColor(Color.BLACK);
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        addView(centerTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Only android:text is read; if there are no attrs or no text, getText returns null and
        // the title stays empty.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        centerTextView.setText(a.getText(0));
        a.recycle();
    }

    public ImageButton getLeftImageButton() {
        return leftImageButton;
    }

    public void setCenterText(String text) {
        centerTextView.setText(text);
    }
}
