/*
 * Shows a bottom-anchored, full-width picker that walks the user through four address levels in
 * turn: province, city, area, then town. Tapping a row records that level's name and code, moves
 * the visible underline to the next tab and asks the hosting UpdateAddressActivity to load the
 * next level by code. The new rows come back through setList, which refills the one list the
 * adapter also holds. When the last level is picked, or a level comes back empty, the chosen names
 * and codes go to returnAddress.
 */
package com.example.edz.xingqiurizhi.controlview.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.UpdateAddressActivity;
import com.example.edz.xingqiurizhi.adapter.DAddressAdapter;
import com.example.edz.xingqiurizhi.bean.AddressJDBean;

import java.util.ArrayList;
import java.util.List;

/**
 * address 编辑 Dialog
 */
@SuppressLint("ValidFragment")
public class UpDateAddressDialog extends DialogFragment {

    /**
     * Rows currently shown in the ListView; the adapter holds this same list, so it is refilled in
     * place and never replaced.
     */
    List<AddressJDBean.AddressJDResultBean> list;
    DAddressAdapter addressAdapter;
    // 显示地址
    TextView d_address_TProvince, d_address_TCity, d_address_TArea,
            d_address_TTown;
    /**
     * Underline views under the four tabs; the click handler keeps only the tab for the level
     * being chosen next visible.
     */
    View d_address_VProvinceLink, d_address_VCityLink, d_address_VAreaLink, d_address_VTownLink;
    ListView d_address_LListView;

    // 地址点击标记
    String clickTag = "Province";
    /**
     * Chosen name and code per level; codes stay ints here and are sent to the activity as decimal
     * strings.
     */
    String str_Province, str_City, str_Area, str_Town;
    int code_Province, code_City, code_Area, code_Town;
    // 父 Activity
    UpdateAddressActivity updateAddressActivity;

    /**
     * Leaves the parent activity null; onCreateView fills it in from the host when that host is an
     * UpdateAddressActivity.
     */
    public UpDateAddressDialog() {
        setStyle(STYLE_NORMAL, R.style.Dialog2);
        this.list = new ArrayList<>();
    }

    /**
     * The dialog theme has to be set before the dialog is created, which is why setStyle runs in
     * the constructors.
     */
    public UpDateAddressDialog(UpdateAddressActivity activity, List<AddressJDBean.AddressJDResultBean> list) {
        setStyle(STYLE_NORMAL, R.style.Dialog2);
        this.updateAddressActivity = activity;
        this.list = new ArrayList<>();
        // Copying into a new ArrayList keeps the later clear/addAll in setList from changing the
        // caller's list.
        this.list.addAll(list);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without this fallback, the no-arg path would reach updateAddressActivity calls in the
        // click handler with a null reference.
        if (updateAddressActivity == null && getActivity() instanceof UpdateAddressActivity) {
            updateAddressActivity = (UpdateAddressActivity) getActivity();
        }
        View view = inflater.inflate(R.layout.dialog_address, container, false);
        initView(view);
        initListener();
        return view;
    }


