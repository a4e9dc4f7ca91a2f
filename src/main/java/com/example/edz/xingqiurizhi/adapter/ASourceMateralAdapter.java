/*
 * Shows source-material posts in a RecyclerView, one row each with title, text, creation time, an
 * image grid and a download button. The ViewHolder binds its views through ButterKnife.
 * onBindViewHolder fills them from the item at that position and gives the grid a fresh
 * ASourceMateralGAdapter over the item's image list. The download button passes the image list and
 * position to the SourceMaterialActivity given to the constructor.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.content.Context;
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
import com.example.edz.xingqiurizhi.activity.SourceMaterialActivity;
import com.example.edz.xingqiurizhi.bean.FriendsFindListBean;
import com.example.edz.xingqiurizhi.controlview.MyGridView;

import java.util.List;

public class ASourceMateralAdapter extends RecyclerView.Adapter<ASourceMateralAdapter.ViewHolder> {
    /**
     * The caller's own list object is stored, not a copy, so clear() also empties the caller's
     * list.
     */
    private List<FriendsFindListBean.FriendsFindListDataBean> productVOs1;
    private Context context;
    private SourceMaterialActivity sourceMaterialActivity;

    public ASourceMateralAdapter(List<FriendsFindListBean.FriendsFindListDataBean> productVOs1, FragmentActivity activity, SourceMaterialActivity sourceMaterialActivity) {
        this.productVOs1 = productVOs1;
        this.context = activity;
        this.sourceMaterialActivity = sourceMaterialActivity;
    }

    /**
     * A null argument is ignored, so the list never becomes null here. Nothing is notified, so the
     * RecyclerView shows the new list only after the caller notifies it.
     */
    public void setList_items(List<FriendsFindListBean.FriendsFindListDataBean> productVOs1) {
        if (productVOs1 != null) {
            this.productVOs1 = productVOs1;
        }
    }

    public void remove() {

    }

    public void clear() {
        productVOs1.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sourcemateral, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Keeps this holder from being reused for another position, because its click listener and
        // grid adapter were built for this one.
        holder.setIsRecyclable(false);
        // A null entry still takes a row, but its views stay as inflated.
        if (productVOs1.get(position) == null) {
        } else {
            holder.item_Sourcemateral_TTittle.setText(productVOs1.get(position).getTitle());
            holder.item_Sourcemateral_TContext.setText(productVOs1.get(position).getTextContent());
            // Prefixing an empty string makes the value a String, so setText treats it as text. A
            // bare int would be read as a string resource id.
            holder.item_Sourcemateral_TTime.setText("" + productVOs1.get(position).getCreateTime());
            ASourceMateralGAdapter aSourceMateralGAdapter = new ASourceMateralGAdapter(productVOs1.get(position).getImageList(), context);
            holder.item_Sourcemateral_GGridView.setAdapter(aSourceMateralGAdapter);
            holder.item_Sourcemateral_IDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is read again at click time, using the position captured when the
                    // row was bound.
                    sourceMaterialActivity.clickDownLoad(productVOs1.get(position).getImageList(),position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return productVOs1.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_Sourcemateral_TTittle)
        TextView item_Sourcemateral_TTittle;
        @BindView(R.id.item_Sourcemateral_TContext)
        TextView item_Sourcemateral_TContext;
        @BindView(R.id.item_Sourcemateral_GGridView)
        MyGridView item_Sourcemateral_GGridView;
        @BindView(R.id.item_Sourcemateral_TTime)
        TextView item_Sourcemateral_TTime;
        @BindView(R.id.item_Sourcemateral_IDown)
        ImageView item_Sourcemateral_IDown;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
