/*
 * Blurs a bitmap with RenderScript's intrinsic Gaussian blur after shrinking it 16 times in each
 * direction. The result stays at the reduced size. Callers reach it through a lazily created
 * shared instance.
 */
package com.pelbelio.smart.dazhu.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurBitmapUtil {

    private static BlurBitmapUtil sInstance = null;

    /**
     * Downscale divisor; for example, width 1080 and height 1920 give a 67 by 120 input, because
     * integer division drops the half.
     */
    private static final int BITMAP_SCALE = 16;

    private BlurBitmapUtil() {}

    public static BlurBitmapUtil instance() {

        if (sInstance == null) {
            synchronized (BlurBitmapUtil.class) {
                if (sInstance == null) {
                    sInstance = new BlurBitmapUtil();
                }
            }
        }

        return sInstance;
    }

    /**
     * 图片高斯模糊
     */
    public Bitmap blurBitmap(Context context, Bitmap bitmap, float blurRadius, int width, int height) {
        // A width or height under 16 gives a zero dimension, which createScaledBitmap rejects with
        // an exception.
        Bitmap inputBitmap = Bitmap.createScaledBitmap(bitmap, width / BITMAP_SCALE, height / BITMAP_SCALE, false);
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

        RenderScript renderScript = RenderScript.create(context);

        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        Allocation allIn = Allocation.createFromBitmap(renderScript, inputBitmap);
        Allocation allOut = Allocation.createFromBitmap(renderScript, outputBitmap);

        //Set blur radius
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // ScriptIntrinsicBlur accepts only radii greater than 0 and up to 25.
            blur.setRadius(blurRadius);
        }
        //Set input for script
        blur.setInput(allIn);
        //Call script for output allocation
        blur.forEach(allOut);
        //Copy script result into bitmap
        allOut.copyTo(outputBitmap);

        // Each call creates its own RenderScript context and frees it, along with the allocations
        // and script, once the pixels are copied back.
        allIn.destroy();
        allOut.destroy();
        blur.destroy();
        renderScript.destroy();

        return outputBitmap;
    }
}
