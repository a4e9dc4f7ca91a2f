/*
 * Shows a list of goods, each row with its name, price, a paid-buyers count and an image loaded
 * with Glide. Tapping a row opens CommodityDetailActivity. BaseActivity.putJsonDataToIntent places
 * that row's item data in the intent. The list is taken by reference from the constructor or from
 * setList_items.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.example.edz.xingqiurizhi.fragment.HomeFragment;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class FHomeAdapter2 extends RecyclerView.Adapter<FHomeAdapter2.ViewHolder>{
    Context context;
    /**
     * Must be non-null before the adapter is attached, because getItemCount calls size on it.
     */
    List<GoodsBean> list_item;
    HomeFragment homeFragment;
    public FHomeAdapter2(List<GoodsBean> list_item,HomeFragment homeFragment,Context context){
        this.list_item = list_item;
        this.homeFragment=homeFragment;
        this.context=context;
    }

    /**
     * Null is ignored. A non-null list replaces the reference and needs a notify call before it
     * shows.
     */
    public void setList_items(List<GoodsBean> list_item) {
        if (list_item!=null){
            this.list_item =list_item;
        }
    }
    /**
     * Clears the held list in place, which is also the list that was passed in.
     */
    public void clear() {
        list_item.clear();
    }
    public void remove() {
    }

    @Override
    public FHomeAdapter2.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
       ViewHolder mViewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_f_home_list, viewGroup,false));
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(FHomeAdapter2.ViewHolder holder, final  int position) {
        // Keeps the holder out of reuse, so the click listener and image stay tied to this row.
        holder.setIsRecyclable(false);
        holder.item_f_home_TTittle.setText(list_item.get(position).getName()+"");
        holder.item_f_home_TMoney.setText(list_item.get(position).getPrice()+"");
        // A null sales amount shows the zero-count text. Otherwise the Integer is unboxed into k.
        if (list_item.get(position).getSalesAmount()!=null){
            int k = list_item.get(position).getSalesAmount();
            // Counts above 10000 are divided by 10000.0 and get the ten-thousands suffix: 25000
            // shows 2.5 and 10001 shows 1.0001. Exactly 10000 stays in the plain branch and shows
            // 10000.
            if (k>10000){
                // shown in units of ten thousand
                double a=k/10000.0;
                holder.item_f_home_TNumber.setText(a+"万人已经付款");
            }else {
                holder.item_f_home_TNumber.setText(list_item.get(position).getSalesAmount()+"人已经付款");
            }

        }else {
            holder.item_f_home_TNumber.setText("0人已经付款");
        }

        // Clicks are taken on the row container, not on the whole item view.
        holder.item_f_home_LLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CommodityDetailActivity.class);
                // The captured position is used at click time to fetch the item from list_item,
                // and that item's data is put into the intent.
                intent=BaseActivity.putJsonDataToIntent(list_item.get(position),intent);
                context.startActivity(intent);
            }
        });
        // The image path is appended to a fixed host prefix. The URL is built even when the path
        // is null, but it is used only when the path is non-empty.
        String ImgUrl="http://img13.360buyimg.com/n1/"+list_item.get(position).getImagePath();
        // With a null or empty path no load is started, so the image view keeps whatever its
        // layout gives it. A failed load shows icon_zhanwei.
        if(list_item.get(position).getImagePath()!=null&&!list_item.get(position).getImagePath().equals("")){
            Glide.with(context).load(ImgUrl).apply(new RequestOptions().error(R.drawable.icon_zhanwei)).into(holder.item_f_home_IImg);
        }
    }

    @Override
    public int getItemCount() {
        return list_item.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
      @BindView(R.id.item_f_home_LLayout) AutoRelativeLayout item_f_home_LLayout;
       @BindView(R.id.item_f_home_IImg)
       ImageView item_f_home_IImg;
        @BindView(R.id.item_f_home_TTittle)
        TextView item_f_home_TTittle;
        @BindView(R.id.item_f_home_TMoney) TextView item_f_home_TMoney;
        @BindView(R.id.item_f_home_TNumber) TextView item_f_home_TNumber;
       public ViewHolder(View view){
           super(view);
           ButterKnife.bind(this,view);
       }
   }
}
