/*
 * Picks the file path for a picked media item, preferring processed copies over the original.
 */
package com.pelbelio.smart.dazhu.utils;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * 选中图片的本地路径：压缩图、裁剪图、Android Q 沙盒路径、真实路径依次取
 */
public class PictureUtil {
    public static String getPathByLocalMedia(LocalMedia media) {
        // A flag alone is not enough: the matching path must also be non-empty, otherwise the next
        // source is tried; media itself must not be null.
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            return media.getAndroidQToPath();
        }
        if (!TextUtils.isEmpty(media.getRealPath())) {
            return media.getRealPath();
        }
        return media.getPath();
    }
}
