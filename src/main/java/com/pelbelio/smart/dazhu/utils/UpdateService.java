/*
 * Queues an installer package download with the system download manager into the public Downloads
 * folder and returns the id the manager assigns.
 */
package com.pelbelio.smart.dazhu.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * 新版本安装包下载（系统下载管理器，存到公共下载目录）
 */
public class UpdateService {
    private final Context context;

    public UpdateService(Context context) {
        this.context = context;
    }

    public long download(String url, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        // The notification stays visible while downloading and after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        request.setMimeType("application/vnd.android.package-archive");
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The returned id is the handle for querying or removing this download later.
        return manager.enqueue(request);
    }
}
