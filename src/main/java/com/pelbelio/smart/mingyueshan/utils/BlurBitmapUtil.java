/*
 * Blurs a bitmap with RenderScript's intrinsic blur applied to a copy shrunk by a factor of
 * sixteen, and returns that small blurred bitmap. Callers reach it through a lazily created shared
 * instance.
 */
package com.pelbelio.smart.mingyueshan.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * @Desc 照片模糊处理
 */
public class BlurBitmapUtil {
    private static final int BITMAP_SCALE = 16;// 缩放比例
    private static BlurBitmapUtil sInstance;

    private BlurBitmapUtil() {
    }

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


    public Bitmap blurBitmap(Context context, Bitmap bitmap, float radius, int srcWidth, int srcHeight) {
        // 将缩小后的图片做为预渲染的图片
        Bitmap inputBitmap = Bitmap.createScaledBitmap(bitmap, srcWidth / BITMAP_SCALE, srcHeight / BITMAP_SCALE, false);
        // 创建一张渲染后的输出图片
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);
        // 创建RenderScript内核对象
        RenderScript rs = RenderScript.create(context);
        // 创建一个模糊效果的RenderScript的工具对象
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        // 由于RenderScript并没有使用VM来分配内存,所以需要使用Allocation类来创建和分配内存空间
        Allocation input = Allocation.createFromBitmap(rs, inputBitmap);
        Allocation output = Allocation.createFromBitmap(rs, outputBitmap);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // 设置渲染的模糊程度, 25f是最大模糊度
            blurScript.setRadius(radius);
        }
        // 设置blurScript对象的输入内存
        blurScript.setInput(input);
        // 将输出数据保存到输出内存中
        blurScript.forEach(output);
        // 将输出内存中的数据拷贝到输出图片
        output.copyTo(outputBitmap);
        // The result is copied into outputBitmap before the allocations, script and context are
        // destroyed, so the returned bitmap stays usable after release.
        input.destroy();
        output.destroy();
        blurScript.destroy();
        rs.destroy();
        return outputBitmap;
    }
}
