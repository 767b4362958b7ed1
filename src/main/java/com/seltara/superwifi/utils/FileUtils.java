package com.seltara.superwifi.utils;

import java.io.File;
import java.math.BigDecimal;

/**
 * 文件相关方法
 */
public class FileUtils {
    private static final long KB = 1024;
    private static final long MB = KB * 1024;
    private static final long GB = MB * 1024;

    /**
     * Creates the folder and its parents when missing. Returns whether the folder exists
     * afterwards.
     */
    public static boolean isFolderExists(String path) {
        File folder = new File(path);
        if (folder.isDirectory()) {
            return true;
        }
        return folder.mkdirs();
    }

    /**
     * Bytes as text with two decimals and the largest fitting unit: 512 gives "512B", 1536 gives
     * "1.50KB", 10485760 gives "10.00MB".
     */
    public static String getFormatSize(long size) {
        if (size < KB) {
            return size + "B";
        } else if (size < MB) {
            return scale(size, KB) + "KB";
        } else if (size < GB) {
            return scale(size, MB) + "MB";
        }
        return scale(size, GB) + "GB";
    }

    private static String scale(long size, long unit) {
        return new BigDecimal(size).divide(new BigDecimal(unit), 2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
