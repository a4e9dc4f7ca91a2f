/*
 * Runs one HTTP GET with OkHttp off the main thread and reports to a callback. onPreExecute calls
 * isLoadingContent first. doInBackground then fetches the body of the first URL passed to execute.
 * onPostExecute hands that body to isLoadedContent, or "" on a failed status or an exception.
 */
package com.example.edz.xingqiurizhi.asyntask;

import android.os.AsyncTask;

import com.example.edz.xingqiurizhi.utils.LogUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网关请求: 后台GET execute(url)传入的地址，把返回内容交给回调；失败时交""。
 * isLoadingContent在请求前、isLoadedContent在请求后，都在主线程调用。
 */
public class MyAsyncTask extends AsyncTask<String, Void, String> {
    /**
     * A single static client is shared by every task, so its connection pool is reused across
     * requests.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private LoadResourceCall loadResourceCall;

    public MyAsyncTask(LoadResourceCall loadResourceCall) {
        this.loadResourceCall = loadResourceCall;
    }

    @Override
    protected void onPreExecute() {
        loadResourceCall.isLoadingContent();
    }

    @Override
    protected String doInBackground(String... strings) {
        // Only the first argument is read, and it is read outside the try, so at least one URL
        // must be passed.
        Request request = new Request.Builder().url(strings[0]).build();
        // try-with-resources closes the response after body().string() has read the whole body.
        try (Response response = client.newCall(request).execute()) {
            if (response.isSuccessful() && response.body() != null) {
                return response.body().string();
            }
            LogUtil.i("MyAsyncTask", "code==" + response.code());
        } catch (Exception e) {
            LogUtil.i("MyAsyncTask", e.toString());
        }
        return "";
    }

    @Override
    protected void onPostExecute(String content) {
        loadResourceCall.isLoadedContent(content);
    }

    public interface LoadResourceCall {
        //开始加载
        void isLoadingContent();

        //加载完成，content为返回内容，失败为""
        void isLoadedContent(String content);
    }
}
