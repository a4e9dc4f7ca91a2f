/*
 * Shows a sequence of entries, each with a title, a description and a photo loaded with Glide. A
 * linking image sits between consecutive entries and is hidden on the last one. The list comes by
 * reference from the constructor or from setList_items.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.example.edz.xingqiurizhi.bean.WelcomeOwnerDiscriptionBean;

import java.util.List;

public class FMemberNewAdapter extends RecyclerView.Adapter<FMemberNewAdapter.ViewHolder> {
    Context context;
    /**
     * Must be non-null once attached, since getItemCount, clear and onBindViewHolder read it
     * directly.
     */
    List<WelcomeOwnerDiscriptionBean.WelcomeOwnerDiscriptionDataBean> list_item;
    public FMemberNewAdapter(List<WelcomeOwnerDiscriptionBean.WelcomeOwnerDiscriptionDataBean>  list_item,Context context){
        this.list_item = list_item;
        this.context=context;
    }

    /**
     * Null is ignored and the old list stays. A new list is kept by reference and still needs a
     * notify call to show.
     */
    public void setList_items(List<WelcomeOwnerDiscriptionBean.WelcomeOwnerDiscriptionDataBean>  list_item) {
        if (list_item!=null){
            this.list_item =list_item;
        }
    }
    public void clear() {
        list_item.clear();
    }
    public void remove() {
    }

    @Override
    public FMemberNewAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewHolder mViewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_f_member_new_layout, viewGroup,false));
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(FMemberNewAdapter.ViewHolder holder, final int position) {
        // Keeps the holder out of reuse, so the link image's visibility stays with this row.
        holder.setIsRecyclable(false);
        Log.e("size",list_item.size()+".");
        holder.i_f_new_member_TTittle.setText(list_item.get(position).getTitle()+"");
        holder.i_f_new_member_TContent.setText(list_item.get(position).getDiscription()+"");
        // getPhotoPath is passed straight to Glide, and a failed load shows the icon_zhanwei
        // drawable.
        Glide.with(context).load(list_item.get(position).getPhotoPath()).apply(new RequestOptions().error(R.drawable.icon_zhanwei)).into(holder.i_f_new_member_IImg);
        // Only the last row hides the link image. With 3 items, positions 0 and 1 show it and
        // position 2 hides it. Both branches set visibility, so a row that is bound again always
        // ends up in the right state.
        if (position==list_item.size()-1){
            holder.i_f_new_member_ILink.setVisibility(View.GONE);
        }else {
            holder.i_f_new_member_ILink.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list_item.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.i_f_new_member_IImg) ImageView i_f_new_member_IImg;
        @BindView(R.id.i_f_new_member_TTittle) TextView i_f_new_member_TTittle;
        @BindView(R.id.i_f_new_member_TContent) TextView i_f_new_member_TContent;
        @BindView(R.id.i_f_new_member_ILink) ImageView i_f_new_member_ILink;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
