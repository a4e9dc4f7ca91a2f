/*
 * A bottom-anchored dialog that walks the user through four address levels in a fixed order:
 * province, city, area, then town. It shows one list at a time. Tapping a row records that row's
 * name and code, shows the name in the level's header, and moves the underline marker to the next
 * level. It then asks the hosting activity for the next level's rows, passing the picked code.
 * setList takes those rows and refills the same list in place. If the rows are empty, it ends the
 * walk with a blank town. clickTag holds the current level, and the str_ and code_ fields gather
 * the picks for returnAddress.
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
import com.example.edz.xingqiurizhi.activity.AddAdrressActivity;
import com.example.edz.xingqiurizhi.adapter.DAddressAdapter;
import com.example.edz.xingqiurizhi.bean.AddressJDBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址选择弹窗（省/市/区/镇）
 */
@SuppressLint("ValidFragment")
public class AddressDialog extends DialogFragment {
    /**
     * Host screen. It receives the per-level requests (getCity, getCounty, getTown) and the final
     * returnAddress, and it is also handed to the adapter.
     */
    AddAdrressActivity addAdrressActivity;
    /**
     * Current level, one of "Province", "City", "Area" or "Town". It starts at "Province", selects
     * which branch a row tap runs, and each tap before the town level moves it one step on.
     */
    String clickTag = "Province";
    TextView d_address_TProvince;
    TextView d_address_TCity;
    TextView d_address_TArea;
    TextView d_address_TTown;
    /**
     * Underline markers, one per level. At most one is visible at a time, and it marks the level
     * being picked.
     */
    View d_address_VProvinceLink;
    View d_address_VCityLink;
    View d_address_VAreaLink;
    View d_address_VTownLink;
    ListView d_address_LListView;
    /**
     * The list instance backing the adapter. setList clears and refills this same object rather
     * than assigning a new one, then notifies the adapter.
     */
    List<AddressJDBean.AddressJDResultBean> list;
    /**
     * Picks per level, filled in order as the user taps. A province with code 11 is later sent to
     * the activity as the string "11".
     */
    String str_Province;
    int code_Province;
    String str_City;
    int code_City;
    String str_Area;
    int code_Area;
    String str_Town;
    int code_Town;
    DAddressAdapter addressAdapter;

