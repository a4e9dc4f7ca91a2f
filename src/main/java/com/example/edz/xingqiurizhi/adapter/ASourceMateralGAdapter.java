/*
 * Feeds the image grid inside one source-material row. It gives one cell per URL in the list
 * handed over by ASourceMateralAdapter and loads each with Glide.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.edz.xingqiurizhi.R;

import java.util.List;

public class ASourceMateralGAdapter extends BaseAdapter {

    List<String> list_item;
    Context context;

    public ASourceMateralGAdapter(List<String> list_item, Context context) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call and convertView is ignored, so an earlier URL's
        // image can never remain in the cell.
        convertView = View.inflate(context, R.layout.item_asourcemateralg, null);
        ImageView imageview = convertView.findViewById(R.id.i_SourceMateralG_IImg);
        String sxx = list_item.get(position);
        // A null or empty URL leaves the cell's image as inflated. A failed load shows the
        // icon_zhanwei drawable.
        if (sxx != null && !sxx.equals(""))
            Glide.with(context).load(sxx).apply(new RequestOptions().error(R.drawable.icon_zhanwei)).into(imageview);
        return convertView;
    }
}
