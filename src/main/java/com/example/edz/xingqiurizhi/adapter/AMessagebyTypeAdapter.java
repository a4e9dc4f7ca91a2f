/*
 * Fills a RecyclerView with messages of one type, showing the title, subtitle, creation time and
 * an optional image in each row, and opens MessageDetailActivity when a row is tapped. Callers
 * swap in the data with setList_items and empty it with clear. Neither method calls a notify
 * method, so the caller has to refresh the RecyclerView after either one. onCreateViewHolder
 * inflates item_message, the ViewHolder binds its views through ButterKnife, and onBindViewHolder
 * fills those views and attaches the click listener.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.MessageDetailActivity;
import com.example.edz.xingqiurizhi.activity.MessageListActivity;
import com.example.edz.xingqiurizhi.bean.QueryMessagebyTypeBean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class AMessagebyTypeAdapter extends RecyclerView.Adapter<AMessagebyTypeAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 before data arrives. setList_items stores the
     * caller's list reference itself, so clear also empties that caller-owned list.
     */
    List<QueryMessagebyTypeBean.QueryMessagebyTypeDataBean> list_items=new ArrayList<>();
    Context context;
    /**
     * Used as the source context of the detail Intent. The launch itself goes through
     * context.startActivity.
     */
    MessageListActivity messageListActivity;

    public AMessagebyTypeAdapter(Context context, MessageListActivity messageListActivity){
        this.context=context;
        this.messageListActivity=messageListActivity;
    }

    public void setList_items(List<QueryMessagebyTypeBean.QueryMessagebyTypeDataBean> list_items) {
        // A null argument is ignored, and the current list stays in place.
        if (list_items != null){
            this.list_items = list_items;
        }
    }
    public void clear(){
        this.list_items.clear();
    }
    public void remove(){

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AMessagebyTypeAdapter.ViewHolder viewHolder = new AMessagebyTypeAdapter.ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_message,parent,false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Marks the holder non-recyclable, so RecyclerView does not put it back in its pool for
        // reuse at another position.
        holder.setIsRecyclable(false);
        // Prepending an empty string makes a null title, subtitle or time show as the text "null"
        // instead of throwing.
        holder.item_Message_TTittle.setText(""+list_items.get(position).getTitle());
        holder.item_Message_TActionTittle.setText(""+list_items.get(position).getSubTitle());
        holder.item_Message_TTime.setText(""+list_items.get(position).getCreateTime());
        String imgUrl = list_items.get(position).getImagePath();
        // Glide runs only for a non-null, non-empty path. Otherwise the ImageView keeps whatever
        // the layout gave it. If a load fails, icon_zhanwei is shown.
        if (imgUrl==null||imgUrl.equals("")){}else {
            Glide.with(context).load(imgUrl).apply(new RequestOptions().error(R.drawable.icon_zhanwei)).into(holder.item_Message_IImg);
        }
        holder.item_Message_RLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen needs both content and messageId. If either is null, a toast
                // is shown and nothing is launched. The listener reads list_items at the captured
                // position when the row is clicked, not when it is bound.
                if (list_items.get(position).getContent()==null||list_items.get(position).getMessageId()==null){
                    Toast.makeText(context, "此消息没有详情", Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent=new Intent(messageListActivity, MessageDetailActivity.class);
                    intent.putExtra("content",list_items.get(position).getContent());
                    // The id is sent in its string form, so an id of 42 arrives as the extra "42".
                    intent.putExtra("messageId",""+list_items.get(position).getMessageId());
                    context.startActivity(intent);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return list_items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_Message_RLayout)
        AutoRelativeLayout item_Message_RLayout;
        @BindView(R.id.item_Message_IImg)
        ImageView item_Message_IImg;
        @BindView(R.id.item_Message_TTittle)
        TextView item_Message_TTittle;
        @BindView(R.id.item_Message_TTime)
        TextView item_Message_TTime;
        @BindView(R.id.item_Message_TActionTittle)
        TextView item_Message_TActionTittle;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
