/*
 * Supplies a RecyclerView with shopping-cart rows taken from a list of ShopCarCopyBean.
 * onCreateViewHolder inflates item_a_shopcar_list2, and the ViewHolder gets its views through
 * ButterKnife. onBindViewHolder fills in the title, description, price, quantity and picture for
 * the item at the given position. Plus and minus taps are not handled here; they are passed, with
 * the row position, to the listener installed by setOnItemClickListener. setList_items and clear()
 * change the data without notifying the RecyclerView, so callers must trigger a refresh
 * themselves.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.ShopCar2Activity;
import com.example.edz.xingqiurizhi.bean.ShopCarCopyBean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class ShopCarList2Adapter extends RecyclerView.Adapter<ShopCarList2Adapter.ViewHolder> {
    /**
     * Receives the quantity button taps; it stays null until setOnItemClickListener is called, and
     * the click handlers call it without a null check.
     */
    private ItemClickListener listener;
    public interface ItemClickListener {
        void ItemReduceClickListener(View view, final int position);

        void ItemAddClickListener(View view, final int position);

    }
    /**
     * Starts empty, so getItemCount returns 0 before any data is set.
     */
    List<ShopCarCopyBean> list_items=new ArrayList<>();
    Context context;
    ShopCar2Activity shopCar2Activity;

    public ShopCarList2Adapter(Context context, ShopCar2Activity shopCar2Activity) {
        this.context = context;
        this.shopCar2Activity=shopCar2Activity;
    }


    /**
     * Null is ignored and the current list is kept; otherwise the caller's own list object is
     * held, so later changes to it, including clear() here, are shared by both sides.
     */
    public void setList_items(List<ShopCarCopyBean> listItems) {
        if(listItems!=null){
            this.list_items = listItems;
        }
    }

    /**
     * Empties the held list in place, which is the caller's list if setList_items was used.
     */
    public void clear() {
        list_items.clear();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_a_shopcar_list2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Keeping this holder out of the recycle pool means rows are not reused with another
        // item's text, image or listeners left over.
        holder.setIsRecyclable(false);
        list_items.get(position).getNumber();
        // Title and description are set only when non-null; otherwise the text from the layout
        // stays.
        if(list_items.get(position).getGoodsName()!=null){
            holder.i_a_ShopCar2_TTittle.setText(list_items.get(position).getGoodsName());
        }
        if(list_items.get(position).getDescribution()!=null){
            holder.i_a_ShopCar2_TAction.setText(list_items.get(position).getDescribution());
        }
        list_items.get(position).getPrice();
        // String.valueOf renders whatever getPrice returns, so a price of 12.5 shows as ￥12.5.
        holder.i_a_ShopCar2_TMoney.setText("￥"+String.valueOf(list_items.get(position).getPrice()));
        // Concatenating with an empty string turns the quantity into text, e.g. 3 becomes "3".
        holder.i_a_ShopCar2_TNumber.setText(""+list_items.get(position).getNumber());

        // A picture is loaded only for a non-null, non-empty path, which is appended to a fixed
        // image host prefix; otherwise the ImageView keeps its layout image.
        if(list_items.get(position).getPhotoPath()!=null&&!list_items.get(position).getPhotoPath().equals("")){//判断图片
            Glide.with(context)
                    .load("http://img13.360buyimg.com/n1/"+list_items.get(position).getPhotoPath()).into(holder.i_a_ShopCar2_IImg);
        }

        // The handler captures position as it was at bind time, and it needs
        // setOnItemClickListener to have been called before the user taps.
        holder.i_a_ShopCar2_IReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.ItemReduceClickListener(view,position);
            }
        });
        holder.i_a_ShopCar2_IAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.ItemAddClickListener(view,position);


            }
        });
    }

    @Override
    public int getItemCount() {
        return list_items.size();
    }


    /**
     * Non-static inner holder whose annotated fields ButterKnife fills in from the row view in the
     * constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
        @BindView(R.id.i_a_ShopCar2_RItem)
        AutoRelativeLayout i_a_ShopCar2_RItem;
        @BindView(R.id.i_a_ShopCar2_IImg)
        ImageView i_a_ShopCar2_IImg;
        @BindView(R.id.i_a_ShopCar2_TTittle)
        TextView i_a_ShopCar2_TTittle;
        @BindView(R.id.i_a_ShopCar2_TAction)
        TextView i_a_ShopCar2_TAction;
        @BindView(R.id.i_a_ShopCar2_TMoney)
        TextView i_a_ShopCar2_TMoney;
        @BindView(R.id.i_a_ShopCar2_IAdd)
        ImageView i_a_ShopCar2_IAdd;
        @BindView(R.id.i_a_ShopCar2_IReduce)
        ImageView i_a_ShopCar2_IReduce;
        @BindView(R.id.i_a_ShopCar2_TNumber)
        TextView i_a_ShopCar2_TNumber;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void remove() {
    }
}
