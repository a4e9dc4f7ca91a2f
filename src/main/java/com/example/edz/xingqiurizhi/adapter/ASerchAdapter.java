/*
 * Supplies a list of strings to a ListView-style widget, with one item_a_serch row per string
 * shown in i_a_search_TName. getView inflates a new row only when no convertView is offered;
 * otherwise it reuses the offered view. The TextView is cached in a ViewHolder stored as the
 * view's tag, so reused rows skip the findViewById lookup.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.edz.xingqiurizhi.R;

import java.util.List;

public class ASerchAdapter extends BaseAdapter {

    List<String> list_item;
    Context context;

    public ASerchAdapter(List<String> list_item, Context context) {
        this.list_item = list_item;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list_item.size();
    }

    @Override
    public String getItem(int position) {
        return list_item.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not stay with an item if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_a_serch, null);
            viewHolder = new ViewHolder();
            viewHolder.i_a_search_TName = (TextView) convertView.findViewById(R.id.i_a_search_TName);//findView
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Concatenating with "" turns a null entry into the text "null".
        viewHolder.i_a_search_TName.setText(""+list_item.get(position));//更改控件
        return convertView;
    }


    static class ViewHolder {
        TextView i_a_search_TName;
    }
}
