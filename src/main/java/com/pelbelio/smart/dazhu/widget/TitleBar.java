/*
 * Builds the module's title bar from XML attributes in its constructor, adding an optional search
 * field in the centre and one of three right-side views. The getters expose the created views and
 * return null for any view the attributes did not request.
 */
package com.pelbelio.smart.dazhu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.mingyueshan.widget.MysTitleBar;

/**
 * 模块的标题栏：左侧返回按钮（leftType），中间标题或搜索框（centerType），
 * 右侧文字、图片按钮或自定义布局（rightType）
 */
public class TitleBar extends MysTitleBar {
    private EditText centerSearchEditText;
    private TextView rightTextView;
    private ImageButton rightImageButton;
    private View rightCustomView;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 48dp unit in pixels serves as the search field's side margins and the right image
        // button's size, and a quarter of it is the text padding; at density 3 that is 144 and 36
        // pixels.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        // Only leftType 0 hides the back button; any other value, including the default 2, keeps
        // it.
        if (a.getInt(R.styleable.TitleBar_leftType, 2) == 0) {
            getLeftImageButton().setVisibility(GONE);
        }
        setCenterText(a.getString(R.styleable.TitleBar_centerText));
        // Only centerType 2 adds the search field; the centre text is set either way.
        if (a.getInt(R.styleable.TitleBar_centerType, 1) == 2) {
            centerSearchEditText = new EditText(context);
            centerSearchEditText.setHint(a.getString(R.styleable.TitleBar_centerSearchHint));
            centerSearchEditText.setSingleLine();
            centerSearchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            // Side margins keep the field clear of the left button and the right views.
            params.leftMargin = height;
            params.rightMargin = height;
            addView(centerSearchEditText, params);
        }
        LayoutParams right = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL);
        // rightType 0, or any unknown value, adds nothing on the right.
        switch (a.getInt(R.styleable.TitleBar_rightType, 0)) {
            case 1:
                rightTextView = new TextView(context);
                rightTextView.setText(a.getString(R.styleable.TitleBar_rightText));
                rightTextView.setTextColor(Color.BLACK);
                rightTextView.setGravity(Gravity.CENTER);
                rightTextView.setPadding(height / 4, 0, height / 4, 0);
                addView(rightTextView, right);
                break;
            case 2:
                rightImageButton = new ImageButton(context);
                rightImageButton.setImageResource(a.getResourceId(R.styleable.TitleBar_rightImageResource, 0));
                rightImageButton.setBackgroundColor(Color.TRANSPARENT);
                addView(rightImageButton, new LayoutParams(height, height, Gravity.END | Gravity.CENTER_VERTICAL));
                break;
            case 3:
                // Inflating against this bar without attaching it resolves the layout, but the
                // params passed to addView replace those of its root. rightType 3 needs
                // rightCustomView, since resource id 0 cannot be inflated.
                rightCustomView = LayoutInflater.from(context).inflate(a.getResourceId(R.styleable.TitleBar_rightCustomView, 0), this, false);
                addView(rightCustomView, right);
                break;
            default:
                break;
        }
        // The TypedArray must be recycled after all reads.
        a.recycle();
    }

    public EditText getCenterSearchEditText() {
        return centerSearchEditText;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public ImageButton getRightImageButton() {
        return rightImageButton;
    }

    public View getRightCustomView() {
        return rightCustomView;
    }
}
