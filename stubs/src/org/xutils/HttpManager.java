// Stand-in for xUtils' HttpManager (no registry serves it): get() downloads the URL with
// HttpURLConnection on a background thread into the save path (a file inside it when the path is
// a directory, named after the URL's last path segment) and reports onWaiting, onStarted,
// onLoading, then onSuccess(File), onError or onCancelled, and onFinished, all on the main thread.
package org.xutils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Unlike xUtils, where HttpManager is an interface that x.http() backs with its own
 * implementation, this stub is a concrete class and offers only get.
 */
public class HttpManager {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public <T> Callback.Cancelable get(final RequestParams params, final Callback.CommonCallback<T> callback) {
        final Download download = new Download(params, callback);
        // Each call starts a thread of its own here, whereas xUtils runs its requests on a shared
        // task executor.
        new Thread(download, "xutils-download").start();
        return download;
    }

    private class Download implements Runnable, Callback.Cancelable {
        private final RequestParams params;
        private final Callback.CommonCallback<Object> callback;
        private final Callback.ProgressCallback<Object> progress;
        private volatile boolean cancelled;

        @SuppressWarnings("unchecked")
        Download(RequestParams params, Callback.CommonCallback<?> callback) {
            this.params = params;
            this.callback = (Callback.CommonCallback<Object>) callback;
            this.progress = callback instanceof Callback.ProgressCallback ? (Callback.ProgressCallback<Object>) callback : null;
        }

        @Override
        public void cancel() {
            cancelled = true;
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }

        @Override
        public void run() {
            if (progress != null) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        progress.onWaiting();
                        progress.onStarted();
                    }
                });
            }
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(params.getUri()).openConnection();
                int code = connection.getResponseCode();
                if (code >= 400) {
                    throw new IOException("HTTP " + code + " for " + params.getUri());
                }
                // Whatever result type the callback declares, the body is always written to the
                // save path and onSuccess gets that File. xUtils instead picks how to read the
                // response from the callback's result type.
                final File file = target(connection.getURL());
                final long total = connection.getContentLengthLong();
                long current = 0;
                long reported = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        if (cancelled) {
                            throw new Callback.CancelledException("download cancelled");
                        }
                        out.write(buffer, 0, n);
                        current += n;
                        if (SystemClock.uptimeMillis() - reported >= 100) {
                            reported = SystemClock.uptimeMillis();
                            loading(total, current);
                        }
                    }
                }
                loading(total, current);
                post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            callback.onSuccess(file);
                        } catch (Throwable t) {
                            callback.onError(t, true);
                        }
                        callback.onFinished();
                    }
                });
            } catch (final Callback.CancelledException e) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onCancelled(e);
                        callback.onFinished();
                    }
                });
            } catch (final Exception e) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(e, false);
                        callback.onFinished();
                    }
                });
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        /** The file to write; its folder is made if missing. */
        private File target(URL url) throws IOException {
            String path = params.getSaveFilePath();
            File file = new File(path);
            if (file.isDirectory() || path.endsWith(File.separator)) {
                String name = new File(url.getPath()).getName();
                file = new File(file, name.isEmpty() ? "download" : name);
            }
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            return file;
        }

        private void loading(final long total, final long current) {
            if (progress != null) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        progress.onLoading(total, current, true);
                    }
                });
            }
        }

        private void post(Runnable runnable) {
            mainHandler.post(runnable);
        }
    }
}
