/*
 * Lists products as tappable rows showing name, price, sales count, coin reward and picture, and
 * opens CommodityDetailActivity for the tapped product. The product list comes from the
 * constructor or from setList_items and is read by position in onBindViewHolder, which also
 * attaches each row's click handler. The adapter holds the caller's list object, so clear()
 * empties that list too. The caller must notify the RecyclerView after any change.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.CommodityDetailActivity;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.bean.GoodsBean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class AFootAdapter extends RecyclerView.Adapter<AFootAdapter.ViewHolder> {
    private Context context;
    private List<GoodsBean> productVOs1;

    /**
     * productVOs1 must be non-null, because getItemCount() and clear() dereference it and
     * setList_items ignores a null replacement.
     */
    public AFootAdapter(List<GoodsBean> productVOs1, FragmentActivity context) {
        this.productVOs1 = productVOs1;
        this.context = context;
    }

    public void setList_items(List<GoodsBean> productVOs1) {
        if (productVOs1 != null) {
            this.productVOs1 = productVOs1;
        }
    }

    public void clear() {
        productVOs1.clear();
    }

    public void remove() {

    }

    @Override
    public AFootAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_a_foot_list, parent, false));
    }


    @Override
    public void onBindViewHolder(AFootAdapter.ViewHolder holder, final int position) {
        holder.setIsRecyclable(false);
        // A null entry still takes a row, but its views stay as inflated and no click handler is
        // attached.
        if (productVOs1.get(position) != null) {
            holder.item_a_foot_TTittle.setText(productVOs1.get(position).getName());
            holder.item_a_foot_TMoney.setText("￥" + productVOs1.get(position).getPrice());
            // With sales amount 12 and coin 5, the rows read "12人付款" and "可以获得猩币5". The price
            // follows "￥" unformatted.
            holder.item_a_foot_TNumber.setText(productVOs1.get(position).getSalesAmount() + "人付款");
            holder.item_a_foot_TGetMoney.setText("可以获得猩币" + productVOs1.get(position).getXqCoin());
            String url = "http://img13.360buyimg.com/n1/" + productVOs1.get(position).getImagePath();
            // Only a non-null, non-empty image path triggers a load from the fixed image-host base
            // URL, and icon_zhanwei is shown if that load fails.
            if (productVOs1.get(position).getImagePath() != null && !productVOs1.get(position).getImagePath().equals("")) {
                Glide.with(context).load(url).apply(new RequestOptions().error(R.drawable.icon_zhanwei)).into(holder.item_a_foot_IImg);
            }
            // The whole row layout is the tap target. position is the index captured when this row
            // was bound.
            holder.item_a_foot_LContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, CommodityDetailActivity.class);
                    // The product is attached to the intent through
                    // BaseActivity.putJsonDataToIntent, which returns the intent to start. Because
                    // context is the FragmentActivity passed to the constructor, startActivity
                    // needs no new-task flag.
                    intent = BaseActivity.putJsonDataToIntent(productVOs1.get(position), intent);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return productVOs1.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_a_foot_TTittle)
        TextView item_a_foot_TTittle;
        @BindView(R.id.item_a_foot_LContent)
        AutoRelativeLayout item_a_foot_LContent;
        @BindView(R.id.item_a_foot_IImg)
        ImageView item_a_foot_IImg;
        @BindView(R.id.item_a_foot_TMoney)
        TextView item_a_foot_TMoney;
        @BindView(R.id.item_a_foot_TNumber)
        TextView item_a_foot_TNumber;
        @BindView(R.id.item_a_foot_TGetMoney)
        TextView item_a_foot_TGetMoney;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
