/*
 * Sends a form-encoded POST with Volley and reports through RequestCallBack. loading is called
 * synchronously before the request is queued; successful or errored then arrive through Volley's
 * response delivery, which is on the main thread by default.
 */
package com.example.edz.xingqiurizhi.utils;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * Volley请求工具
 */
public class NetUtils {
    /**
     * 表单POST，返回内容按UTF-8解码；在BaseActivity中使用其请求队列
     */
    public static void sendStringRequest_Post(Context context, String url, final Map<String, String> params, String tag,
                                              final RequestCallBack callBack) {
        // A BaseActivity supplies its own newRequestQueue field. Any other Context gets a newly
        // created and started queue for this one request.
        RequestQueue queue = context instanceof BaseActivity ? ((BaseActivity) context).newRequestQueue : Volley.newRequestQueue(context);
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                callBack.successful(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.errored(error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley form-encodes this map as the request body.
                return params;
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // Decodes the body as UTF-8 whatever charset the response declares; a plain
                // StringRequest would use the header's charset and fall back to ISO-8859-1.
                return Response.success(new String(response.data, Charset.forName("UTF-8")),
                        HttpHeaderParser.parseCacheHeaders(response));
            }
        };
        // The tag lets a caller cancel this request through the queue's cancelAll(tag).
        request.setTag(tag);
        // Caching is off so that every call reaches the server.
        request.setShouldCache(false);
        callBack.loading();
        queue.add(request);
    }

    public interface RequestCallBack {
        void successful(String t);

        void loading();

        void errored(String error);
    }
}
