/*
 * Fills a list with upgrade rows built from a list of untyped items. getView inflates
 * item_a_upgrade_list only when no view is passed in for reuse. It keeps the found views in a
 * ViewHolder stored as the view's tag, so reused views skip the lookups. For each non-null item,
 * the title and amount are set empty and the image is loaded from one fixed URL; the item's own
 * contents are never read.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.edz.xingqiurizhi.R;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class AUpgradeAdapter extends BaseAdapter {

    private List<Object> productVOs1;
    private Context context;

    public AUpgradeAdapter(List<Object> productVOs1, FragmentActivity activity) {
        this.productVOs1 = productVOs1;
        this.context = activity;
    }

    @Override
    public int getCount() {
        return productVOs1.size();
    }

    @Override
    public Object getItem(int position) {
        return productVOs1.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_a_upgrade_list, null);
            ViewHolder viewHolder = new ViewHolder();
            // The holder's fields are looked up by ids with the item_f_home prefix.
            // item_a_upgrade_list must contain those ids, or these lookups return null and the
            // setText calls below fail.
            viewHolder.item_a_upgrade_IImg = convertView.findViewById(R.id.item_f_home_IImg);
            viewHolder.item_a_upgrade_TTittle = convertView.findViewById(R.id.item_f_home_TTittle);
            viewHolder.item_a_upgrade_TMoney = convertView.findViewById(R.id.item_f_home_TMoney);
            viewHolder.item_a_upgrade_ICheckNo = convertView.findViewById(R.id.item_f_home_TNumber);
            convertView.setTag(viewHolder);
        }
        // This works for both new and reused views, because every view inflated above got its tag.
        ViewHolder holder = (ViewHolder) convertView.getTag();

        // A null item skips binding, so a reused view keeps whatever the previous row put there.
        if (getItem(position) == null) {

        } else {
            holder.item_a_upgrade_TTittle.setText("");
            holder.item_a_upgrade_TMoney.setText("");
            String sxx = "http://img.zcool.cn/community/0166c756e1427432f875520f7cc838.jpg";
            if (sxx != null && !sxx.equals(""))
                Glide.with(context).load(sxx).apply(new RequestOptions().error(R.drawable.icon_zhanwei)).into(holder.item_a_upgrade_IImg);
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView item_a_upgrade_IImg;
        TextView item_a_upgrade_TTittle;
        TextView item_a_upgrade_TMoney;
        ImageView item_a_upgrade_ICheckNo;
        AutoRelativeLayout item_a_upgrade_LContent;
    }
}
