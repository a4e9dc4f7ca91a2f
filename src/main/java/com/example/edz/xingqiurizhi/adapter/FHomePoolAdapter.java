/*
 * Supplies row views to an AdapterView for a list of HomePool result entries, using the classic
 * holder pattern. A new row is inflated, its views are looked up once and stored as a ViewHolder
 * in the row's tag. A recycled row reuses that tag. Each row shows the entry's name and English
 * name, and the row's position decides which of two images are visible.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.bean.HomePool;
import com.example.edz.xingqiurizhi.fragment.HomeFragment;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class FHomePoolAdapter extends BaseAdapter{
    Context context;
    /**
     * Must be non-null, since getCount and getView read it directly.
     */
    List<HomePool.HomePoolResultBean> list_item;
    HomeFragment homeFragment;
    public FHomePoolAdapter(List<HomePool.HomePoolResultBean> list_item,HomeFragment homeFragment,Context context){
        this.list_item = list_item;
        this.homeFragment=homeFragment;
        this.context=context;
    }
    @Override
    public int getCount() {
        return list_item.size();
    }

    @Override
    public HomePool.HomePoolResultBean getItem(int i) {
        return list_item.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the id, so an item's id changes if entries before it are
        // added or removed.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null convertView means there is no row to reuse, so the layout is inflated and the
        // lookups are done here.
        if (view==null) {
            view=View.inflate(context, R.layout.item_f_home_pool, null);
            viewHolder=new ViewHolder();
            viewHolder.f_home_RFoot=(AutoRelativeLayout) view.findViewById(R.id.f_home_RFoot);
            viewHolder.f_home_TFoot=(TextView)view.findViewById(R.id.f_home_TFoot);
            viewHolder.f_home_TEnglishName=(TextView)view.findViewById(R.id.f_home_TEnglishName);
            viewHolder.f_home_IBottom=(ImageView)view.findViewById(R.id.f_home_IBottom);
            viewHolder.f_home_ITop=(ImageView)view.findViewById(R.id.f_home_ITop);
            // Stores the holder on the row, so later calls for a recycled row skip the
            // findViewById lookups.
            view.setTag(viewHolder);
        }else {
            // A reused row always has a ViewHolder tag, because only this adapter sets it.
            viewHolder=(ViewHolder) view.getTag();
        }
        // Appending "" turns a null name into the text "null" instead of passing null to setText.
        viewHolder.f_home_TFoot.setText(list_item.get(position).getName()+"");
        viewHolder.f_home_TEnglishName.setText(list_item.get(position).getEnglishName()+"");
        // Only positions 0 to 7 set visibility. From 8 on no case matches, so a reused row keeps
        // the visibility left from the position it showed before.
        switch (position){
            // Positions 0 and 4 show only the bottom image, 3 and 7 only the top one, and 1, 2, 5
            // and 6 show both. The pattern repeats every four rows.
            case 0:viewHolder.f_home_IBottom.setVisibility(View.VISIBLE);viewHolder.f_home_ITop.setVisibility(View.GONE);break;
            case 1:viewHolder.f_home_IBottom.setVisibility(View.VISIBLE);viewHolder.f_home_ITop.setVisibility(View.VISIBLE); break;
            case 2:viewHolder.f_home_IBottom.setVisibility(View.VISIBLE);viewHolder.f_home_ITop.setVisibility(View.VISIBLE);  break;
            case 3:viewHolder.f_home_IBottom.setVisibility(View.GONE);viewHolder.f_home_ITop.setVisibility(View.VISIBLE); break;
            case 4:viewHolder.f_home_IBottom.setVisibility(View.VISIBLE);viewHolder.f_home_ITop.setVisibility(View.GONE); break;
            case 5:viewHolder.f_home_IBottom.setVisibility(View.VISIBLE);viewHolder.f_home_ITop.setVisibility(View.VISIBLE);  break;
            case 6:viewHolder.f_home_IBottom.setVisibility(View.VISIBLE);viewHolder.f_home_ITop.setVisibility(View.VISIBLE);  break;
            case 7:viewHolder.f_home_IBottom.setVisibility(View.GONE);viewHolder.f_home_ITop.setVisibility(View.VISIBLE); break;
        }
        return view;
    }
    /**
     * Static, so it holds no reference to the adapter. One instance lives on each row through
     * setTag.
     */
    static class ViewHolder {
        AutoRelativeLayout f_home_RFoot;
        TextView f_home_TFoot;
        TextView f_home_TEnglishName;
        ImageView f_home_ITop;
        ImageView f_home_IBottom;
    }
}
