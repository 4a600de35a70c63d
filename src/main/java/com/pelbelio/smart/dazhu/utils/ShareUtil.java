/*
 * Opens the system chooser with a plain-text send intent that carries the title as subject and the
 * title plus image URL as body.
 */
package com.pelbelio.smart.dazhu.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * 分享：交给系统的分享面板，分享标题和图片地址
 */
public class ShareUtil {

    public static void share(Context context, String title, String imageUrl) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // Without an image URL the body is just the title.
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(imageUrl) ? title : title + "\n" + imageUrl);
        context.startActivity(Intent.createChooser(intent, "分享"));
    }
}
