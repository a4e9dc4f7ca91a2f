/*
 * Fills an AdapterView with coin-mall goods, one row per CoinMallListDataBean, showing the goods
 * name, coin price and photo. getView inflates item_f_shop only when no view is offered for reuse.
 * It caches the child views in a ViewHolder stored as the view's tag, then refills the texts and
 * image for the requested position. The list passed to the constructor is held as is, so getCount
 * and getItem reflect later changes to it.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.bean.CoinMallListBean;
import com.example.edz.xingqiurizhi.fragment.ShopFragment;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class FShopAdapter extends BaseAdapter {
    List<CoinMallListBean.CoinMallListDataBean> list_item;
    ShopFragment shopFragment;
    Context context;

    public FShopAdapter(List<CoinMallListBean.CoinMallListDataBean> list_item, ShopFragment shopFragment, Context context) {
        this.list_item = list_item;
        this.shopFragment = shopFragment;
        this.context = context;

    }

    @Override
    public int getCount() {
        return list_item.size();
    }

    @Override
    public CoinMallListBean.CoinMallListDataBean getItem(int i) {
        return list_item.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the row id.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // Only a fresh row inflates and looks up its children. A reused row gets its holder back
        // from the tag set below.
        if (view == null) {
            view = View.inflate(context, R.layout.item_f_shop, null);
            viewHolder = new ViewHolder();
            viewHolder.i_f_shop_LLayout = view.findViewById(R.id.i_f_shop_LLayout);
            viewHolder.i_f_shop_IImg = view.findViewById(R.id.i_f_shop_IImg);
            viewHolder.i_f_shop_TTittle = view.findViewById(R.id.i_f_shop_TTittle);
            viewHolder.i_f_shop_TMoneyNow = view.findViewById(R.id.i_f_shop_TMoneyNow);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Concatenating with "" turns whatever getGoodsName returns into a String for setText.
        viewHolder.i_f_shop_TTittle.setText("" + list_item.get(position).getGoodsName());
        // The coin amount is followed by 猩币; for example, 500 becomes "500猩币".
        viewHolder.i_f_shop_TMoneyNow.setText(list_item.get(position).getXqCoin() + "猩币");
        //加载图片
        String imgPath = list_item.get(position).getPhotoPath();
        // A null or empty path skips loading and clears any image a reused view showed before.
        if (imgPath != null && !imgPath.equals("")) {
            // If the load fails, Glide shows icon_testimg1 instead.
            Glide.with(context).load(imgPath).apply(new RequestOptions().error(R.mipmap.icon_testimg1)).into(viewHolder.i_f_shop_IImg);
        } else {
            Glide.with(context).clear(viewHolder.i_f_shop_IImg);
            viewHolder.i_f_shop_IImg.setImageDrawable(null);
        }

        return view;
    }

    /**
     * Holds the child views found once per inflated row, so rebinding a reused row needs no
     * findViewById calls.
     */
    static class ViewHolder {
        AutoRelativeLayout i_f_shop_LLayout;
        ImageView i_f_shop_IImg;
        TextView i_f_shop_TTittle, i_f_shop_TMoneyNow;
    }
}
