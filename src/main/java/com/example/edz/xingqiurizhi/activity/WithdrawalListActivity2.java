/*
 * Shows the user's withdrawal records in a RecyclerView, loaded by requestData, which initView
 * calls once. The request is a map of numbered fields that is finished with a value from
 * Constant.getMacData and turned into a URL. MyAsyncTask shows a loading dialog through
 * isLoadingContent and passes the response text to isLoadedContent. When field 39 of the response
 * is "00", field 45 is parsed as a list of Withdrawal2: the first list creates and binds
 * WithdrawalAdapter2, and later lists are appended. Empty text, any other result code or a JSON
 * error shows the server-error toast.
 */
package com.example.edz.xingqiurizhi.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.adapter.WithdrawalAdapter2;
import com.example.edz.xingqiurizhi.asyntask.MyAsyncTask;
import com.example.edz.xingqiurizhi.bean.Withdrawal2;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfoUtil;
import com.example.edz.xingqiurizhi.net.Constant;
import com.example.edz.xingqiurizhi.utils.LogUtil;
import com.example.edz.xingqiurizhi.utils.StringUtil;
import com.example.edz.xingqiurizhi.utils.ViewUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现记录Activity
 */
public class WithdrawalListActivity2 extends BaseActivity {


    @BindView(R.id.a_WithDrawal_IBack)
    ImageView a_WithDrawal_IBack;

    private WithdrawalAdapter2 adapter;
    /**
     * Starts at 1 and goes up by one after each list that is parsed successfully.
     */
    private int mPage = 1;
    private RecyclerView recyclerView;
    //数据请求成功后置为1
    private int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_withdrawal_list2);
        systemBarBlack();
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        a_WithDrawal_IBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeCurrentActivity();
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(WithdrawalListActivity2.this);
        // LinearLayoutManager lays items out vertically by default.
        recyclerView.setLayoutManager(layoutManager);
        requestData(String.valueOf(mPage));
    }

    /**
     * 请求提现记录
     *
     * @param page 页码
     */
    private void requestData(final String page) {
        //消息类型
        HashMap<Integer, String> muLinkedHashMap = new HashMap<>();
        // The stored customer number is placed in field 42 of the request.
        String info = StorageCustomerInfoUtil.getInfo("customerNum", WithdrawalListActivity2.this);
        muLinkedHashMap.put(0, "0700");
        muLinkedHashMap.put(3, "190125");
        muLinkedHashMap.put(37, "1");
        muLinkedHashMap.put(42, info);
        muLinkedHashMap.put(59, Constant.VERSION);
        // Field 64 is computed from the map as it stands here, so it must be put after all the
        // other fields; a field added afterwards would not be part of this value.
        muLinkedHashMap.put(64, Constant.getMacData(muLinkedHashMap));
        String url = Constant.getUrl(muLinkedHashMap);
        MyAsyncTask asyncTask = new MyAsyncTask(new MyAsyncTask.LoadResourceCall() {
            @Override
            public void isLoadedContent(String content) {
                LogUtil.i("content==", content);
                // Closes the dialog that isLoadingContent opened, whatever the response turns out
                // to be.
                loadingDialog.dismiss();
                if (StringUtil.isEmpty(content)) {
                    ViewUtils.makeToast(WithdrawalListActivity2.this, getString(R.string.server_error), 1000);
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        // getString throws JSONException if a key is missing; that shows the error
                        // toast and marks the load-more state failed.
                        if (jsonObject.getString("39").equals("00")) {
                            // Set only when the result code is "00".
                            count = 1;
                            // An empty list field ends the callback without touching mPage or the
                            // adapter.
                            if (TextUtils.isEmpty(jsonObject.getString("45"))) {
                                return;
                            } else {
                                // fastjson parses the field-45 text into Withdrawal2 objects.
                                List<Withdrawal2> newsList_incache = JSONArray.parseArray(jsonObject.getString("45"), Withdrawal2.class);
                                mPage++;
                                // The first successful load creates the adapter, binds it to the
                                // list and turns load-more on; later loads append their items and
                                // mark load-more complete.
                                if (adapter == null) {
                                    adapter = new WithdrawalAdapter2(newsList_incache);
                                    adapter.bindToRecyclerView(recyclerView);
                                    adapter.setEnableLoadMore(true);
                                } else {
                                    adapter.addData(newsList_incache);
                                    adapter.loadMoreComplete();
                                }

                            }
                        } else {
                            // A result code other than "00" marks load-more as failed, but only
                            // once an adapter exists.
                            ViewUtils.makeToast(WithdrawalListActivity2.this, getString(R.string.server_error), 1000);
                            if (adapter != null) {
                                adapter.loadMoreFail();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ViewUtils.makeToast(WithdrawalListActivity2.this, getString(R.string.server_error), 1000);
                        if (adapter != null) {
                            adapter.loadMoreFail();
                        }
                    }
                }
            }

            @Override
            public void isLoadingContent() {
                // Created afresh for each request and not cancelable.
                loadingDialog = ViewUtils.createLoadingDialog(WithdrawalListActivity2.this, "获取提现记录...", false);
                loadingDialog.show();
            }
        });
        asyncTask.execute(url);
    }
}
