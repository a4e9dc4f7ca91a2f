/*
 * Runs an Alipay payV2 call for an order string on a worker thread, using a PayTask built with the
 * given CreatOrderActivity, and delivers the returned result map to a Command on the UI thread.
 */
package com.example.edz.xingqiurizhi.asyntask;

import android.os.AsyncTask;

import com.alipay.sdk.app.PayTask;
import com.example.edz.xingqiurizhi.activity.CreatOrderActivity;
import com.example.edz.xingqiurizhi.commond.Command;

import java.util.Map;

public class HttpAsyncTask extends AsyncTask {
    String orderInfo;
    private Command command;

    public HttpAsyncTask(String orderInfo, Command command, CreatOrderActivity creatOrderActivity){
        this.orderInfo=orderInfo;
        this.creatOrderActivity=creatOrderActivity;
        this.command=command;
    }

    private CreatOrderActivity creatOrderActivity;
    @Override
    protected Object doInBackground(Object[] objects) {
        PayTask alipay = new PayTask(creatOrderActivity);
        Map<String, String> result = alipay.payV2(orderInfo,true);
        return result;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // The cast holds because doInBackground always returns payV2's map; setResult precedes
        // execute so the command can read it.
        command.setResult((Map<String, String>)o);
        command.execute();
    }
}
