/*
 * Runs the shopping cart screen: it loads the user's cart through a query presenter, lets the user
 * select items, change quantities and delete them, and starts checkout. Each server item is copied
 * into a ShopCarCopyBean whose isClick flag ("1" selected, "0" not) and number the screen edits.
 * Every selection or quantity change ends in AllTheSelected, which syncs both select-all boxes,
 * refreshes the list and has priceContro recompute the totals. The edit button swaps the pay bar
 * for the delete bar. Paying fetches addresses and shows a dialog; the chosen address and selected
 * items go to the confirm-order presenter, and success opens the order screen.
 */
package com.example.edz.xingqiurizhi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.adapter.ShopCarListAdapter;
import com.example.edz.xingqiurizhi.bean.ConfirmOrderBean;
import com.example.edz.xingqiurizhi.bean.QueryBean;
import com.example.edz.xingqiurizhi.bean.QueryResultCopyBean;
import com.example.edz.xingqiurizhi.bean.ShopCarCopyBean;
import com.example.edz.xingqiurizhi.bean.ShopCarDeleteBean;
import com.example.edz.xingqiurizhi.bean.ShopCarQuery;
import com.example.edz.xingqiurizhi.controlview.dialog.AddressListDialog;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.presenter.AddressListPresenter;
import com.example.edz.xingqiurizhi.presenter.ConfimOrderPresenter;
import com.example.edz.xingqiurizhi.presenter.ShopCarDeletePresenter;
import com.example.edz.xingqiurizhi.presenter.ShopCarQueryPresenter;
import com.example.edz.xingqiurizhi.view.CheckAddressView;
import com.example.edz.xingqiurizhi.view.ConfimOrderView;
import com.example.edz.xingqiurizhi.view.ShopCarDeleteView;
import com.example.edz.xingqiurizhi.view.ShopCarQueryView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for four presenters (cart query, delete, address list, confirm order), as the
 * adapter's item listener and as the click listener for six bound views.
 */
