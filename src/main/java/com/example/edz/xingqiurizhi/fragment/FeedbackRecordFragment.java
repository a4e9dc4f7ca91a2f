/*
 * Shows a pull-to-refresh list of the current customer's feedback records fetched from a server,
 * and opens a detail screen for a tapped record. initView builds the list around the shared
 * opinions list and starts an automatic refresh, which reaches requestData through onRefresh. The
 * request callback stops the refresh indicator, empties the list and refills it from the JSON
 * reply. onItemClick reads the same opinions list by position, so that list must match what the
 * adapter shows.
 */
package com.example.edz.xingqiurizhi.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.FeedbackRecordDetailActivity;
import com.example.edz.xingqiurizhi.adapter.FeedbackRecordAdapter;
import com.example.edz.xingqiurizhi.bean.Opinion;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfoUtil;
import com.example.edz.xingqiurizhi.net.Constant;
import com.example.edz.xingqiurizhi.utils.LogUtil;
import com.example.edz.xingqiurizhi.utils.NetUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackRecordFragment extends Fragment implements OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefreshLayout;
    private View mView;
    FeedbackRecordAdapter mAdapter;
    private Activity context;
    List<Opinion> opinions;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this.getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept and reused on later calls, but onViewCreated still runs
        // initView each time, which builds a new list and adapter.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragent_recycler, container, false);
        }
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        // This list is given to the adapter and later filled in place by requestData, and
        // onItemClick indexes it.
        opinions = new ArrayList<>();
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(context));//设置header样式为古典风格
        smartRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new FeedbackRecordAdapter(opinions);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Starting a refresh here fires onRefresh, so the first load happens without the user
        // pulling down.
        smartRefreshLayout.autoRefresh();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        requestData();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    void requestData() {
        String url = "http://api.example:6442/posp-proxy/request.app?";
        HashMap<String, String> map = new HashMap<>();
        map.put("0", "0700");
        map.put("3", "690073");
        map.put("42", StorageCustomerInfoUtil.getInfo("customerNum", context));
        map.put("59", Constant.VERSION);
        // The value for key "64" is computed from the map as it stands at this point, so it has to
        // be added last; a field put after it would not be covered.
        map.put("64", Constant.getMacDatabyString(map));
        NetUtils.sendStringRequest_Post(context, url, map, "FeedbackRecordFragment", new NetUtils.RequestCallBack() {
            @Override
            public void successful(String t) {
                // The indicator is stopped and old rows are cleared before any parsing, so an
                // empty, rejected or broken reply leaves an empty list rather than stale records.
                smartRefreshLayout.finishRefresh();
                opinions.clear();
                mAdapter.notifyDataSetChanged();
                if (TextUtils.isEmpty(t)) {
                    return;
                }
                try {
                    JSONObject jsonObjectAll = new JSONObject(t);
                    // Records are parsed only when field "39" equals "00"; any other value leaves
                    // the list empty, and a missing field throws and is handled below.
                    if (jsonObjectAll.getString("39").equals("00")) {
                        String data = jsonObjectAll.getString("57");
                        if (TextUtils.isEmpty(data)) {
                            return;
                        }
                        JSONArray jsonArray = new JSONArray(data);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Opinion opinion = new Opinion();
                            opinion.setCore(jsonObject.getString("title"));//核心诉求
                            opinion.setContentdata(jsonObject.getString("content"));
                            String imageUrl = jsonObject.getString("imageUrl");
                            // Only the first two entries become pictures: "a.jpg;b.jpg;c.jpg"
                            // gives picture1 "a.jpg" and picture2 "b.jpg", and "c.jpg" is dropped.
                            // An empty imageUrl still splits into one empty entry, so picture1 is
                            // set to "".
                            String[] split = imageUrl.split(";");
                            if (split.length > 0) {
                                opinion.setPicture1(split[0]);
                            }
                            if (split.length > 1) {
                                opinion.setPicture2(split[1]);
                            }
                            opinions.add(opinion);
                        }
                        mAdapter.setNewData(opinions);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    opinions.clear();
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void loading() {
            }

            @Override
            public void errored(String error) {
                // On a failed request only the indicator stops; the rows already on screen stay as
                // they were.
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LogUtil.i("position===", String.valueOf(position));
        Intent intent = new Intent(context, FeedbackRecordDetailActivity.class);
        // The position indexes the opinions list directly, and passing the Opinion as an extra
        // requires it to be Serializable or Parcelable.
        intent.putExtra("Opinion", opinions.get(position));
        startActivity(intent);
    }
}
