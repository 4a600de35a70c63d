/*
 * Plugs a blur into Glide by passing a fixed 20 to BlurBitmapUtil; all instances count as the same
 * transformation for memory and disk caching.
 */
package com.pelbelio.smart.dazhu.widget;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.pelbelio.smart.dazhu.utils.BlurBitmapUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 的高斯模糊变换
 */
public class GlideBlurTransformation extends BitmapTransformation {
    private static final String ID = "com.pelbelio.smart.dazhu.widget.GlideBlurTransformation";
    private final Context context;

    public GlideBlurTransformation(Context context) {
        // Keeping the application context avoids holding on to an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return BlurBitmapUtil.instance().blurBitmap(context, toTransform, 20, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideBlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The disk key is only the class ID, so changing the blur value needs a new ID, or old
        // cached results will be served.
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }
}
