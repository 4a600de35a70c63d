// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator): only the members
// this app calls are here.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/** A rounded line at the bottom, under the selected title. */
public class LinePagerIndicator extends View implements IPagerIndicator {
    /** Line as wide as the title's text. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** Line of the fixed width given by setLineWidth, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private int mMode;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;

    public LinePagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mLineHeight = 3 * density;
        mLineWidth = 10 * density;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setColors(Integer... colors) {
        // Only the first color is used, while the library blends between the given colors by page
        // as the pager scrolls.
        mPaint.setColor(colors[0]);
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    @Override
    public void onSelectedTitle(View title) {
        float center = (title.getLeft() + title.getRight()) / 2f;
        float halfWidth = title.getWidth() / 2f;
        if (mMode == MODE_EXACTLY) {
            halfWidth = mLineWidth / 2;
        } else if (mMode == MODE_WRAP_CONTENT && title instanceof TextView) {
            TextView textView = (TextView) title;
            halfWidth = textView.getPaint().measureText(textView.getText().toString()) / 2;
        }
        mLineRect.set(center - halfWidth, getHeight() - mLineHeight, center + halfWidth, getHeight());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }
}
