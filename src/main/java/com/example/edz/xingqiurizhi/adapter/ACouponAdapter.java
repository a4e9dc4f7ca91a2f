/*
 * Renders coupon entries in a RecyclerView, one row per CouponQueryListDataBean. For each row,
 * onBindViewHolder picks the title text, usage text and background image from the coupon type (1,
 * 2 or 3), and it picks the colours and status icon from the usage flag. Only rows whose usingFlag
 * is 0 get a click handler, which hands the coupon id to CouponActivity.showServiceDialog. The
 * list passed to the constructor or to setList_items is kept as the same object, so clear()
 * empties the caller's list. Neither call notifies the RecyclerView.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.CouponActivity;
import com.example.edz.xingqiurizhi.bean.CouponQueryListBean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class ACouponAdapter extends RecyclerView.Adapter<ACouponAdapter.ViewHolder> {

    /**
     * getItemCount and clear dereference this without a null check, so the list given to the
     * constructor must not be null.
     */
    private List<CouponQueryListBean.CouponQueryListDataBean> productVOs1;
    private Context context;
    private CouponActivity couponActivity;

    public ACouponAdapter(List<CouponQueryListBean.CouponQueryListDataBean> productVOs1, FragmentActivity context, CouponActivity couponActivity) {
        this.productVOs1 = productVOs1;
        this.context = context;
        this.couponActivity = couponActivity;
    }

    public void setList_items(List<CouponQueryListBean.CouponQueryListDataBean> list) {
        // A null argument keeps the current list.
        if (list != null) {
            productVOs1 = list;
        }
    }

    public void clear() {
        productVOs1.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_coupon, viewGroup, false));
    }

    /**
     * context.getDrawable(int), used below, exists only from API level 21 onward, hence the
     * annotation.
     */
    @RequiresApi(api = 21)
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        // Not recycled, so the styles and click listener set here stay with this row's holder and
        // are not carried over to another position.
        viewHolder.setIsRecyclable(false);
        // A null entry still counts in getItemCount, but nothing is set on its row and it gets no
        // click handler.
        if (productVOs1.get(i) != null) {

            // Types other than 1, 2 and 3 match no branch, so no title, text or background is set
            // for them. The click handler below still depends only on usingFlag.
            if (productVOs1.get(i).getCouponType() == 1) {
                // usingFlag 1 selects the colorDEDEDE colours, the unget icon and the unvip
                // background. Any other value takes the else branch.
                if (productVOs1.get(i).getUsingFlag() == 1) {
                    viewHolder.i_Coupon_TTittle.setTextColor(context.getResources().getColor(R.color.colorDEDEDE));
                    viewHolder.i_Coupon_IGet.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_coupon_unget));
                    viewHolder.i_Coupon_ITxt.setTextColor(context.getResources().getColor(R.color.colorDEDEDE));
                    Drawable drawable = context.getDrawable(R.mipmap.icon_i_coupon_box_unvip);
                    viewHolder.i_Coupon_RLayout.setBackground(drawable);
                } else {
                    viewHolder.i_Coupon_TTittle.setTextColor(context.getResources().getColor(R.color.color333333));
                    viewHolder.i_Coupon_IGet.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_i_coupon_get));
                    viewHolder.i_Coupon_ITxt.setTextColor(context.getResources().getColor(R.color.colorA5A5A5));
                    Drawable drawable = context.getDrawable(R.mipmap.icon_i_coupon_box_vip);
                    viewHolder.i_Coupon_RLayout.setBackground(drawable);
                }
                // The title and usage text are fixed per type and set after the style branch, so
                // both usage states show the same wording.
                viewHolder.i_Coupon_TTittle.setText("198元升级VIP抵扣券");
                viewHolder.i_Coupon_ITxt.setText("使用说明：普通用户完成【拉1人注册下载并完成实名认证】即可升级");
            } else if (productVOs1.get(i).getCouponType() == 2) {
                if (productVOs1.get(i).getUsingFlag() == 1) {
                    viewHolder.i_Coupon_TTittle.setTextColor(context.getResources().getColor(R.color.colorDEDEDE));
                    viewHolder.i_Coupon_IGet.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_coupon_unget));
                    viewHolder.i_Coupon_ITxt.setTextColor(context.getResources().getColor(R.color.colorDEDEDE));
                    Drawable drawable = context.getDrawable(R.mipmap.icon_i_coupon_box_unsvip);
                    viewHolder.i_Coupon_RLayout.setBackground(drawable);
                } else {
                    viewHolder.i_Coupon_TTittle.setTextColor(context.getResources().getColor(R.color.color333333));
                    viewHolder.i_Coupon_IGet.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_i_coupon_get));
                    viewHolder.i_Coupon_ITxt.setTextColor(context.getResources().getColor(R.color.colorA5A5A5));
                    Drawable drawable = context.getDrawable(R.mipmap.icon_i_coupon_box_svip);
                    viewHolder.i_Coupon_RLayout.setBackground(drawable);
                }
                viewHolder.i_Coupon_TTittle.setText("365元升级SVIP抵扣券");
                viewHolder.i_Coupon_ITxt.setText("使用说明：VIP用户完成【拉3人成为VIP】即可升级");
            } else if (productVOs1.get(i).getCouponType() == 3) {
                if (productVOs1.get(i).getUsingFlag() == 1) {
                    viewHolder.i_Coupon_TTittle.setTextColor(context.getResources().getColor(R.color.colorDEDEDE));
                    viewHolder.i_Coupon_IGet.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_coupon_unget));
                    viewHolder.i_Coupon_ITxt.setTextColor(context.getResources().getColor(R.color.colorDEDEDE));
                    Drawable drawable = context.getDrawable(R.mipmap.icon_i_coupon_box_unioc);
                    viewHolder.i_Coupon_RLayout.setBackground(drawable);
                } else {
                    viewHolder.i_Coupon_TTittle.setTextColor(context.getResources().getColor(R.color.color333333));
                    viewHolder.i_Coupon_IGet.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_i_coupon_get));
                    viewHolder.i_Coupon_ITxt.setTextColor(context.getResources().getColor(R.color.colorA5A5A5));
                    Drawable drawable = context.getDrawable(R.mipmap.icon_i_coupon_box_ioc);
                    viewHolder.i_Coupon_RLayout.setBackground(drawable);
                }
                viewHolder.i_Coupon_TTittle.setText("58000元升级IOC抵扣券");
                viewHolder.i_Coupon_ITxt.setText("使用说明：SVIP用户完成【拉750人成为SVIP且20个直推SVIP】即可升级");
            }

            // Only 0 adds the listener. usingFlag 1, or any value other than 0 and 1, leaves the
            // row without one, even though values other than 0 and 1 are styled by the else branch
            // above.
            if (productVOs1.get(i).getUsingFlag() == 0) {
                viewHolder.i_Coupon_RLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the item again at click time using the position captured at bind
                        // time, and passes only its id.
                        couponActivity.showServiceDialog(productVOs1.get(i).getId());
                    }
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        return productVOs1.size();
    }

    public void remove() {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.i_Coupon_RLayout)
        AutoRelativeLayout i_Coupon_RLayout;
        @BindView(R.id.i_Coupon_TTittle)
        TextView i_Coupon_TTittle;
        @BindView(R.id.i_Coupon_IGet)
        ImageView i_Coupon_IGet;
        @BindView(R.id.i_Coupon_ITxt)
        TextView i_Coupon_ITxt;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
