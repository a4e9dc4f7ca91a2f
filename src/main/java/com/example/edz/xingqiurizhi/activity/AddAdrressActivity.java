/*
 * Lets the user enter a new delivery address, choose its region level by level from a remote
 * address service, and save it. onCreate binds the views, creates one presenter per request type,
 * and asks for an access token. When the token arrives it is stored and used for the province
 * request, whose JSON response fills list_addressProvince. Tapping the region row opens an
 * AddressDialog on that province list. The public methods getCity, getCounty and getTown request
 * the next level for a parent code, and each of their responses refills the single shared
 * list_address and pushes it into the open dialog. returnAddress stores the final choice, and
 * saving checks the required fields before addInsert posts everything. The token must exist before
 * any address request, and the dialog must exist before any city, county or town response arrives.
 */
package com.example.edz.xingqiurizhi.activity;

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
import com.example.edz.xingqiurizhi.bean.AddAddressBean;
import com.example.edz.xingqiurizhi.bean.AddressJDBean;
import com.example.edz.xingqiurizhi.bean.AddressJDTownBean;
import com.example.edz.xingqiurizhi.bean.GetJDToken;
import com.example.edz.xingqiurizhi.controlview.dialog.AddressDialog;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.presenter.AddAddressPresenter;
import com.example.edz.xingqiurizhi.presenter.AddressListCityJDPresenter;
import com.example.edz.xingqiurizhi.presenter.AddressListCountyJDPresenter;
import com.example.edz.xingqiurizhi.presenter.AddressListJDPresenter;
import com.example.edz.xingqiurizhi.presenter.AddressListTownJDPresenter;
import com.example.edz.xingqiurizhi.presenter.GetJDTokenPresenter;
import com.example.edz.xingqiurizhi.view.AddAddressView;
import com.example.edz.xingqiurizhi.view.AddressListCityView;
import com.example.edz.xingqiurizhi.view.AddressListCountyView;
import com.example.edz.xingqiurizhi.view.AddressListTownView;
import com.example.edz.xingqiurizhi.view.AddressListView;
import com.example.edz.xingqiurizhi.view.GetJDTokenView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AddAdrressActivity extends BaseActivity implements View.OnClickListener, AddressListView, AddressListCityView, AddressListCountyView, AddAddressView, AddressListTownView, GetJDTokenView {
    @BindView(R.id.a_addAddress_RRegion)
    AutoRelativeLayout a_addAddress_RRegion;
    @BindView(R.id.a_addAddress_TRegion)
    TextView a_addAddress_TRegion;
    @BindView(R.id.a_addAddress_EName)
    EditText a_addAddress_EName;
    @BindView(R.id.a_addAddress_EPhone)
    EditText a_addAddress_EPhone;
    @BindView(R.id.a_addAddress_EAddress)
    EditText a_addAddress_EAddress;
    @BindView(R.id.a_addAddress_RSave)
    AutoRelativeLayout a_addAddress_RSave;
    @BindView(R.id.a_addAddress_COpen)
    CheckBox a_addAddress_COpen;
    @BindView(R.id.a_addAddress_IBack)
    ImageView a_addAddress_IBack;
    /**
     * Read from local storage under the "merchantId" key and sent as userId when the address is
     * saved.
     */
    String UserId;

    AddressListJDPresenter addressListJDPresenter;
    AddressListCityJDPresenter addressListCityJDPresenter;
    AddressListCountyJDPresenter addressListCountyJDPresenter;
    AddAddressPresenter addAddressPresenter;
    AddressListTownJDPresenter addressListTownJDPresenter;
    GetJDTokenPresenter getJDTokenPresenter;

    /**
     * Null until showMsgGetJDToken receives status 1. Every province, city, county and town
     * request sends it.
     */
    String token;
    /**
     * Kept apart from list_address so that every new dialog starts on the province level, even
     * after deeper levels have overwritten the shared list.
     */
    List<AddressJDBean.AddressJDResultBean> list_addressProvince = new ArrayList<>();
    /**
     * Shared by the city, county and town responses. Each response empties it before filling it,
     * and the same list instance is handed to the dialog each time.
     */
    List<AddressJDBean.AddressJDResultBean> list_address = new ArrayList<>();
    /**
     * Only str_Area starts as the empty string, which the save check relies on to detect that no
     * region was picked yet. The other names stay null until returnAddress runs.
     */
    String str_Province, str_City, str_Area = "", str_Town;
    /**
     * Each code stays 0 until returnAddress sets it, so a level that was never chosen is posted as
     * "0".
     */
    int code_Province, code_City, code_Area, code_Town;
    /**
     * A new dialog is created on every tap of the region row. The list callbacks below reach it
     * through this field.
     */
    AddressDialog dddressDialog;
    /**
     * 1 when the checkbox is ticked and 0 otherwise; sent as isAcquire.
     */
    int default_address = 0;
    /**
     * Captured from the edit fields only when save is tapped, and then read by addInsert.
     */
    String name, phone, address;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Lays the content out behind the status bar. On API 21 and later the bar is also made
        // transparent, so the screen's own background shows through it.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_add_adrress);
        systemBarBlack();
        // Binding must follow setContentView, because the lookups search the inflated decor view.
        ButterKnife.bind(this);
        // initView attaches listeners to the bound views, so it has to run after binding.
        initView();
        // Starts the request chain: token, then provinces. Nothing else is loaded until the token
        // arrives.
        getTokenJD();
    }

    private void initView() {
        UserId = StorageCustomerInfo02Util.getInfo("merchantId", AddAdrressActivity.this);
        a_addAddress_RRegion.setOnClickListener(this);
        a_addAddress_IBack.setOnClickListener(this);
        a_addAddress_RSave.setOnClickListener(this);

        // The box is unchecked before the listener is attached, so this call triggers no callback
        // and default_address keeps its initial 0.
        a_addAddress_COpen.setChecked(false);
        a_addAddress_COpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    default_address = 1;
                } else {
                    default_address = 0;
                }
            }
        });

        addressListJDPresenter = new AddressListJDPresenter(this);
        addressListCityJDPresenter = new AddressListCityJDPresenter(this);
        addressListCountyJDPresenter = new AddressListCountyJDPresenter(this);
        addAddressPresenter = new AddAddressPresenter(this);
        addressListTownJDPresenter = new AddressListTownJDPresenter(this);
        getJDTokenPresenter = new GetJDTokenPresenter(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.a_addAddress_RRegion:
                // The dialog gets the current province list. If the token or province response has
                // not arrived yet, the list is still empty.
                dddressDialog = new AddressDialog(AddAdrressActivity.this, list_addressProvince);
                dddressDialog.setCancelable(true);
                dddressDialog.show(getSupportFragmentManager(), "pro");
                break;

            case R.id.a_addAddress_IBack:
                removeCurrentActivity();
                break;

            case R.id.a_addAddress_RSave:
                name = a_addAddress_EName.getText().toString();
                phone = a_addAddress_EPhone.getText().toString();
                address = a_addAddress_EAddress.getText().toString();
                // Only exact empty strings are rejected, so whitespace passes. For example, name
                // "A", phone "1" and address "x" with no region chosen leaves str_Area as "", and
                // a toast appears instead of a save.
                if (!name.equals("") && !phone.equals("") && !address.equals("") && !str_Area.equals("")) {
                    addInsert();
                } else {
                    showToast("请填写完必要信息");
                }
                break;
        }
    }

    public void RequestAddress() {
        // The loading dialog stays up until showMsgAddressList or showErrowAddressList dismisses
        // it.
        loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        addressListJDPresenter.getProvinceP("AddAdrressActivity=============getProvinceP", map);
    }

    @Override
    public void showMsgAddressList(AddressJDBean addressJson) {
        String resul = "";

        Log.e("showMsgAddressList", addressJson.getResult().toString());
        JSONObject jsonObject;
        try {
            loadingDialog.dismiss();
            // The result is read as a JSON object whose keys are place names and whose values are
            // codes. For example {"X":"1"} becomes an entry with name X and code 1. Each value
            // must be a decimal integer string for Integer.valueOf.
            jsonObject = new JSONObject(addressJson.getResult().toString());
            Iterator<String> sIterator = jsonObject.keys();
            // Clearing first means a repeated province response replaces the list instead of
            // appending duplicates.
            list_addressProvince.clear();
            while (sIterator.hasNext()) {
                resul = sIterator.next();
                String provinceCode = jsonObject.optString(resul);
                AddressJDBean.AddressJDResultBean videoJson1 = new AddressJDBean.AddressJDResultBean();
                videoJson1.setName(resul);
                videoJson1.setCode(Integer.valueOf(provinceCode));
                list_addressProvince.add(videoJson1);
            }

            // The province list is not pushed into a dialog here; a dialog only sees it when the
            // region row is tapped.
            Log.e("ListSize", "--------->" + list_addressProvince.size());
        } catch (JSONException e) {
            e.printStackTrace();
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showErrowAddressList(Throwable e) {
        Log.e("showErrowAddressList", e.getMessage()+"");
        loadingDialog.dismiss();
    }

    public void getCity(String provinceCode) {
        loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        // "id" carries the parent province code as a string. The city presenter reuses the tag
        // text of the province request.
        map.put("id", provinceCode);
        map.put("token", token);
        addressListCityJDPresenter.getProvinceP("AddAdrressActivity=============getProvinceP", map);
    }

    @Override
    public void showMsgAddressCityList(AddressJDBean addressJson1) {
        String resul = "";

        Log.e("showMsgAddressList", addressJson1.getResult().toString());
        JSONObject jsonObject;
        try {
            loadingDialog.dismiss();
            jsonObject = new JSONObject(addressJson1.getResult().toString());
            Iterator<String> sIterator = jsonObject.keys();
            // Empties the shared list, which drops whatever level it held before; this is the
            // reason provinces live in a separate list.
            list_address.clear();
            while (sIterator.hasNext()) {
                resul = sIterator.next();
                String provinceCode = jsonObject.optString(resul);
                AddressJDBean.AddressJDResultBean videoJson1 = new AddressJDBean.AddressJDResultBean();
                videoJson1.setName(resul);
                videoJson1.setCode(Integer.valueOf(provinceCode));
                list_address.add(videoJson1);
            }

            Log.e("ListSize", "--------->" + list_address.size());
            // Requires dddressDialog to have been created by a region tap; the dialog receives the
            // same list instance on each call.
            dddressDialog.setList(list_address);
        } catch (JSONException e) {
            loadingDialog.dismiss();
            e.printStackTrace();
        }
    }

    @Override
    public void showErrowAddressCityList(Throwable e) {
        loadingDialog.dismiss();
    }

    public void getTown(String countyCode) {
        loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("id", countyCode);
        map.put("token", token);
        addressListTownJDPresenter.getTown("AddAdrressActivity=============getTown", map);
    }

    @Override
    public void showMsgAddressTownList(AddressJDTownBean addressCountyJson) {
        String resul = "";
        JSONObject jsonObject;
        try {
            loadingDialog.dismiss();
            // The towns are parsed only when resultCode is "0000". Any other code pushes an empty
            // list, so the dialog shows no towns for that county.
            if (addressCountyJson.getResultCode().equals("0000")) {
                Log.e("getTownCode", "-----1111---->" + addressCountyJson.getResultCode());
                jsonObject = new JSONObject(addressCountyJson.getResult().toString());
                Iterator<String> sIterator = jsonObject.keys();
                // removeAll with the list itself empties it, just like clear.
                list_address.removeAll(list_address);
                while (sIterator.hasNext()) {
                    resul = sIterator.next();
                    String provinceCode = jsonObject.optString(resul);
                    AddressJDBean.AddressJDResultBean videoJson1 = new AddressJDBean.AddressJDResultBean();
                    videoJson1.setName(resul);
                    videoJson1.setCode(Integer.valueOf(provinceCode));
                    list_address.add(videoJson1);
                }
                dddressDialog.setList(list_address);
            } else {
                list_address.removeAll(list_address);
                dddressDialog.setList(list_address);
            }
        } catch (JSONException e) {
            loadingDialog.dismiss();
            e.printStackTrace();
        }
    }

    @Override
    public void showErrowAddressTownList(Throwable e) {
        // An error with exactly this Gson message, meaning the body carried no JSON object, is
        // treated as a county without towns and clears the dialog's list. Any other error only
        // hides the loading dialog.
        if (e.toString().equals("com.google.gson.JsonSyntaxException: Expected a com.google.gson.JsonObject but was com.google.gson.JsonNull")) {
            Log.e("e", "-----1111---->" + e.toString());
            list_address.removeAll(list_address);
            dddressDialog.setList(list_address);
        }
        loadingDialog.dismiss();
    }

    public void getCounty(String cityCode) {
        loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("id", cityCode);
        map.put("token", token);
        addressListCountyJDPresenter.getCountyP("AddAdrressActivity=============getProvinceP", map);
    }

    @Override
    public void showMsgAddressCountyList(AddressJDBean addressCountyJson) {
        String resul = "";

        Log.e("showMsgAddressList", addressCountyJson.getResult().toString());
        JSONObject jsonObject;
        try {
            loadingDialog.dismiss();
            jsonObject = new JSONObject(addressCountyJson.getResult().toString());
            // The county level also replaces the shared list, the same way the city level does.
            list_address.clear();
            Iterator<String> sIterator = jsonObject.keys();
            while (sIterator.hasNext()) {
                resul = sIterator.next();
                String provinceCode = jsonObject.optString(resul);
                AddressJDBean.AddressJDResultBean videoJson1 = new AddressJDBean.AddressJDResultBean();
                videoJson1.setName(resul);
                videoJson1.setCode(Integer.valueOf(provinceCode));
                list_address.add(videoJson1);
            }

            Log.e("ListSize", "--------->" + list_address.size());
            dddressDialog.setList(list_address);
        } catch (JSONException e) {
            loadingDialog.dismiss();
            e.printStackTrace();
        }
    }

    @Override
    public void showErrowAddressCountyList(Throwable e) {
        loadingDialog.dismiss();
    }

    /**
     * Takes the full choice from the dialog, stores the four names and codes, closes the dialog,
     * and shows the names joined with no separator. A non-empty str_Area here is what allows the
     * save check to pass.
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
        dddressDialog.dismiss();
        a_addAddress_TRegion.setText(this.str_Province + this.str_City + this.str_Area+this.str_Town);
    }

    /**
     * Sends every field as a string, so the numeric codes and the default flag are converted with
     * String.valueOf.
     */
    public void addInsert() {
        loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("userId", UserId);//用户ID
        map.put("province", str_Province);//省
        map.put("city", str_City);//市
        map.put("area", str_Area);//区
        map.put("town", str_Town);//镇
        map.put("addressInfo", address);//用户地址
        map.put("mobile", phone);//手机号码
        map.put("truename", name);//收货人
        map.put("isAcquire", String.valueOf(default_address));//是否默认地址
        map.put("provinceCode", String.valueOf(code_Province));
        map.put("cityCode", String.valueOf(code_City));
        map.put("areaCode", String.valueOf(code_Area));
        map.put("townCode", String.valueOf(code_Town));
        addAddressPresenter.addInsert("AddAdrressActivity=============addInsert", map);
    }

    @Override
    public void showMsgAddAddress(AddAddressBean addAddressProJson) {
        loadingDialog.dismiss();
        // Only status 1 counts as success: a toast appears and the screen closes. Any other status
        // just hides the loading dialog and leaves the form open.
        if (addAddressProJson.getStatus() == 1) {
            Toast.makeText(AddAdrressActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
            removeCurrentActivity();
        }
    }

    @Override
    public void showErrowAddAddress(Throwable e) {
        loadingDialog.dismiss();
        Toast.makeText(AddAdrressActivity.this, "网络不好请稍后重试", Toast.LENGTH_SHORT).show();
    }

    public void getTokenJD() {
        loadingDialog.show();
        // The token request carries an empty parameter map.
        HashMap<String, String> map = new HashMap<>();
        getJDTokenPresenter.getJDToken("AddressListActivity===========getTokenJD====", map);
    }

    @Override
    public void showMsgGetJDToken(GetJDToken getJDToken) {
        loadingDialog.dismiss();
        // The province list is requested only after a token with status 1. Otherwise the token
        // stays null, no retry follows, and the region dialog will open with an empty list.
        if (getJDToken.getStatus() == 1) {
            token = getJDToken.getData();
            RequestAddress();
        }
    }

    @Override
    public void showErrowGetJDToken(Throwable e) {
        loadingDialog.dismiss();
        Toast.makeText(AddAdrressActivity.this, "网络不好请稍后重试", Toast.LENGTH_SHORT).show();
    }
}
