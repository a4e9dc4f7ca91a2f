/*
 * Shows a checkout screen for buying a coin-mall item with coins: it reads the item from the
 * launching intent, fetches the user's saved addresses and picks one to ship to. Tapping pay shows
 * a PasswordDialog. When MyPassWordCheck's request returns status 1, CoinMallAdd sends the order
 * with the chosen address packed as a JSON string. The fields queryResultBean and list_old hold
 * the current address and the last fetched list, shared by the address callback, the result
 * callback and the order request. Returning from the add-address screen refetches the list, and
 * returning from the address list with a result swaps the selection.
 */
package com.example.edz.xingqiurizhi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.bean.CoinMallAddBean;
import com.example.edz.xingqiurizhi.bean.CoinMallListBean;
import com.example.edz.xingqiurizhi.bean.MyPasswordCheckBean;
import com.example.edz.xingqiurizhi.bean.QueryBean;
import com.example.edz.xingqiurizhi.controlview.dialog.PasswordDialog;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.presenter.AddressListPresenter;
import com.example.edz.xingqiurizhi.presenter.CoinMallAddPresenter;
import com.example.edz.xingqiurizhi.presenter.MyPassWordCheckPresenter;
import com.example.edz.xingqiurizhi.view.CheckAddressView;
import com.example.edz.xingqiurizhi.view.CoinMallAddView;
import com.example.edz.xingqiurizhi.view.MyPassWordCheckView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CreatOrderIntegralActivity extends BaseActivity
        implements View.OnClickListener, CheckAddressView, CoinMallAddView, MyPassWordCheckView {


    @BindView(R.id.a_CreatOrderIntegral_IBack)
    ImageView a_CreatOrderIntegral_IBack;
    @BindView(R.id.a_CreatOrderIntegral_RAddAddress)
    AutoRelativeLayout a_CreatOrderIntegral_RAddAddress;
    @BindView(R.id.a_CreatOrderIntegral_RAddressList)
    AutoRelativeLayout a_CreatOrderIntegral_RAddressList;
    @BindView(R.id.a_CreatOrderIntegral_TAddressName)
    TextView a_CreatOrderIntegral_TAddressName;
    @BindView(R.id.a_CreatOrderIntegral_TAddress)
    TextView a_CreatOrderIntegral_TAddress;
    @BindView(R.id.i_a_creatorderIntegral_IImg)
    ImageView i_a_creatorderIntegral_IImg;
    @BindView(R.id.i_a_creatorderIntegral_TPrice)
    TextView i_a_creatorderIntegral_TPrice;
    @BindView(R.id.i_a_creatorderIntegral_TTittle)
    TextView i_a_creatorderIntegral_TTittle;
    @BindView(R.id.a_CreatOrderIntegral_TPrice)
    TextView a_CreatOrderIntegral_TPrice;
    @BindView(R.id.a_CreatOrderIntegral_IPay)
    ImageView a_CreatOrderIntegral_IPay;


    /**
     * Read from storage under "merchantId" and sent as "userid" in the address query and as
     * "userId" in the password check and the order.
     */
    String UserId;
    /**
     * The address the order ships to; it stays null until a query returns at least one address,
     * and CoinMallAdd refuses to send while it is null.
     */
    QueryBean.QueryResultBean      queryResultBean;
    CoinMallListBean.CoinMallListDataBean coinMallListDataBean;
    /**
     * Holds the most recent address list; each successful query clears and refills it, and
     * onActivityResult searches it by id.
     */
    List<QueryBean.QueryResultBean> list_old;
    AddressListPresenter    addressListPresenter;
    CoinMallAddPresenter  coinMallAddPresenter;
    MyPassWordCheckPresenter myPassWordCheckPresenter;
    /**
     * Counts the addresses whose isAcquire is not "1"; when it equals the list size, no address is
     * marked and the first one is used.
     */
    int MoRenNO = 0;

    /**
     * Set to "AddAdrressActivity" only when the add-address screen is opened, so onResume knows to
     * refetch addresses once on return.
     */
    String  TagIntent= "";
    /**
     * Created on the first pay tap with the item's coin price, then reused by later taps.
     */
    PasswordDialog passwordDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flags let the layout extend under the status bar, and on API 21+ the bar is drawn
        // transparent.
        Window window = getWindow();
        //设置系统UI元素的可见性:稳定布局|布局延伸到状态栏下方
        int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(flag);
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        setContentView(R.layout.activity_creat_order_integral);
        systemBarBlack();
        // Binding must follow setContentView so the views exist; initListener and initView rely on
        // these fields being set.
        ButterKnife.bind(this);

        // initData must run before getQuery, which needs UserId and addressListPresenter, and
        // getIntentJson must run before initView, which reads the item.
        initData();

        getIntentJson();

        initListener();

        getQuery();

        initView();
    }

    public void   getIntentJson(){
        coinMallListDataBean = getIntentJsonObject(CoinMallListBean.CoinMallListDataBean.class);
    }

    private void initData() {
        UserId = StorageCustomerInfo02Util.getInfo("merchantId",this);

        list_old = new ArrayList<>();
        addressListPresenter = new AddressListPresenter(this);
        coinMallAddPresenter = new CoinMallAddPresenter(this);
        myPassWordCheckPresenter = new MyPassWordCheckPresenter(this);
    }

    private void initListener() {
        a_CreatOrderIntegral_RAddAddress.setOnClickListener(this);
        a_CreatOrderIntegral_RAddressList.setOnClickListener(this);
        a_CreatOrderIntegral_IPay.setOnClickListener(this);
        a_CreatOrderIntegral_IBack.setOnClickListener(this);
    }

    private void initView() {
        String ImgUrl = coinMallListDataBean.getPhotoPath();
        // Glide is skipped for a null or empty URL; a failed load shows the placeholder drawable.
        if (ImgUrl!=null && !ImgUrl.equals("")){
            Glide.with(this).load(ImgUrl).apply(new RequestOptions().error(R.drawable.icon_zhanwei)).into(i_a_creatorderIntegral_IImg);
        }
        i_a_creatorderIntegral_TPrice.setText("￥"+coinMallListDataBean.getPrice());
        i_a_creatorderIntegral_TTittle.setText(coinMallListDataBean.getGoodsName());

        // The coin price is shown here, while the line above shows the item's price with a ￥
        // prefix.
        a_CreatOrderIntegral_TPrice.setText(coinMallListDataBean.getXqCoin()+"猩球币");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;

            case  R.id.a_CreatOrderIntegral_IBack:
                removeCurrentActivity();
                break;

            case R.id.a_CreatOrderIntegral_RAddAddress:
                intentAddAddress();
                break;

            case R.id.a_CreatOrderIntegral_RAddressList:
                intentAddressList();
                break;

            case R.id.a_CreatOrderIntegral_IPay:
                // The dialog is shown with the same tag whether it is new or reused.
                if(passwordDialog!=null){
                    passwordDialog.show(getSupportFragmentManager(),"CreatOrderIntegralActivity");
                }else {
                    passwordDialog = new PasswordDialog(this,coinMallListDataBean.getXqCoin());
                    passwordDialog.show(getSupportFragmentManager(),"CreatOrderIntegralActivity");
                }
                break;
        }
    }

    //==============================================================
    //获取所有地址
    public void getQuery() {
        // The loading dialog is dismissed in both the success and the error callback.
        loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("userid", UserId);
        addressListPresenter.getQuery("CreatOrderActivity===========query====", map);
    }

    //获取所有地址成功
    @Override
    public void showMsgAddressList(QueryBean msgBean) {
        loadingDialog.dismiss();
        // A status other than 1 leaves the list, the selection and the views as they were.
        if (msgBean.getStatus() == 1) {
            list_old.clear();
            list_old.addAll(msgBean.getData());
            MoRenNO = 0;
            if (list_old.size() != 0) {

                // Every address with isAcquire "1" overwrites the selection, so the last marked
                // one wins; for marks "0","1","0" MoRenNO ends at 2, not 3, and the second address
                // is used.
                for (int i = 0; i < list_old.size(); i++) {
                    if (list_old.get(i).getIsAcquire().equals("1")) {
                        a_CreatOrderIntegral_RAddAddress.setVisibility(View.GONE);
                        a_CreatOrderIntegral_RAddressList.setVisibility(View.VISIBLE);
                        //当前发货地址
                        queryResultBean = list_old.get(i);
                        //刷新发货地址
                        a_CreatOrderIntegral_TAddressName.setText(queryResultBean.getTruename());
                        a_CreatOrderIntegral_TAddress.setText(queryResultBean.getProvince() + queryResultBean.getCity() + queryResultBean.getAddressInfo());
                    } else {
                        MoRenNO++;
                    }
                }
                //没有默认地址
                if (MoRenNO == list_old.size()) {
                    a_CreatOrderIntegral_RAddAddress.setVisibility(View.GONE);
                    a_CreatOrderIntegral_RAddressList.setVisibility(View.VISIBLE);
                    //当前发货地址
                    queryResultBean = list_old.get(0);
                    //刷新发货地址
                    a_CreatOrderIntegral_TAddressName.setText(queryResultBean.getTruename());
                    a_CreatOrderIntegral_TAddress.setText(queryResultBean.getProvince() + queryResultBean.getCity() + queryResultBean.getAddressInfo());
                }
            } else {
                // An empty list shows the add-address row instead of the address row;
                // queryResultBean keeps its previous value.
                a_CreatOrderIntegral_RAddAddress.setVisibility(View.VISIBLE);
                a_CreatOrderIntegral_RAddressList.setVisibility(View.GONE);
            }
        }
    }

    //获取所有地址失败
    @Override
    public void showErrowAddressList(Throwable e) {
        loadingDialog.dismiss();
    }

    //意图 到 添加地址页面
    public void intentAddAddress() {
        // Marked before starting the screen so that onResume refetches the list after it closes.
        TagIntent = "AddAdrressActivity";
        startActivity(new Intent(CreatOrderIntegralActivity.this, AddAdrressActivity.class));
    }

    //意图 到 地址列表页面
    public void intentAddressList() {
        Intent intent = new Intent(this, AddressList2Activity.class);
        intent.putExtra("ActivityTag", "CreatOrderIntegralActivity");
        // Request code 7 is the one onActivityResult checks.
        startActivityForResult(intent, 7);
    }

    //===========================================================
    //兑换
    public void CoinMallAdd(){
        if (queryResultBean == null) {
            showToast("请添加收货地址");
            return;
        }
        // Sends "id", "totalPrice" as the coin amount in text form, "payMoney" fixed at "0", and
        // "coinVo" as a JSON string holding the address fields, the user id, the coin amount and
        // the goods name.
        Map map = new HashMap<>();
        map.put("id", coinMallListDataBean.getId());
        map.put("totalPrice", "" + coinMallListDataBean.getXqCoin());
        map.put("payMoney", "0");

        JSONObject jsonObject  = new JSONObject();
        try {
            jsonObject.put("receiveName",queryResultBean.getTruename());
            jsonObject.put("mobile",queryResultBean.getMobile());
            jsonObject.put("province",queryResultBean.getProvince());
            jsonObject.put("city",queryResultBean.getCity());
            jsonObject.put("area",queryResultBean.getArea());
            jsonObject.put("town",queryResultBean.getTown());
            jsonObject.put("addressInfo",queryResultBean.getAddressInfo());
            jsonObject.put("userId",UserId);
            jsonObject.put("coin",coinMallListDataBean.getXqCoin());
            jsonObject.put("goodsName",coinMallListDataBean.getGoodsName());

            map.put("coinVo",jsonObject.toString());

            coinMallAddPresenter.CoinMallAdd("CreatOrderIntegralActivity ======= coinMallAdd", map);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //兑换 请求成功
    @Override
    public void showMsgCoinMallAdd(CoinMallAddBean bean) {
        if(bean.getStatus()==1){
            showToast("兑换成功");
        }else {
            showToast("兑换失败");
        }
        // Called whether the status is 1 or not, and also on a failed request.
        removeAHomeActivity();
    }

    //兑换 请求失败
    @Override
    public void showErrowCoinMallAdd(Throwable e) {
        showToast("兑换失败");
        removeAHomeActivity();
    }




    //生命周期===========================================================
    //=======================================================
    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the tag first means only one refetch per trip; the first onResume after
        // onCreate finds it empty, so the query is not repeated.
        if (TagIntent.equals("AddAdrressActivity")) {
            TagIntent = "";
            getQuery();
        }
    }

    //获取地址信息
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 7 with result code 8 is handled; any other result keeps the current
        // address.
        if (requestCode == 7 && resultCode == 8) {
            //当前选择的发货地址ID
            String AddressID = data.getStringExtra("AddressID");

            // If no id matches, queryResultBean keeps its previous value.
            for (int i = 0; i < list_old.size(); i++) {
                if (AddressID.equals(list_old.get(i).getId())) {
                    //当前发货地址
                    queryResultBean = list_old.get(i);
                }
            }
            //刷新发货地址
            a_CreatOrderIntegral_TAddressName.setText(queryResultBean.getTruename());
            a_CreatOrderIntegral_TAddress.setText(queryResultBean.getProvince() + queryResultBean.getCity() + queryResultBean.getAddressInfo());
        }
    }

    //校验密码==========================================================
    public void  MyPassWordCheck(String AddPass)
    {
        Map<String, String> map = new HashMap<>();
        map.put("userId", UserId);
        // The entered password goes under the key "newPassword".
        map.put("newPassword", AddPass);

        myPassWordCheckPresenter.MyPassWordCheck("CreatOrderIntegralActivity ======= MyPassWordCheck", map);
    }

    //密码校验请求成功
    @Override
    public void showMsgMyPassWordCheck(MyPasswordCheckBean o) {
        // The dialog is dismissed and torn down before the status is checked, so every result
        // closes it; only status 1 goes on to send the order.
        passwordDialog.dismiss();
        passwordDialog.onDestroy();
        if (o.getStatus() == 1) {
            CoinMallAdd();
        } else {
            showToast("密码有误");
        }
    }

    //密码校验请求失败
    @Override
    public void showErrowMyPassWordCheck(Throwable e) {
        passwordDialog.dismiss();
        passwordDialog.onDestroy();
        showToast("兑换失败");
    }

    /**
     * Closes the dialog the same way as the password callbacks, without sending anything.
     */
    public void disMissDialog(){
        passwordDialog.dismiss();
        passwordDialog.onDestroy();
    }
}