    private void initListener() {
        d_address_LListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // clickTag records which level the tapped row belongs to, then moves one step
                // forward: Province → City → Area → Town. For example, tapping a province with
                // code 44 stores it, shows the city underline and calls getCity("44").
                if (clickTag.equals("Province")) {
                    str_Province = list.get(position).getName();
                    code_Province = list.get(position).getCode();
                    d_address_TProvince.setText(str_Province);
                    d_address_VCityLink.setVisibility(View.VISIBLE);
                    d_address_VProvinceLink.setVisibility(View.GONE);
                    d_address_VAreaLink.setVisibility(View.GONE);
                    d_address_VTownLink.setVisibility(View.GONE);
                    clickTag = "City";
                    // The reply is expected back through setList, which swaps the rows for the
                    // chosen province's cities.
                    updateAddressActivity.getCity(code_Province + "");
                } else if (clickTag.equals("City")) {
                    str_City = list.get(position).getName();
                    code_City = list.get(position).getCode();
                    d_address_TCity.setText(str_City);
                    d_address_VAreaLink.setVisibility(View.VISIBLE);
                    d_address_VProvinceLink.setVisibility(View.GONE);
                    d_address_VCityLink.setVisibility(View.GONE);
                    d_address_VTownLink.setVisibility(View.GONE);
                    clickTag = "Area";
                    updateAddressActivity.getCounty(code_City + "");
                } else if (clickTag.equals("Area")) {
                    str_Area = list.get(position).getName();
                    code_Area = list.get(position).getCode();
                    d_address_TArea.setText(str_Area);
                    d_address_VAreaLink.setVisibility(View.GONE);
                    d_address_VProvinceLink.setVisibility(View.GONE);
                    d_address_VCityLink.setVisibility(View.GONE);
                    d_address_VTownLink.setVisibility(View.VISIBLE);
                    clickTag = "Town";
                    updateAddressActivity.getTown(code_Area + "");
                } else if (clickTag.equals("Town")) {
                    str_Town = list.get(position).getName();
                    code_Town = list.get(position).getCode();
                    d_address_TTown.setText(str_Town);
                    d_address_VAreaLink.setVisibility(View.GONE);
                    d_address_VProvinceLink.setVisibility(View.GONE);
                    d_address_VCityLink.setVisibility(View.GONE);
                    d_address_VTownLink.setVisibility(View.GONE);
                    updateAddressActivity.returnAddress(str_Province, code_Province, str_City,
                            code_City, str_Area, code_Area, str_Town, code_Town);
                }
            }
        });
    }

    private void initView(View view) {
        d_address_TProvince = (TextView) view.findViewById(R.id.d_address_TProvince);
        d_address_TCity = (TextView) view.findViewById(R.id.d_address_TCity);
        d_address_TArea = (TextView) view.findViewById(R.id.d_address_TArea);
        d_address_TTown = (TextView) view.findViewById(R.id.d_address_TTown);
        d_address_VProvinceLink = view.findViewById(R.id.d_address_VProvinceLink);
        d_address_VCityLink = view.findViewById(R.id.d_address_VCityLink);
        d_address_VAreaLink = view.findViewById(R.id.d_address_VAreaLink);
        d_address_VTownLink = view.findViewById(R.id.d_address_VTownLink);
        // Selection always starts at the province tab, matching the initial clickTag.
        d_address_VProvinceLink.setVisibility(View.VISIBLE);
        d_address_VCityLink.setVisibility(View.GONE);
        d_address_VAreaLink.setVisibility(View.GONE);
        d_address_VTownLink.setVisibility(View.GONE);
        d_address_LListView = (ListView) view.findViewById(R.id.d_address_LListView);
        // The adapter gets the dialog's own list instance, which lets setList refresh it with
        // notifyDataSetChanged alone.
        addressAdapter = new DAddressAdapter(this.list, updateAddressActivity);
        d_address_LListView.setAdapter(addressAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so its gravity, width and background can be changed
        // here before it is drawn.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 屏幕底部显示Dialog
        params.gravity = Gravity.BOTTOM;
        // 填充父容器
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }


    /**
     * Reports the same layout that onCreateView inflates.
     */
    public int inflateLayoutId() {
        return R.layout.dialog_address;
    }


    /**
     * Needs initView to have run, since it writes to d_address_TTown and the adapter.
     */
    public void setList(List<AddressJDBean.AddressJDResultBean> list) {
        // 没有下一级数据时直接返回已选地址
        if (list == null || list.size() == 0) {
            str_Town = "";
            code_Town = 0;
            d_address_TTown.setText(str_Town);
            updateAddressActivity.returnAddress(str_Province, code_Province, str_City,
                    code_City, str_Area, code_Area, str_Town, code_Town);
            return;
        }
        // Clearing and refilling the shared list, rather than assigning a new one, is what lets
        // the adapter see the new rows.
        this.list.clear();
        this.list.addAll(list);
        addressAdapter.notifyDataSetChanged();
    }
}
