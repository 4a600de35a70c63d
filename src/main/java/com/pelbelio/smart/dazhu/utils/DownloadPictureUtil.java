/*
 * Decodes a drawable resource into a bitmap, inserts it into the system image store and shows a
 * toast with the outcome.
 */
package com.pelbelio.smart.dazhu.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import com.hjq.toast.ToastUtils;

/**
 * 把应用内的图片（如小程序码）保存到系统相册
 */
public class DownloadPictureUtil {

    public static void downloadPicture(Context context, int drawableResId) {
        // decodeResource gives null when the resource cannot be decoded as a bitmap; that case
        // skips the insert and reports failure.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), drawableResId);
        // insertImage returns null when the picture could not be written.
        String uri = bitmap == null ? null : MediaStore.Images.Media.insertImage(context.getContentResolver(),
                bitmap, "dazhu_" + System.currentTimeMillis(), null);
        ToastUtils.show(uri != null ? "图片已保存到相册" : "图片保存失败");
    }
}