    /**
     * Copies the initial rows into a fresh list, so the clear() in setList never touches the
     * caller's list.
     */
    public AddressDialog(AddAdrressActivity addAdrressActivity, List<AddressJDBean.AddressJDResultBean> jdResultBean) {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog2);
        this.addAdrressActivity = addAdrressActivity;
        this.list = new ArrayList<>();
        list.addAll(jdResultBean);
    }

    /**
     * The framework uses this no-argument constructor when it re-creates the fragment. In that
     * case onCreate dismisses the dialog at once.
     */
    public AddressDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored by the system, the dialog lacks what its screen gave it: it closes, and the
        // user opens it again.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the returned view in its own
        // dialog window.
        View view = inflater.inflate(R.layout.dialog_address, container, false);
        // initView must run before initListener, because the listener is set on
        // d_address_LListView, which initView assigns.
        initView(view);
        initListener();
        return view;
    }

    private void initListener() {
        d_address_LListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row is read from list, which at that moment holds the rows of the
                // level named by clickTag.
                if (clickTag.equals("Province")) {
                    str_Province = list.get(position).getName();
                    code_Province = list.get(position).getCode();
                    d_address_TProvince.setText(str_Province);
                    d_address_VCityLink.setVisibility(View.VISIBLE);
                    d_address_VProvinceLink.setVisibility(View.GONE);
                    d_address_VAreaLink.setVisibility(View.GONE);
                    d_address_VTownLink.setVisibility(View.GONE);
                    clickTag = "City";
                    // clickTag is already "City" before the request goes out, so the next tap
                    // after setList refills the rows is handled as a city pick.
                    addAdrressActivity.getCity(String.valueOf(code_Province));
                } else if (clickTag.equals("City")) {
                    str_City = list.get(position).getName();
                    code_City = list.get(position).getCode();
                    d_address_TCity.setText(str_City);
                    d_address_VAreaLink.setVisibility(View.VISIBLE);
                    d_address_VProvinceLink.setVisibility(View.GONE);
                    d_address_VCityLink.setVisibility(View.GONE);
                    d_address_VTownLink.setVisibility(View.GONE);
                    clickTag = "Area";
                    // The city code is sent to getCounty, and the counties that come back are
                    // stored under the "Area" level.
                    addAdrressActivity.getCounty(String.valueOf(code_City));
                } else if (clickTag.equals("Area")) {
                    str_Area = list.get(position).getName();
                    code_Area = list.get(position).getCode();
                    d_address_TArea.setText(str_Area);
                    d_address_VAreaLink.setVisibility(View.GONE);
                    d_address_VProvinceLink.setVisibility(View.GONE);
                    d_address_VCityLink.setVisibility(View.GONE);
                    d_address_VTownLink.setVisibility(View.VISIBLE);
                    clickTag = "Town";
                    addAdrressActivity.getTown(String.valueOf(code_Area));
                } else if (clickTag.equals("Town")) {
                    str_Town = list.get(position).getName();
                    code_Town = list.get(position).getCode();
                    d_address_TTown.setText(str_Town);
                    d_address_VAreaLink.setVisibility(View.GONE);
                    d_address_VProvinceLink.setVisibility(View.GONE);
                    d_address_VCityLink.setVisibility(View.GONE);
                    d_address_VTownLink.setVisibility(View.GONE);
                    // All four names and codes go back in one call, province first.
                    addAdrressActivity.returnAddress(str_Province, code_Province, str_City, code_City, str_Area, code_Area, str_Town, code_Town);
                }
            }
        });
    }

    private void initView(View view) {
        d_address_TProvince = (TextView) view.findViewById(R.id.d_address_TProvince);
        d_address_TCity = (TextView) view.findViewById(R.id.d_address_TCity);
        d_address_TArea = (TextView) view.findViewById(R.id.d_address_TArea);
        d_address_TTown = (TextView) view.findViewById(R.id.d_address_TTown);
        d_address_VProvinceLink = (View) view.findViewById(R.id.d_address_VProvinceLink);
        d_address_VCityLink = (View) view.findViewById(R.id.d_address_VCityLink);
        d_address_VAreaLink = (View) view.findViewById(R.id.d_address_VAreaLink);
        d_address_VTownLink = (View) view.findViewById(R.id.d_address_VTownLink);
        // The initial marker state matches clickTag's starting value of "Province".
        d_address_VProvinceLink.setVisibility(View.VISIBLE);
        d_address_VCityLink.setVisibility(View.GONE);
        d_address_VAreaLink.setVisibility(View.GONE);
        d_address_VTownLink.setVisibility(View.GONE);
        d_address_LListView = (ListView) view.findViewById(R.id.d_address_LListView);
        // The adapter is built on the same list object that setList later refills.
        addressAdapter = new DAddressAdapter(list, addAdrressActivity);
        d_address_LListView.setAdapter(addressAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after the dialog exists, so getDialog() returns it here. The window is pinned to
        // the bottom edge at full width with a white background.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    /**
     * Takes the rows for the level now named by clickTag. The header views must already exist,
     * because the empty case writes to d_address_TTown.
     */
    public void setList(List<AddressJDBean.AddressJDResultBean> jdResultBean) {
        // Null or empty means there is no town level. The town is set to "" and 0, and the address
        // is reported right away with the three levels already picked.
        if (jdResultBean == null || jdResultBean.size() == 0) {
            str_Town = "";
            code_Town = 0;
            d_address_TTown.setText(str_Town);
            addAdrressActivity.returnAddress(str_Province, code_Province, str_City, code_City, str_Area, code_Area, str_Town, code_Town);
        } else {
            // clear() then addAll() on the shared instance, followed by notifyDataSetChanged(),
            // makes the list show the new level.
            list.clear();
            list.addAll(jdResultBean);
            addressAdapter.notifyDataSetChanged();
        }


    }
}
