/*
 * Holds one lazily created shared instance whose download call builds a new FileDownloader for
 * each request and starts it at once; no download state is kept between calls.
 */
package com.example.edz.xingqiurizhi.utils;

import android.content.Context;

/**
 * 下载管理: 建立FileDownloader并开始下载
 */
public class DownloadManager {
    private static DownloadManager instance;

    /**
     * Synchronized on the class so that concurrent first calls still create only one instance.
     */
    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    /**
     * 把url下载到dir/fileName，threadNum为下载线程数
     */
    public void download(String fileName, String url, String dir, int threadNum, FileDownloader.OnDownloadListener listener) {
        new FileDownloader(fileName, url, dir, threadNum, listener).start();
    }
}