public class ShopCarActivity extends BaseActivity implements ShopCarQueryView, ShopCarListAdapter.ItemClickListener,
        View.OnClickListener, ShopCarDeleteView, CheckAddressView, ConfimOrderView {
    //结算栏
    @BindView(R.id.a_ShopCar_TTxt2)
    TextView a_ShopCar_TTxt2;
    @BindView(R.id.a_ShopCar_TMoney)
    TextView a_ShopCar_TMoney;
    @BindView(R.id.a_ShopCar_IPay)
    AutoRelativeLayout a_ShopCar_IPay;
    /**
     * Pay-bar select-all box; AllTheSelected keeps it checked in step with a_ShopCar_IDeleteAll so
     * both bars always show the same state.
     */
    @BindView(R.id.a_ShopCar_IPayAll)
    CheckBox a_ShopCar_IPayAll;
    /**
     * Shown while isCheckBottom is true; the edit button hides it and shows a_ShopCar_RDelete in
     * its place, and the reverse on the next tap.
     */
    @BindView(R.id.a_ShopCar_RPay)
    AutoRelativeLayout a_ShopCar_RPay;
    //删除栏
    @BindView(R.id.a_ShopCar_RDelete)
    AutoRelativeLayout a_ShopCar_RDelete;
    @BindView(R.id.a_ShopCar_IDelete)
    ImageView a_ShopCar_IDelete;
    @BindView(R.id.a_ShopCar_IDeleteAll)
    CheckBox a_ShopCar_IDeleteAll;

    @BindView(R.id.a_ShopCar_IBack)
    ImageView a_ShopCar_IBack;
    @BindView(R.id.a_ShopCar_TEdit)
    TextView a_ShopCar_TEdit;
    @BindView(R.id.a_ShopCar_RRecycler)
    RecyclerView a_ShopCar_RRecycler;

    /**
     * Rebuilt from zero by priceContro on each change and rounded to two decimals after each added
     * item.
     */
    private double totalPrice = 0.00;// 商品总额
    private int totalCount = 0;// 商品件数
    /**
     * True while the pay bar is visible, false while the delete bar is; flipped only by the edit
     * button.
     */
    boolean isCheckBottom = true;

    /**
     * Raw server items; filled and emptied, while the adapter is fed list_ShopCarCopyBean instead.
     */
    List<ShopCarQuery.ShopCarQueryResultBean> list_shopCar;
    /**
     * Rebuilt on each delete tap from the selected entries of list_ShopCarCopyBean and serialized
     * by shopCarDelete.
     */
    List<ShopCarCopyBean> list_shopCarDelete;
    /**
     * Working copy behind the adapter; item callbacks index it by adapter position, so its order
     * must match the rows shown.
     */
    List<ShopCarCopyBean> list_ShopCarCopyBean;
    List<QueryBean.QueryResultBean> list_addressList;

    ShopCarListAdapter shopCarListAdapter;
    ShopCarQueryPresenter shopCarQueryPresenter;
    ShopCarDeletePresenter shopCarDeletePresenter;
    AddressListPresenter addressListPresenter;
    ConfimOrderPresenter confimOrderPresenter;
    /**
     * Created only when the address list is shown; intentAddAddress and choseAddress dismiss it,
     * so they need it to have been created first.
     */
    AddressListDialog addressListDialog;

    /**
     * Holds "AddAdrressActivity" while the add-address screen is open; onResume and
     * showMsgAddressList test it and reset it to empty.
     */
    String TagIntent = "";
    /**
     * Read from storage in onCreate and sent with the cart and address queries and each deleted
     * item.
     */
    String userID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Lets the layout extend under the status bar; on API 21 and above the bar itself is drawn
        // transparent.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        setContentView(R.layout.activity_shop_car);
        // Views must be bound before initView and initListener touch them.
        ButterKnife.bind(this);
        initView();
        // userID is read before initData because initData ends by sending the first cart query
        // with it.
        userID = StorageCustomerInfo02Util.getInfo("merchantId", ShopCarActivity.this);
        initListener();
        initAdapter();
        initData();
    }


    public void initView() {
        systemBarBlack();
    }


    private void initAdapter() {
        shopCarListAdapter = new ShopCarListAdapter(this, this);
        shopCarListAdapter.setOnItemClickListener(this);
        a_ShopCar_RRecycler.setAdapter(shopCarListAdapter);
        a_ShopCar_RRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    public void initData() {
        // Lists and presenters are created after the adapter; shopCarQuery must come last because
        // it clears these lists and uses the query presenter.
        list_shopCar = new ArrayList<>();
        list_shopCarDelete = new ArrayList<>();
        list_ShopCarCopyBean = new ArrayList<>();
        list_addressList = new ArrayList<>();
        shopCarQueryPresenter = new ShopCarQueryPresenter(this);
        shopCarDeletePresenter = new ShopCarDeletePresenter(this);
        addressListPresenter = new AddressListPresenter(this);
        confimOrderPresenter = new ConfimOrderPresenter(this);

        shopCarQuery();
    }

    public void initListener() {
        a_ShopCar_IDeleteAll.setOnClickListener(ShopCarActivity.this);
        a_ShopCar_TEdit.setOnClickListener(ShopCarActivity.this);
        a_ShopCar_IPayAll.setOnClickListener(ShopCarActivity.this);
        a_ShopCar_IDelete.setOnClickListener(ShopCarActivity.this);
        a_ShopCar_IPay.setOnClickListener(ShopCarActivity.this);
        a_ShopCar_IBack.setOnClickListener(ShopCarActivity.this);
    }

    /**
     * 购物车——查询
     */
    public void shopCarQuery() {
        // Both lists are cleared so the response refills them instead of appending to the previous
        // cart.
        list_shopCar.clear();
        list_ShopCarCopyBean.clear();
        Map<String, String> map = new HashMap<>();
        map.put("userId", userID);
        // The reply arrives in showMsgShopCarQuery or showErrowShopCarQuery.
        shopCarQueryPresenter.shopCarQuery("ShopCarActivity=============shopCarQuery", map);
    }

    @Override
    public void showMsgShopCarQuery(ShopCarQuery shopCarQuery) {
        Log.e("showMsgShopCarQuery", "...........");
        // Only status 1 updates the screen; any other status leaves the list and totals untouched.
        if (shopCarQuery.getStatus() == 1) {
            if (shopCarQuery.getData() != null && shopCarQuery.getData().size() != 0) {
                // A non-empty cart gets a plain background, while an empty one shows the image set
                // in the else branch.
                a_ShopCar_RRecycler.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
                list_shopCar.addAll(shopCarQuery.getData());
                for (int i = 0; i < shopCarQuery.getData().size(); i++) {
                    ShopCarCopyBean shopCarCopyBean = new ShopCarCopyBean();
                    // Every item starts unselected, so a re-query after a delete drops any earlier
                    // selection.
                    shopCarCopyBean.setIsClick("0");
                    shopCarCopyBean.setId(shopCarQuery.getData().get(i).getId());
                    shopCarCopyBean.setUserId(shopCarQuery.getData().get(i).getUserId());
                    shopCarCopyBean.setSku(shopCarQuery.getData().get(i).getSku());
                    shopCarCopyBean.setGoodsName(shopCarQuery.getData().get(i).getGoodsName());
                    shopCarCopyBean.setPrice(shopCarQuery.getData().get(i).getPrice());
                    shopCarCopyBean.setNumber(shopCarQuery.getData().get(i).getNumber());
                    shopCarCopyBean.setDescribution(shopCarQuery.getData().get(i).getDescribution());
                    shopCarCopyBean.setXqCoin(shopCarQuery.getData().get(i).getXqCoin());
                    shopCarCopyBean.setIsValid(shopCarQuery.getData().get(i).getIsValid());
                    shopCarCopyBean.setDelStatus(shopCarQuery.getData().get(i).getDelStatus());
                    shopCarCopyBean.setCreateTime(shopCarQuery.getData().get(i).getCreateTime());
                    shopCarCopyBean.setPhotoPath(shopCarQuery.getData().get(i).getPhotoPath());
                    list_ShopCarCopyBean.add(shopCarCopyBean);
                }
            } else {
                a_ShopCar_RRecycler.setBackgroundResource(R.mipmap.icon_img1);
            }
            // The list is handed over even when empty, so rows removed on the server disappear
            // after a delete.
            shopCarListAdapter.setList_items(list_ShopCarCopyBean);
            shopCarListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showErrowShopCarQuery(Throwable e) {
        Toast.makeText(ShopCarActivity.this, "网络不好请稍后重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void ItemClickListener(View view, int position) {
        ShopCarCopyBean shopCarCopyBean = list_ShopCarCopyBean.get(position);
        if ((((CheckBox) view)).isChecked()) {
            shopCarCopyBean.setIsClick("1");
        } else {
            shopCarCopyBean.setIsClick("0");
        }
        list_ShopCarCopyBean.set(position, shopCarCopyBean);
        // Passing false only mirrors the selection into the select-all boxes and recomputes
        // totals; it never changes other items.
        AllTheSelected(false);
    }

    @Override
    public void ItemAddClickListener(View view, int position) {
        ShopCarCopyBean shopCarCopyBean = list_ShopCarCopyBean.get(position);
        int num = Integer.valueOf(shopCarCopyBean.getNumber());
        num += 1;
        // Caps each item at 99: from 99 a tap shows a toast and the number stays 99, yet the
        // totals are still refreshed.
        if (num > 99) {
            Toast.makeText(this, "亲，已达库存上限~", Toast.LENGTH_SHORT).show();
        } else {
            shopCarCopyBean.setNumber(num);
            list_ShopCarCopyBean.set(position, shopCarCopyBean);
        }
        AllTheSelected(false);
    }

    @Override
    public void ItemReduceClickListener(View view, int position) {
        ShopCarCopyBean shopCarCopyBean = list_ShopCarCopyBean.get(position);
        int num = Integer.valueOf(shopCarCopyBean.getNumber());
        num -= 1;
        // Floor is 1: from 1 a tap shows a toast and the item keeps quantity 1 rather than being
        // removed.
        if (num < 1) {
            Toast.makeText(this, "受不了了，宝贝不能再减少了哦~", Toast.LENGTH_SHORT).show();
        } else {
            shopCarCopyBean.setNumber(num);
            list_ShopCarCopyBean.set(position, shopCarCopyBean);
        }
        AllTheSelected(false);
    }

    //控制数值事件
    private void priceContro() {
        // Both totals restart at zero so each call reflects only the currently selected items.
        totalCount = 0;
        totalPrice = 0.0;
        for (int i = 0; i < list_ShopCarCopyBean.size(); i++) {
            if (list_ShopCarCopyBean.get(i).getIsClick().equals("1")) {
                // Only items flagged "1" count. Example: selected 2 × 9.99 and 1 × 5.5 give count
                // 3 and price 19.98 then 25.48.
                totalCount += Integer.valueOf(list_ShopCarCopyBean.get(i).getNumber());

                double price = Integer.valueOf(list_ShopCarCopyBean.get(i).getNumber())
                        * Double.valueOf(list_ShopCarCopyBean.get(i).getPrice());
                totalPrice += price;
                // Locale.US forces a '.' separator so Double.valueOf can parse the formatted text;
                // "#.00" turns 0.5 into ".50", which still parses.
                DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
                totalPrice = Double.valueOf(df.format(totalPrice));
            }
        }
        // Shows Double's own text, so 25.50 appears as 25.5 and an empty selection as 0.0.
        a_ShopCar_TMoney.setText(totalPrice + "");
        a_ShopCar_TTxt2.setText(totalCount + ")");
    }


    /**
     * 全选
     */
    private void AllTheSelected(Boolean isAll) {
        // Counts selected items first; both branches below decide from this count compared with
        // the list size.
        int n = 0;
        for (int i = 0; i < list_ShopCarCopyBean.size(); i++) {
            if (list_ShopCarCopyBean.get(i).getIsClick().equals("1")) {
                n += 1;
            }
        }
        // True comes from either select-all box: a full selection is cleared, and any other count
        // (none or some) selects every item. Example: 3 items, 1 selected, tap gives 3 selected;
        // tap again gives 0.
        if (isAll) {
            if (n == list_ShopCarCopyBean.size())//已全选————》全取消
            {
                for (int i = 0; i < list_ShopCarCopyBean.size(); i++) {
                    list_ShopCarCopyBean.get(i).setIsClick("0");
                }
                a_ShopCar_IPayAll.setChecked(false);
                a_ShopCar_IDeleteAll.setChecked(false);

            } else if (n == 0)//全取消————》全全选
            {
                for (int i = 0; i < list_ShopCarCopyBean.size(); i++) {
                    list_ShopCarCopyBean.get(i).setIsClick("1");
                }
                a_ShopCar_IPayAll.setChecked(true);
                a_ShopCar_IDeleteAll.setChecked(true);
            } else//其他——————》全选
            {
                for (int i = 0; i < list_ShopCarCopyBean.size(); i++) {
                    list_ShopCarCopyBean.get(i).setIsClick("1");
                }
                a_ShopCar_IPayAll.setChecked(true);
                a_ShopCar_IDeleteAll.setChecked(true);
            }

        } else {
            // False only reflects the state: both boxes are checked exactly when every item is
            // selected.
            if (n == list_ShopCarCopyBean.size()) {
                a_ShopCar_IPayAll.setChecked(true);
                a_ShopCar_IDeleteAll.setChecked(true);
            } else {
                a_ShopCar_IPayAll.setChecked(false);
                a_ShopCar_IDeleteAll.setChecked(false);
            }
        }
        // Refreshes every row because the loops above may have changed any item's flag.
        shopCarListAdapter.notifyDataSetChanged();
        priceContro();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id for the six views registered in initListener.
        switch (v.getId()) {
            case R.id.a_ShopCar_IBack:
                removeCurrentActivity();
                break;
            case R.id.a_ShopCar_TEdit:
                // Only visibility changes; selection flags are shared, so switching bars keeps the
                // current selection.
                if (isCheckBottom) {
                    isCheckBottom = false;
                    a_ShopCar_RDelete.setVisibility(View.VISIBLE);
                    a_ShopCar_RPay.setVisibility(View.GONE);
                } else {
                    isCheckBottom = true;
                    a_ShopCar_RDelete.setVisibility(View.GONE);
                    a_ShopCar_RPay.setVisibility(View.VISIBLE);
                }
                break;
            // Both select-all boxes run the same toggle, and AllTheSelected then overwrites the
            // box's own checked state.
            case R.id.a_ShopCar_IDeleteAll:
                AllTheSelected(true);
                break;
            case R.id.a_ShopCar_IDelete:
                // Collects the selected items; when none are selected, no request is sent.
                list_shopCarDelete.clear();
                for (int i = 0; i < list_ShopCarCopyBean.size(); i++) {
                    if (list_ShopCarCopyBean.get(i).getIsClick().equals("1")) {
                        list_shopCarDelete.add(list_ShopCarCopyBean.get(i));
                    }
                }

                if (list_shopCarDelete.size() != 0) {
                    shopCarDelete();
                }
                break;
            case R.id.a_ShopCar_IPay:
                // Checkout starts with the address query; the selected items are gathered only
                // later in choseAddress.
                getQuery();
                break;
            case R.id.a_ShopCar_IPayAll:
                AllTheSelected(true);
                break;
            default:
                break;
        }

    }

    /**
     * 购物车——删除
     */
    public void shopCarDelete() {

        // Each selected item becomes one JSON object with the same fields, but userId comes from
        // userID rather than the item.
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < list_shopCarDelete.size(); i++) {
            JSONObject object = new JSONObject();
            // The try sits inside the loop, so a JSONException drops only that item from the
            // array.
            try {
                object.put("id", list_shopCarDelete.get(i).getId());
                object.put("userId", userID);
                object.put("sku", list_shopCarDelete.get(i).getSku());
                object.put("goodsName", list_shopCarDelete.get(i).getGoodsName());
                object.put("price", list_shopCarDelete.get(i).getPrice());
                object.put("number", list_shopCarDelete.get(i).getNumber());
                object.put("describution", list_shopCarDelete.get(i).getDescribution());
                object.put("xqCoin", list_shopCarDelete.get(i).getXqCoin());
                object.put("isValid", list_shopCarDelete.get(i).getIsValid());
                object.put("delStatus", list_shopCarDelete.get(i).getDelStatus());
                object.put("createTime", list_shopCarDelete.get(i).getCreateTime());
                object.put("photoPath", list_shopCarDelete.get(i).getPhotoPath());
                jsonArray.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Map<String, String> map = new HashMap<>();
        // The whole array travels as one string under shoppingCartList.
        map.put("shoppingCartList", jsonArray.toString());
        shopCarDeletePresenter.shopCarDelete("ShopCarActivity=============shopCarDelete", map);
    }

    @Override
    public void showMsgShopCarDelete(ShopCarDeleteBean shopCarDeleteBean) {
        // On status 1 the lists are emptied and the cart re-queried; shopCarQuery rebuilds the
        // copy list and the adapter.
        if (shopCarDeleteBean.getStatus() == 1) {
            Toast.makeText(ShopCarActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
            // Removing the list from itself empties it.
            list_shopCar.removeAll(list_shopCar);
            list_shopCarDelete.clear();
            shopCarQuery();
        }
    }

    @Override
    public void showErrowShopCarDelete(Throwable e) {
        Toast.makeText(ShopCarActivity.this, "网络不好请稍后重试", Toast.LENGTH_SHORT).show();
    }

    /**
     * 查询地址
     */
    public void getQuery() {
        Map<String, String> map = new HashMap<>();
        // This request uses the key "userid", while the cart query uses "userId".
        map.put("userid", userID);
        addressListPresenter.getQuery("ShopCarActivity===========query====", map);
    }

    @Override
    public void showMsgAddressList(QueryBean queryBean) {
        if (queryBean.getStatus() == 1) {
            // Branch taken only while TagIntent still holds the add-address marker; it reads index
            // 0, so at least one address must be returned.
            if (TagIntent.equals("AddAdrressActivity")) {
                TagIntent = "";
                QueryResultCopyBean copyBean = new QueryResultCopyBean();
                // The first address is wrapped as checked and sent straight to choseAddress
                // without showing the dialog.
                copyBean.setIsCheck(1);
                copyBean.setId(queryBean.getData().get(0).getId());
                copyBean.setUserId(queryBean.getData().get(0).getUserId());
                copyBean.setProvince(queryBean.getData().get(0).getProvince());
                copyBean.setProvinceCode(queryBean.getData().get(0).getProvinceCode());
                copyBean.setCity(queryBean.getData().get(0).getCity());
                copyBean.setCityCode(queryBean.getData().get(0).getCityCode());
                copyBean.setArea(queryBean.getData().get(0).getArea());
                copyBean.setAreaCode(queryBean.getData().get(0).getAreaCode());
                copyBean.setTown(queryBean.getData().get(0).getTown());
                copyBean.setAddressInfo(queryBean.getData().get(0).getAddressInfo());
                copyBean.setMobile(queryBean.getData().get(0).getMobile());
                copyBean.setTelephone(queryBean.getData().get(0).getTelephone());
                copyBean.setTruename(queryBean.getData().get(0).getTruename());
                copyBean.setZip(queryBean.getData().get(0).getZip());
                copyBean.setCreateTime(queryBean.getData().get(0).getCreateTime());
                copyBean.setDelStatus(queryBean.getData().get(0).getDelStatus());
                copyBean.setIsAcquire(queryBean.getData().get(0).getIsAcquire());
                choseAddress(copyBean);
            } else {
                // Otherwise the list is replaced and a new dialog is created on each query, which
                // choseAddress and intentAddAddress later dismiss.
                list_addressList.removeAll(list_addressList);
                list_addressList.addAll(queryBean.getData());
                addressListDialog = new AddressListDialog(this, list_addressList);
                addressListDialog.setCancelable(true);
                addressListDialog.show(getSupportFragmentManager(), "pro");
            }
        }
    }

    @Override
    public void showErrowAddressList(Throwable e) {
        showToast("网络不好");

    }

    public void intentAddAddress() {
        // Dismissing first and then setting the marker lets onResume re-query addresses when this
        // screen comes back.
        addressListDialog.dismiss();
        TagIntent = "AddAdrressActivity";
        startActivity(new Intent(ShopCarActivity.this, AddAdrressActivity.class));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on first start, when TagIntent is still empty; the marker is reset before
        // getQuery sends the request.
        if (TagIntent.equals("AddAdrressActivity")) {
            TagIntent = "";
            getQuery();
        }
    }

    ////////////////////////////////////点击结算按钮///////////////////////////////////////////////

    public void choseAddress(QueryResultCopyBean bean) {
        // Dismisses the dialog, so a dialog must already have been created by an earlier address
        // query.
        addressListDialog.dismiss();
        Map<String, String> map = new HashMap<>();
        // The request carries only the address's region codes, not the street details.
        map.put("areaCode", bean.getAreaCode());
        map.put("cityCode", bean.getCityCode());
        map.put("provinceCode", bean.getProvinceCode());

        JSONArray jsonArray = new JSONArray();

        // Only items flagged "1" are sent, each with its own userId and current, possibly edited,
        // number.
        for (int i = 0; i < list_ShopCarCopyBean.size(); i++) {
            if (list_ShopCarCopyBean.get(i).getIsClick().equals("1")) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("userId", list_ShopCarCopyBean.get(i).getUserId());
                    jsonObject.put("createTime", list_ShopCarCopyBean.get(i).getCreateTime());
                    jsonObject.put("delStatus", list_ShopCarCopyBean.get(i).getDelStatus());
                    jsonObject.put("describution", list_ShopCarCopyBean.get(i).getDescribution());
                    jsonObject.put("goodsName", list_ShopCarCopyBean.get(i).getGoodsName());
                    jsonObject.put("id", list_ShopCarCopyBean.get(i).getId());
                    jsonObject.put("isValid", list_ShopCarCopyBean.get(i).getIsValid());
                    jsonObject.put("number", list_ShopCarCopyBean.get(i).getNumber());
                    jsonObject.put("photoPath", list_ShopCarCopyBean.get(i).getPhotoPath());
                    jsonObject.put("price", list_ShopCarCopyBean.get(i).getPrice());
                    jsonObject.put("sku", list_ShopCarCopyBean.get(i).getSku());
                    jsonObject.put("xqCoin", list_ShopCarCopyBean.get(i).getXqCoin());
                    jsonArray.put(jsonObject);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
        // With nothing selected the array is sent as an empty "[]".
        map.put("shoppingCartList", jsonArray.toString());
        confimOrderPresenter.confimOrder("ShopCarActivity===========ConfimOrder====", map);

    }

    @Override
    public void showMsgConfimOrder(ConfirmOrderBean confirmOrderBean) {
        // Status 1 opens the order screen; any other status shows the server's message.
        if (confirmOrderBean.getStatus() == 1) {
            intentCreatOrderActivity(confirmOrderBean);
        } else
            showToast(confirmOrderBean.getMsg());

    }

    @Override
    public void showErrowConfimOrder(Throwable e) {
        showToast("网络不好");

    }

    public void intentCreatOrderActivity(ConfirmOrderBean confirmOrderBean) {
        Intent intent = new Intent(ShopCarActivity.this, CreatOrderActivity.class);
        // putJsonDataToIntent packs the confirm-order response into the intent before the order
        // screen starts.
        putJsonDataToIntent(confirmOrderBean, intent);
        startActivity(intent);
    }

}
