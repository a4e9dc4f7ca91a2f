/*
 * Lists saved addresses inside an AddressListDialog, each row showing recipient name, full address
 * and a selection mark. Views are reused through a ViewHolder kept in the view's tag. Tapping a
 * row's check area calls the dialog's check with that row's position. The adapter holds no
 * selection itself; a row's mark comes only from its isCheck value.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.bean.QueryResultCopyBean;
import com.example.edz.xingqiurizhi.controlview.dialog.AddressListDialog;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class DAddressList2Adapter extends BaseAdapter {
    private List<QueryResultCopyBean> list;
    LayoutInflater inflater;
    AddressListDialog addressListDialog;

    public DAddressList2Adapter(List<QueryResultCopyBean> list, Context context, AddressListDialog addressListDialog) {
        this.list = list;
        inflater = LayoutInflater.from(context);
        this.addressListDialog = addressListDialog;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * A position equal to the count gives null rather than reaching list.get.
     */
    @Override
    public Object getItem(int position) {
        if(position==getCount()){
            return  null;
        }
        if (list == null) {
            return null;
        }
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_dialogaddress, null);
            holder.item_d_address_RCheck = convertView.findViewById(R.id.item_d_address_RCheck);
            holder.item_d_address_CheckBox = convertView.findViewById(R.id.item_d_address_CheckBox);
            holder.item_d_address_CheckBox2 = convertView.findViewById(R.id.item_d_address_CheckBox2);
            holder.item_d_address_TName = convertView.findViewById(R.id.item_d_address_TName);
            holder.item_d_address_TAddress = convertView.findViewById(R.id.item_d_address_TAddress);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.item_d_address_TName.setText(list.get(position).getTruename());
        // Joins province, the literal 省, city, area and detail with no separators. For example,
        // "A", "B", "C" and "D" give "A省BCD".
        holder.item_d_address_TAddress.setText(list.get(position).getProvince() + "省" + list.get(position).getCity() + list.get(position).getArea() + list.get(position).getAddressInfo());
        // isCheck 1 shows the second image and hides the first; any other value does the reverse,
        // so exactly one is visible.
        if (list.get(position).getIsCheck() == 1) {
            holder.item_d_address_CheckBox.setVisibility(View.GONE);
            holder.item_d_address_CheckBox2.setVisibility(View.VISIBLE);
        } else {
            holder.item_d_address_CheckBox.setVisibility(View.VISIBLE);
            holder.item_d_address_CheckBox2.setVisibility(View.GONE);
        }
        // A new listener is set on every bind and replaces the one a reused view held, so a click
        // always reports the row currently shown.
        holder.item_d_address_RCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressListDialog.check(position);
            }
        });

        return convertView;
    }

    /**
     * Held in the row's tag. Its fields are filled once, when the view is first inflated.
     */
    public static class ViewHolder {
        public AutoRelativeLayout item_d_address_RCheck;
        public ImageView item_d_address_CheckBox;
        public ImageView item_d_address_CheckBox2;
        public TextView item_d_address_TName;
        public TextView item_d_address_TAddress;
    }
}
