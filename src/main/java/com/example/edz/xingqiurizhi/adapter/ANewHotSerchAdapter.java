/*
 * Supplies hot-search keywords to a BaseAdapter-driven list, one text row per keyword, reusing row
 * views through the convertView and tag-holder pattern.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.bean.NewHotSearchBean;

import java.util.List;

public class ANewHotSerchAdapter extends BaseAdapter {
    /**
     * Kept by reference as passed in. It must be non-null, since getCount calls size on it.
     */
    List<NewHotSearchBean.NewHotSearchData> list_item;
    Context context;
    public ANewHotSerchAdapter(List<NewHotSearchBean.NewHotSearchData> list_item,Context context) {
        this.list_item=list_item;
        this.context=context;
    }

    @Override
    public int getCount() {
        return list_item.size();
    }

    @Override
    public NewHotSearchBean.NewHotSearchData getItem(int position) {
        return list_item.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever items before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row is inflated and its TextView cached in a holder stored as the tag. A reused
        // row gets that holder back from the tag and skips findViewById.
        if (convertView==null){
            convertView=View.inflate(context, R.layout.item_a_serch,null);
            holder=new ViewHolder();
            holder.i_a_search_TName=(TextView) convertView.findViewById(R.id.i_a_search_TName);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        // Prepending an empty string makes a null keyword show as "null".
        holder.i_a_search_TName.setText(""+list_item.get(position).getKeyword());
        return convertView;
    }

    static class ViewHolder {
        TextView i_a_search_TName;
    }
}
