/*
 * Shows the name of each address-region record in a list, with one TextView per row. getView
 * reuses a view when one is passed in. It finds the TextView only once and keeps it in a
 * ViewHolder stored as the view's tag.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.bean.AddressJDBean;

import java.util.List;

public class DAddressAdapter extends BaseAdapter {
    private List<AddressJDBean.AddressJDResultBean> list;
    LayoutInflater inflater;

    public DAddressAdapter(List<AddressJDBean.AddressJDResultBean> list, Context context) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * A position equal to the count returns null instead of reaching list.get, which would throw.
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
            convertView = inflater.inflate(R.layout.item_d_address, null);
            holder.textview= (TextView) convertView.findViewById(R.id.i_d_address_TName);
            convertView.setTag(holder);
        } else {
            // A reused view already carries its holder, so no lookup is repeated.
            holder = (ViewHolder) convertView.getTag();
        }
        // The text is replaced on every call, so a reused view never keeps an earlier row's name.
        holder.textview.setText(list.get(position).getName());
        return convertView;
    }

    public static class ViewHolder {
        public TextView textview;
    }
}
