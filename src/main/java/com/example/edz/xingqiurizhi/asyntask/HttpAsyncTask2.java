/*
 * Runs Alipay's payV2 for an order string on a worker thread, with a PayTask built from the given
 * OrderActivity, then passes the resulting map to a Command on the UI thread.
 */
package com.example.edz.xingqiurizhi.asyntask;

import android.os.AsyncTask;

import com.alipay.sdk.app.PayTask;
import com.example.edz.xingqiurizhi.activity.OrderActivity;
import com.example.edz.xingqiurizhi.commond.Command;

import java.util.Map;

public class HttpAsyncTask2 extends AsyncTask {
    String orderInfo;
    private Command command;

    public HttpAsyncTask2(String orderInfo, Command command, OrderActivity orderActivity){
        this.orderInfo=orderInfo;
        this.orderActivity=orderActivity;
        this.command=command;
    }

    private OrderActivity orderActivity;
    @Override
    protected Object doInBackground(Object[] objects) {
        PayTask alipay = new PayTask(orderActivity);
        Map<String, String> result = alipay.payV2(orderInfo,true);
        return result;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // The cast matches the map returned by doInBackground; the result is set before execute so
        // the command sees it.
        command.setResult((Map<String, String>)o);
        command.execute();
    }
}
