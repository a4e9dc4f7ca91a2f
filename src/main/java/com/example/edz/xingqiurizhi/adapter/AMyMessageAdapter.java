/*
 * Shows message categories in a RecyclerView, with a title, subtitle, time, unread count and
 * circular icon in each row. Tapping a row opens MessageListActivity for that category's message
 * type, the screen AMessagebyTypeAdapter is built with. setList_items swaps the backing list and
 * clear empties it. Neither notifies the RecyclerView, so the caller refreshes it afterwards. Rows
 * come from item_mymessage_message, and ButterKnife binds them in ViewHolder.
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.MessageListActivity;
import com.example.edz.xingqiurizhi.activity.MyMessageActivity;
import com.example.edz.xingqiurizhi.bean.QueryMessageBean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class AMyMessageAdapter extends RecyclerView.Adapter<AMyMessageAdapter.ViewHolder> {
    /**
     * Initially empty, which gives a count of 0. After setList_items it is the caller's own list
     * object.
     */
    List<QueryMessageBean.QueryMessageDataBean> list_items=new ArrayList<>();
    Context context;
    /**
     * Serves as the source context of the Intent that opens MessageListActivity.
     */
    MyMessageActivity myMessageActivity;

    public AMyMessageAdapter(Context context,MyMessageActivity myMessageActivity){
        this.context=context;
        this.myMessageActivity=myMessageActivity;
    }

    public void setList_items(List<QueryMessageBean.QueryMessageDataBean> list_items) {
        // A null list is ignored, and the old data stays.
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
        AMyMessageAdapter.ViewHolder viewHolder = new AMyMessageAdapter.ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_mymessage_message,parent,false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Keeps this holder out of the reuse pool.
        holder.setIsRecyclable(false);
        holder.item_MyMessage_TTittle.setText(""+list_items.get(position).getTitle());
        holder.item_MyMessage_TContent.setText(""+list_items.get(position).getSubTitle());
        holder.item_MyMessage_TTime.setText(""+list_items.get(position).getCreateTime());
        // The unread count is shown as plain text, so 0 displays as "0" and a null displays as
        // "null".
        holder.item_MyMessage_TNumber.setText(""+list_items.get(position).getUnReaderNum());

        // Asks Glide for a 300 by 300 bitmap cropped to a circle, with the rounded-corner
        // transform set before circleCrop. The load is issued for every row, whatever its image
        // path is.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(30)).override(300, 300).circleCrop();
        Glide.with(context)
                .load(list_items.get(position).getImagePath())
                .apply(options)
                .into(holder.item_MyMessage_IImg);

        holder.item_MyMessage_RLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the row's message type is passed on, under the key "messageType". The
                // position is read from list_items at click time.
                Intent intent=new Intent(myMessageActivity, MessageListActivity.class);
                intent.putExtra("messageType",list_items.get(position).getMessageType());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_MyMessage_RLayout)
        AutoRelativeLayout item_MyMessage_RLayout;
        @BindView(R.id.item_MyMessage_IImg)
        ImageView item_MyMessage_IImg;
        @BindView(R.id.item_MyMessage_TTittle)
        TextView item_MyMessage_TTittle;
        @BindView(R.id.item_MyMessage_TContent)
        TextView item_MyMessage_TContent;
        @BindView(R.id.item_MyMessage_TTime)
        TextView item_MyMessage_TTime;
        @BindView(R.id.item_MyMessage_TNumber)
        TextView item_MyMessage_TNumber;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
