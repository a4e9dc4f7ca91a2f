/*
 * Downloads one URL into a file on a background thread. A first connection reads the length and
 * whether byte ranges are accepted. The body is then fetched either in several ranged parts
 * written concurrently at their offsets, or as one stream. Each chunk written updates a shared
 * byte counter under the object's lock and posts progress to the main thread. Once all workers
 * have joined and none stored an exception, onFinish is posted there too; otherwise the exception
 * is only logged and onFinish is not called.
 */
package com.example.edz.xingqiurizhi.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 多线程文件下载: 服务器支持分段(Accept-Ranges: bytes)时按threadNum段并行下载，否则单线程；
 * 进度与完成在主线程回调OnDownloadListener
 */
public class FileDownloader {
    private final String fileName;
    private final String url;
    private final String dir;
    private final int threadNum;
    private final OnDownloadListener listener;
    /**
     * A handler on the main looper makes both listener callbacks run on the UI thread, although
     * the work runs on worker threads.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set to -1 by getContentLength when the server sends no length; that forces a single stream
     * and a progress value of 0.
     */
    private int totalSize;
    /**
     * Sum over all workers, changed only inside the synchronized onProgress.
     */
    private int downloadedSize;

    public FileDownloader(String fileName, String url, String dir, int threadNum, OnDownloadListener listener) {
        this.fileName = fileName;
        this.url = url;
        this.dir = dir;
        this.threadNum = threadNum;
        this.listener = listener;
    }

    public void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    download();
                } catch (Exception e) {
                    LogUtil.i("FileDownloader", e.toString());
                }
            }
        }).start();
    }

    private void download() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        totalSize = connection.getContentLength();
        // Ranged parts are used only when the header value is exactly "bytes".
        boolean ranges = "bytes".equals(connection.getHeaderField("Accept-Ranges"));
        // This connection only supplies headers; each part opens its own connection.
        connection.disconnect();
        final File file = new File(dir, fileName);
        file.getParentFile().mkdirs();
        // RandomAccessFile writes in place without truncating, so deleting any earlier file first
        // keeps stale bytes beyond the new length out of the result.
        file.delete();
        int threads = ranges && totalSize > 0 ? threadNum : 1;
        // Ceiling division. For example, 1000 bytes with 3 threads gives a block of 334, so the
        // parts are 0-333, 334-667 and 668-999, with the last end clipped by totalSize.
        int block = totalSize > 0 ? (totalSize + threads - 1) / threads : 0;
        final long startTime = System.currentTimeMillis();
        Thread[] workers = new Thread[threads];
        // A one-slot array lets the anonymous runnables hand back a failure; when several parts
        // fail, only one exception is kept.
        final Exception[] error = new Exception[1];
        for (int i = 0; i < threads; i++) {
            final long start = (long) i * block;
            // An end of -1 marks the single-stream case: downloadPart then sends no Range header
            // and writes the whole body from offset 0.
            final long end = threads == 1 ? -1 : Math.min(start + block, totalSize) - 1;
            workers[i] = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        downloadPart(file, start, end, startTime);
                    } catch (Exception e) {
                        error[0] = e;
                    }
                }
            });
            workers[i].start();
        }
        for (Thread worker : workers) {
            // Every worker is awaited before errors are checked, so onFinish is posted only after
            // all parts have stopped writing.
            worker.join();
        }
        if (error[0] != null) {
            throw error[0];
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFinish(fileName, file.getAbsolutePath());
            }
        });
    }

    /**
     * 下载[start, end]段写入文件对应位置，end为-1时下载整个文件
     */
    private void downloadPart(File file, long start, long end, long startTime) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (end >= 0) {
            connection.setRequestProperty("Range", "bytes=" + start + "-" + end);
        }
        // Each part opens its own RandomAccessFile on the same file; part ranges never overlap, so
        // concurrent writes land at distinct offsets.
        try (InputStream in = connection.getInputStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // Seeking to the part's start places its bytes at their position in the whole file.
            out.seek(start);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                onProgress(len, startTime);
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Synchronized because all workers call it. The counter is copied into a final local before
     * posting, so the callback reports the value at this moment.
     */
    private synchronized void onProgress(int len, long startTime) {
        downloadedSize += len;
        final int downloaded = downloadedSize;
        // Elapsed whole seconds, at least 1, so there is no division by zero in the first second.
        // For example, 3,145,728 bytes after 6 s gives 3072 / 6 = 512 KB/s.
        long seconds = Math.max(1, (System.currentTimeMillis() - startTime) / 1000);
        final int speed = (int) (downloaded / 1024 / seconds);
        // The long multiply keeps downloaded * 100 from overflowing int for files above about 21
        // MB; 250 of 1000 bytes gives 25.
        final int progress = totalSize > 0 ? (int) (downloaded * 100L / totalSize) : 0;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onUpdate(downloaded, totalSize, speed, progress);
            }
        });
    }

    public interface OnDownloadListener {
        /**
         * @param downloadedSize 已下载字节数
         * @param totalSize      总字节数
         * @param speed          速度kb/s
         * @param progress       百分比
         */
        void onUpdate(int downloadedSize, int totalSize, int speed, int progress);

        void onFinish(String fileName, String fileFullPath);
    }
}
