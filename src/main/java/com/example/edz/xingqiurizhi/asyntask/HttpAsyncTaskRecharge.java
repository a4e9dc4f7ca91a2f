/*
 * Runs an Alipay payV2 call for a recharge order string on a worker thread, using a PayTask built
 * from the given RechargeActivity, and hands the returned result map to a Command on the UI
 * thread.
 */
package com.example.edz.xingqiurizhi.asyntask;

import android.os.AsyncTask;

import com.alipay.sdk.app.PayTask;
import com.example.edz.xingqiurizhi.activity.RechargeActivity;
import com.example.edz.xingqiurizhi.commond.Command;

import java.util.Map;

public class HttpAsyncTaskRecharge extends AsyncTask {
    String orderInfo;
    private Command command;

    public HttpAsyncTaskRecharge(String orderInfo, Command command, RechargeActivity rechargeActivity){
        this.orderInfo=orderInfo;
        this.rechargeActivity=rechargeActivity;
        this.command=command;
    }

    private RechargeActivity rechargeActivity;
    @Override
    protected Object doInBackground(Object[] objects) {
        PayTask alipay = new PayTask(rechargeActivity);
        Map<String, String> result = alipay.payV2(orderInfo,true);
        return result;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // The cast relies on doInBackground returning payV2's map; setResult must precede execute
        // for the command to read it.
        command.setResult((Map<String, String>)o);
        command.execute();
    }
}
