/*
 * Measures and empties the app's internal and external cache folders. Both walk the tree
 * recursively; a missing folder, or a null external one, counts as zero or is skipped.
 */
package com.pelbelio.smart.dazhu.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小与清理（应用内外部缓存目录）
 */
public class CacheUtil {
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /**
     * Sums the lengths of every file below; folders add nothing themselves.
     */
    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    /**
     * Children are emptied before they are deleted, so folders are empty when removed; dir itself
     * is kept.
     */
    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            child.delete();
        }
    }

    /**
     * Below 1 MiB the size is shown in K, with 0 bytes shown as "0M". For example, 512 bytes gives
     * "0.50K" and 3,145,728 bytes gives "3.00M". The fixed locale keeps the decimal point as ".".
     */
    static String formatSize(long size) {
        double mb = size / 1024d / 1024d;
        if (mb < 1) {
            return size == 0 ? "0M" : String.format(Locale.CHINA, "%.2fK", size / 1024d);
        }
        return String.format(Locale.CHINA, "%.2fM", mb);
    }
}
