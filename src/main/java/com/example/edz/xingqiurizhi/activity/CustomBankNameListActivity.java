/*
 * Shows a fixed list of bank names and returns the tapped one to the caller as an activity result.
 * onCreate sets up a transparent, edge-to-edge status bar, inflates the layout, binds the back
 * button and fills a ListView from datas. onItemClick packs the chosen name into an Intent under
 * the key "selectBankname", sets RESULT_OK and then calls removeCurrentActivity.
 */
package com.example.edz.xingqiurizhi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;

import java.util.ArrayList;

public class CustomBankNameListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener{

    @BindView(R.id.a_CustomBankName_IBack)
    ImageView a_CustomBankName_IBack;
    private ArrayList<String> list;
    /**
     * Order matters: list positions index straight into this array, so reordering it changes which
     * name each row returns.
     */
    private String[] datas = new String[]{"中国工商银行", "中国农业银行", "中国银行", "中国建设银行", "交通银行",
            "中信银行", "中国光大银行", "华夏银行", "中国民生银行", "招商银行", "广东发展银行",
            "兴业银行", "深圳发展银行", "上海浦东发展银行", "宁波国际银行", "厦门国际银行", "华商银行",
            "香港上海汇丰银行", "渣打银行", "东亚银行", "花旗银行", "恒生银行", "北京银行", "天津银行", "上海银行",
            "南京银行", "杭州银行", "宁波银行", "厦门银行", "重庆银行", "青海银行", "乌鲁木齐市商业银行", "苏州银行",
            "平安银行", "宁夏银行", "南昌银行", "柳州银行", "徽商银行", "农村信用合作社", "邮政储蓄", "浙商银行" };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Lets the content lay out beneath the status bar while keeping the insets stable when the
        // system bars change.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // setStatusBarColor exists only from API 21, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be
        // set for the color to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        setContentView(R.layout.activity_custom_bank_name_list);
        systemBarBlack();
        // Must follow setContentView, since binding searches the inflated views.
        ButterKnife.bind(this);
        initView();
    }


    /**
     * 初始化
     */
    private void initView() {
        a_CustomBankName_IBack.setOnClickListener(this);

        ListView listView = (ListView) this.findViewById(R.id.lv_banklist);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, datas);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    /**
     *  监听
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.a_CustomBankName_IBack:
                removeCurrentActivity();
                break;
        }
    }

    /**
     *  添加银行 事件监听
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        // The adapter was built from datas itself, so positions map one to one: tapping the third
        // row gives position 2 and returns datas[2].
        String bName=datas[position];
        Intent data =new Intent();
        data.putExtra("selectBankname",bName);
        // The result is set before removeCurrentActivity so that it is already recorded when the
        // activity goes away.
        this.setResult(RESULT_OK,data);
        removeCurrentActivity();

    }
}
