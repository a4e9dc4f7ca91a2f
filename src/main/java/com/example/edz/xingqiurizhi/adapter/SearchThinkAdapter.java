/*
 * Lists search suggestion strings, one text row per entry. item_search is inflated only when no
 * reused view is given, and the TextView is cached in a ViewHolder0 tag. The list passed to the
 * constructor is held as is.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.edz.xingqiurizhi.R;

import java.util.List;

public class SearchThinkAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;

    public SearchThinkAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the row id.
        return i;
    }

    public class ViewHolder0 {
        TextView i_search_TTittle;
    }
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder0 holder = null;
        if (view == null) {
            // Inflating with a null root applies none of the root's layout_ attributes from the
            // XML.
            view = LayoutInflater.from(context).inflate(R.layout.item_search, null);
            holder = new ViewHolder0();
            holder.i_search_TTittle=view.findViewById(R.id.i_search_TTittle);
            view.setTag(holder);
        } else {
            holder = (ViewHolder0)view.getTag();
        }
        holder.i_search_TTittle.setText(list.get(position) );
        return view;
    }


}
