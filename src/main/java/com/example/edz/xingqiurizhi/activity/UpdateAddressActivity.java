/*
 * Edits or deletes one saved address that arrives as a QueryResultBean in the launching intent.
 * onCreate binds the views, copies the bean into the name, phone, region-name and region-code
 * fields, sets up listeners and presenters, and then requests a token. Only a successful token
 * reply loads the provinces used by the region picker. The public getCity, getCounty and getTown
 * methods load the next level into list_address and pass it to the open picker, and returnAddress
 * stores the final choice. Save sends the edited fields, delete sends the id, and a reply status
 * of 1 from either closes the screen.
 */
package com.example.edz.xingqiurizhi.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.bean.AddressDelete;
import com.example.edz.xingqiurizhi.bean.AddressJDBean;
import com.example.edz.xingqiurizhi.bean.AddressJDTownBean;
import com.example.edz.xingqiurizhi.bean.AddressUpdate;
import com.example.edz.xingqiurizhi.bean.GetJDToken;
import com.example.edz.xingqiurizhi.bean.QueryBean;
import com.example.edz.xingqiurizhi.controlview.dialog.UpDateAddressDialog;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.presenter.AddressListCityJDPresenter;
import com.example.edz.xingqiurizhi.presenter.AddressListCountyJDPresenter;
import com.example.edz.xingqiurizhi.presenter.AddressListJDPresenter;
import com.example.edz.xingqiurizhi.presenter.AddressListTownJDPresenter;
import com.example.edz.xingqiurizhi.presenter.DeleteAddressPresenter;
import com.example.edz.xingqiurizhi.presenter.GetJDTokenPresenter;
import com.example.edz.xingqiurizhi.presenter.UpDateAddressPresenter;
import com.example.edz.xingqiurizhi.utils.ViewUtils;
import com.example.edz.xingqiurizhi.view.AddressListCityView;
import com.example.edz.xingqiurizhi.view.AddressListCountyView;
import com.example.edz.xingqiurizhi.view.AddressListTownView;
import com.example.edz.xingqiurizhi.view.AddressListView;
import com.example.edz.xingqiurizhi.view.DeleteAddressView;
import com.example.edz.xingqiurizhi.view.GetJDTokenView;
import com.example.edz.xingqiurizhi.view.UpDateAddressView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateAddressActivity extends BaseActivity implements View.OnClickListener, AddressListView ,AddressListCityView,AddressListCountyView ,AddressListTownView,DeleteAddressView,UpDateAddressView ,GetJDTokenView{
    @BindView(R.id.a_upDateAddress_IBack)
    ImageView a_upDateAddress_IBack;
    @BindView(R.id.a_upDateAddress_RRegion)
    AutoRelativeLayout a_upDateAddress_RRegion;
    @BindView(R.id.a_upDateAddress_TRegion)
    TextView a_upDateAddress_TRegion;
    @BindView(R.id.a_upDateAddress_EName)
    EditText a_upDateAddress_EName;
    @BindView(R.id.a_upDateAddress_EPhone)
    EditText a_upDateAddress_EPhone;
    @BindView(R.id.a_upDateAddress_EAddress)
    EditText a_upDateAddress_EAddress;
    @BindView(R.id.a_upDateAddress_RSave)
    AutoRelativeLayout a_upDateAddress_RSave;
    @BindView(R.id.a_upDateAddress_TUpDate)
    TextView a_upDateAddress_TUpDate;
    @BindView(R.id.a_upDateAddress_COpen)
    CheckBox a_upDateAddress_COpen;

    /**
     * Sent as isAcquire, "1" or "0". It starts as the address's own flag and follows the checkbox.
     */
    int default_address = 0;

    /**
     * Province entries from the token-gated first request. The region picker is constructed with
     * this list, and it stays empty until the province reply arrives.
     */
    List<AddressJDBean.AddressJDResultBean> list_addressProvince = new ArrayList<>();
    GetJDTokenPresenter getJDTokenPresenter;//获取JDtoken
    AddressListJDPresenter addressListJDPresenter;//请求省级
    AddressListCityJDPresenter addressListCityJDPresenter;//请求市
    AddressListCountyJDPresenter addressListCountyJDPresenter;//区
    AddressListTownJDPresenter addressListTownJDPresenter;//镇
    /**
     * Shared by the city, county and town replies. Each reply clears and refills it, so it only
     * holds the level requested most recently.
     */
    List<AddressJDBean.AddressJDResultBean> list_address = new ArrayList<>();
    UpDateAddressDialog upDateAddressDialog;

    DeleteAddressPresenter deleteAddressPresenter;
    UpDateAddressPresenter upDateAddressPresenter;

    /**
     * Set once in getIntentData. initView and the field defaults read from it, so it must be
     * filled before initView runs.
     */
    QueryBean.QueryResultBean queryResultBean;

    /**
     * The address id. It is the only value sent on delete and is also sent on save.
     */
    String id;
    String UserId;
    String name;
    String phone;
    String address;
    /**
     * Replaced by each request method and dismissed in the matching callback, which always
     * dismisses the instance created last.
     */
    Dialog loadingDialog;

    /**
     * Numeric region codes, sent as provinceCode, cityCode, areaCode and townCode. code_Town is 0
     * when the address has no town.
     */
    int code_Province;
    int code_City;
    int code_Area;
    int code_Town;

    /**
     * Region names used for the label and the save request. After getIntentData, str_Town is never
     * null, which lets the equals checks on it work.
     */
    String str_Province;
    String str_City;
    String str_Area;
    String str_Town;

    /**
     * Set only by a successful token reply. Every region request sends it, so a request made
     * before that reply carries null.
     */
    String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        View decorView = window.getDecorView();
        //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);

        // 透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor exists only from Lollipop onward, which is why the version check
            // is needed. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the color to take
            // effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_update_address);
        systemBarBlack();
        // Must run after setContentView so the bound ids exist, and before initView, which uses
        // the bound views.
        ButterKnife.bind(this);
        // getIntentData must come before initView because initView reads queryResultBean.
        // getTokenJD comes last because it uses the presenter that initView creates.
        getIntentData();
        initView();
        getTokenJD();
    }

    private void initView() {
        a_upDateAddress_RRegion.setOnClickListener(this);
        a_upDateAddress_RSave.setOnClickListener(this);
        // A null value, or any value other than "1", leaves the box unchecked and default_address
        // at its initial 0.
        if (queryResultBean.getIsAcquire() != null && queryResultBean.getIsAcquire().equals("1")) {
            a_upDateAddress_COpen.setChecked(true);
            default_address = 1;
        } else {
            a_upDateAddress_COpen.setChecked(false);
        }

        // Keeps default_address at 1 while the box is checked and 0 while it is unchecked.
        a_upDateAddress_COpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    default_address = 1;
                } else {
                    default_address = 0;
                }
            }
        });
        a_upDateAddress_TUpDate.setOnClickListener(this);
        a_upDateAddress_IBack.setOnClickListener(this);

        // Every presenter gets this activity as its view, so replies come back through the showMsg
        // and showErrow methods below.
        getJDTokenPresenter = new GetJDTokenPresenter(this);
        addressListJDPresenter = new AddressListJDPresenter(this);
        addressListCityJDPresenter = new AddressListCityJDPresenter(this);
        addressListCountyJDPresenter = new AddressListCountyJDPresenter(this);
        deleteAddressPresenter = new DeleteAddressPresenter(this);
        upDateAddressPresenter = new UpDateAddressPresenter(this);
        addressListTownJDPresenter = new AddressListTownJDPresenter(this);

        id = queryResultBean.getId();
        a_upDateAddress_EName.setText(queryResultBean.getTruename());
        a_upDateAddress_EPhone.setText(queryResultBean.getMobile());
        // The starting label joins only province, city and area, even when the address has a town.
        // returnAddress later appends the town as well.
        a_upDateAddress_TRegion.setText(queryResultBean.getProvince() + queryResultBean.getCity() + queryResultBean.getArea());
        a_upDateAddress_EAddress.setText(queryResultBean.getAddressInfo());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.a_upDateAddress_IBack:
                removeCurrentActivity();
                break;
            case R.id.a_upDateAddress_RRegion:
                // A new picker is built on every tap from the current province list. The city,
                // county and town callbacks write into this latest instance.
                upDateAddressDialog = new UpDateAddressDialog(this, list_addressProvince);
                upDateAddressDialog.setCancelable(true);
                upDateAddressDialog.show(getSupportFragmentManager(), "pro");
                break;
            case R.id.a_upDateAddress_RSave:
                // The text fields are read only at save time, and these reads replace the values
                // copied from the intent.
                name = a_upDateAddress_EName.getText().toString();
                phone = a_upDateAddress_EPhone.getText().toString();
                address = a_upDateAddress_EAddress.getText().toString();
                addressUpDate();
                break;
            case R.id.a_upDateAddress_TUpDate:
                // This tap sends the delete request at once, with no confirmation step.
                addressDelete();
                break;
        }
    }

    private void getIntentData() {
        // getIntentJsonObject comes from BaseActivity. The lines below dereference its result
        // directly.
        queryResultBean = getIntentJsonObject(QueryBean.QueryResultBean.class);
        name = queryResultBean.getTruename();
        phone = queryResultBean.getMobile();
        address = queryResultBean.getAddressInfo();
        str_Province = queryResultBean.getProvince();
        str_City = queryResultBean.getCity();
        str_Area = queryResultBean.getArea();
        // A null town becomes an empty string, so the equals checks below and in addressUpDate
        // always get a string.
        str_Town = queryResultBean.getTown() == null ? "" : queryResultBean.getTown() + "";

        // Converts the stored codes to int. The town code is read only when a town name exists;
        // otherwise it stays 0.
        code_Province = Integer.valueOf(queryResultBean.getProvinceCode());
        code_City = Integer.valueOf(queryResultBean.getCityCode());
        code_Area = Integer.valueOf(queryResultBean.getAreaCode());

        if (str_Town.equals("")) {
            code_Town = 0;
        } else {
            code_Town = Integer.valueOf(queryResultBean.getTownCode());
        }

        // The user id comes from local storage under the key merchantId, not from the address
        // bean.
        UserId = StorageCustomerInfo02Util.getInfo("merchantId", this);
    }

    /**
     * Sends only the token. The reply arrives in showMsgAddressList or showErrowAddressList.
     */
    public void RequestAddress() {
        Map<String, String> maps = new HashMap<>();
        maps.put("token", token);
        addressListJDPresenter.getProvinceP("UpdateActivity=============getProvinceP", maps);
    }

    @Override
    public void showMsgAddressList(AddressJDBean addressJDBean) {
        Log.e("showMsgAddressList", addressJDBean.getResult().toString());
        try {
            // The result is read as a JSON object whose keys are names and whose values are
            // numeric codes. For example, {"A":"1"} becomes one entry named A with code 1.
            JSONObject jsonObject = new JSONObject(addressJDBean.getResult().toString());
            Iterator<String> iterator = jsonObject.keys();
            // Clearing first means a repeated reply replaces the list instead of adding to it.
            list_addressProvince.clear();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = jsonObject.optString(key);
                AddressJDBean.AddressJDResultBean addressBean = new AddressJDBean.AddressJDResultBean();
                addressBean.setName(key);
                addressBean.setCode(Integer.valueOf(value));
                list_addressProvince.add(addressBean);
            }
            Log.e("ListSize", "--------->" + list_addressProvince.size());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrowAddressList(Throwable throwable) {
        // On failure only a log entry is written, and the province list stays as it was.
        Log.e("showErrowAddressList", throwable.getMessage() + "");
    }


    /**
     * Requests the children of the given id with the current token. The reply arrives in
     * showMsgAddressCityList.
     */
    public void getCity(String id) {
        loadingDialog = ViewUtils.createLoadingDialog(this, "获取城市", false);
        loadingDialog.show();
        Map<String, String> maps = new HashMap<>();
        maps.put("id", id);
        maps.put("token", token);
        addressListCityJDPresenter.getProvinceP("UpdateActivity=============getProvinceP", maps);
    }

    @Override
    public void showMsgAddressCityList(AddressJDBean addressJDBean) {
        Log.e("showMsgAddressList", addressJDBean.getResult().toString());
        try {
            // The spinner is dismissed before parsing, so it closes even when parsing throws.
            loadingDialog.dismiss();
            JSONObject jsonObject = new JSONObject(addressJDBean.getResult().toString());
            Iterator<String> iterator = jsonObject.keys();
            list_address.clear();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = jsonObject.optString(key);
                AddressJDBean.AddressJDResultBean addressBean = new AddressJDBean.AddressJDResultBean();
                addressBean.setName(key);
                addressBean.setCode(Integer.valueOf(value));
                list_address.add(addressBean);
            }
            Log.e("ListSize", "--------->" + list_address.size());
            // Sends the new level to the picker from the latest region tap. This field is null
            // until a picker has been opened.
            upDateAddressDialog.setList(list_address);
        } catch (JSONException e) {
            loadingDialog.dismiss();
            e.printStackTrace();
        }
    }

    @Override
    public void showErrowAddressCityList(Throwable throwable) {
        // On failure only the spinner closes, and the picker keeps its previous list.
        loadingDialog.dismiss();
    }

    /**
     * Works like getCity for the town level. The reply arrives in showMsgAddressTownList.
     */
    public void getTown(String id) {
        loadingDialog = ViewUtils.createLoadingDialog(this, "获取镇", false);
        loadingDialog.show();
        Map<String, String> maps = new HashMap<>();
        maps.put("id", id);
        maps.put("token", token);
        addressListTownJDPresenter.getTown("AddAdrressActivity=============getProvinceP", maps);
    }

    @Override
    public void showMsgAddressTownList(AddressJDTownBean addressJDBean) {
        try {
            loadingDialog.dismiss();
            // Only result code "0000" is parsed. Any other code empties list_address and passes
            // the empty list to the picker.
            if (addressJDBean.getResultCode().equals("0000")) {
                JSONObject jsonObject = new JSONObject(addressJDBean.getResult().toString());
                Iterator<String> iterator = jsonObject.keys();
                list_address.clear();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = jsonObject.optString(key);
                    AddressJDBean.AddressJDResultBean addressBean = new AddressJDBean.AddressJDResultBean();
                    addressBean.setName(key);
                    addressBean.setCode(Integer.valueOf(value));
                    list_address.add(addressBean);
                }
                Log.e("ListSize", "--------->" + list_address.size());
                upDateAddressDialog.setList(list_address);
            } else {
                // removeAll called with the list itself empties it, the same as clear().
                list_address.removeAll(list_address);
                upDateAddressDialog.setList(list_address);
            }
        } catch (JSONException e) {
            loadingDialog.dismiss();
            e.printStackTrace();
        }
    }

    @Override
    public void showErrowAddressTownList(Throwable throwable) {
        // Only this exact Gson message, raised when the town result is JSON null, is treated as an
        // area with no towns. Any other error just closes the spinner.
        if (throwable.toString().equals("com.google.gson.JsonSyntaxException: Expected a com.google.gson.JsonObject but was com.google.gson.JsonNull") ){
            Log.e("e","-----1111---->"+throwable.toString());
            list_address.removeAll(list_address);
            upDateAddressDialog.setList(list_address);
        }
        loadingDialog.dismiss();
    }

    /**
     * Works like getCity for the county level. The reply arrives in showMsgAddressCountyList.
     */
    public void getCounty(String id) {
        loadingDialog = ViewUtils.createLoadingDialog(this, "获取区", false);
        loadingDialog.show();
        Map<String, String> maps = new HashMap<>();
        maps.put("id", id);
        maps.put("token", token);
        addressListCountyJDPresenter.getCountyP("UpdateActivity=============getProvinceP", maps);
    }

    @Override
    public void showMsgAddressCountyList(AddressJDBean addressJDBean) {
        Log.e("showMsgAddressList", addressJDBean.getResult().toString());
        try {
            loadingDialog.dismiss();
            JSONObject jsonObject = new JSONObject(addressJDBean.getResult().toString());
            list_address.clear();
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = jsonObject.optString(key);
                AddressJDBean.AddressJDResultBean addressBean = new AddressJDBean.AddressJDResultBean();
                addressBean.setName(key);
                addressBean.setCode(Integer.valueOf(value));
                list_address.add(addressBean);
            }
            Log.e("ListSize", "--------->" + list_address.size());
            upDateAddressDialog.setList(list_address);
        } catch (JSONException e) {
            upDateAddressDialog.dismiss();
            e.printStackTrace();
        }
    }

    @Override
    public void showErrowAddressCountyList(Throwable throwable) {
        loadingDialog.dismiss();
    }


    /**
     * Overwrites all four names and codes at once. A selection without a town must pass an empty
     * town name, or addressUpDate will still send townCode. It then closes the picker and rebuilds
     * the label with the town included.
     */
    public void returnAddress(String str_Province, int code_Province, String str_City, int code_City, String str_Area, int code_Area, String str_Town, int code_Town) {
        this.str_Province = str_Province;
        this.code_Province = code_Province;
        this.str_City = str_City;
        this.code_City = code_City;
        this.str_Area = str_Area;
        this.code_Area = code_Area;
        this.str_Town = str_Town;
        this.code_Town = code_Town;

        upDateAddressDialog.dismiss();
        a_upDateAddress_TRegion.setText(this.str_Province + this.str_City + this.str_Area + this.str_Town);
    }

    //删除地址
    public void addressDelete() {
        // Sends only the address id. showMsgDeleteAddress closes the screen when the status is 1.
        loadingDialog = ViewUtils.createLoadingDialog(this, "正在删除", false);
        loadingDialog.show();
        Map<String, String> maps = new HashMap<>();
        maps.put("id", id);
        deleteAddressPresenter.addressDelete("UpdateAdrressActivity=============addressDelete", maps);
    }

    @Override
    public void showMsgDeleteAddress(AddressDelete addressDelete) {
        loadingDialog.dismiss();
        // Any other status only closes the spinner, leaving the screen open with no message.
        if (addressDelete.getStatus() == 1) {
            Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
            removeCurrentActivity();
        }
    }

    @Override
    public void showErrowDeleteAddress(Throwable throwable) {
        loadingDialog.dismiss();
        Toast.makeText(this, "网络不好请稍后重试", Toast.LENGTH_SHORT).show();
    }

    public void addressUpDate() {
        // The spinner is created here but shown only after the request map is built.
        loadingDialog = ViewUtils.createLoadingDialog(this, "正在修改", false);
        Log.e("str_City", str_City);

        Map<String, String> maps = new HashMap<>();
        maps.put("id", String.valueOf(id));
        maps.put("userId", String.valueOf(UserId));
        maps.put("province", String.valueOf(str_Province));
        // Calling toString on str_City, str_Area, address, phone and name requires each of them to
        // be non-null. They come from the intent bean, returnAddress or the text fields.
        maps.put("city", String.valueOf(str_City.toString()));
        maps.put("area", String.valueOf(str_Area.toString()));
        maps.put("town", str_Town);
        maps.put("addressInfo", String.valueOf(address.toString()));
        maps.put("mobile", String.valueOf(phone.toString()));
        maps.put("truename", String.valueOf(name.toString()));
        // Sent as "1" or "0", following the checkbox.
        maps.put("isAcquire", String.valueOf(default_address));
        maps.put("provinceCode", String.valueOf(code_Province));
        maps.put("cityCode", String.valueOf(code_City));
        maps.put("areaCode", String.valueOf(code_Area));
        // With no town, the townCode key is left out entirely rather than sent as 0.
        if (!str_Town.equals("")) {//判断镇级信息是否为空
            maps.put("townCode", String.valueOf(code_Town));
        }

        loadingDialog.show();
        upDateAddressPresenter.addressUpDate("UpdateAdrressActivity=============addressUpDate", maps);
    }


    @Override
    public void showMsgUpDateAddress(AddressUpdate addressUpdate) {
        loadingDialog.dismiss();
        // Only status 1 shows the toast and closes the screen. Any other status only closes the
        // spinner.
        if (addressUpdate.getStatus() == 1) {
            showToast("修改地址成功");
            removeCurrentActivity();
        }
    }

    @Override
    public void showErrowUpDateAddress(Throwable throwable) {
        loadingDialog.dismiss();
        Toast.makeText(this, "网络不好请稍后重试", Toast.LENGTH_SHORT).show();
    }

    //获取token
    public void getTokenJD() {
        // The token request sends an empty map.
        HashMap<String, String> maps = new HashMap<>();
        getJDTokenPresenter.getJDToken("AddressListActivity===========getTokenJD====", maps);
    }

    @Override
    public void showMsgGetJDToken(GetJDToken getJDToken) {
        // Any status other than 1 leaves token null and never loads the provinces, so the picker
        // opens empty.
        if (getJDToken.getStatus() == 1) {
            this.token = getJDToken.getData();
            RequestAddress();
        }
    }

    @Override
    public void showErrowGetJDToken(Throwable throwable) {
        // A failure shows a toast but does not retry, and the province list stays empty.
        showToast("网络不好请稍后重试");
    }
}
