// Stand-in for the MarqueeView library (com.sunfusheng.marqueeview): only the members this app
// calls are here.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one message at a time in a TextView and moves to the next every 3 seconds while
 * attached. A tap on the text reports the shown position.
 */
public class MarqueeView extends FrameLayout {
    private static final long INTERVAL_MS = 3000;

    private final TextView mTextView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<CharSequence> mMessages = new ArrayList<>();
    private int mPosition;
    private OnItemClickListener mListener;

    /**
     * The text changes at once, unlike the library's MarqueeView, a ViewFlipper that animates each
     * switch.
     */
    private final Runnable mFlip = new Runnable() {
        @Override
        public void run() {
            mPosition = (mPosition + 1) % mMessages.size();
            mTextView.setText(mMessages.get(mPosition));
            mHandler.postDelayed(this, INTERVAL_MS);
        }
    };

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        // XML attributes reach only FrameLayout here; the library's own attributes, such as
        // interval, text size and text color, are not read.
        super(context, attrs);
        mTextView = new TextView(context);
        mTextView.setSingleLine();
        mTextView.setEllipsize(TextUtils.TruncateAt.END);
        mTextView.setGravity(Gravity.CENTER_VERTICAL);
        mTextView.setOnClickListener(v -> {
            if (mListener != null && !mMessages.isEmpty()) {
                mListener.onItemClick(mPosition, mTextView);
            }
        });
        addView(mTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMessages(List<? extends CharSequence> messages) {
        mMessages.clear();
        mMessages.addAll(messages);
    }

    /** Shows the first message and starts switching. */
    public void startWithList(List<? extends CharSequence> messages) {
        setMessages(messages);
        mPosition = 0;
        mTextView.setText(mMessages.isEmpty() ? null : mMessages.get(0));
        restart();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    private void restart() {
        mHandler.removeCallbacks(mFlip);
        if (mMessages.size() > 1 && isAttachedToWindow()) {
            mHandler.postDelayed(mFlip, INTERVAL_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacks(mFlip);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
