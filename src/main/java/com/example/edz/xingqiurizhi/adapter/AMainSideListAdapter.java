/*
 * Shows selectable labels as rows with a name and a CheckBox, and reports changes of selection to
 * a single ItemClickListener. setList_items supplies the QueryLabelResultBean list.
 * onBindViewHolder sets each box from the label's status and wires two listeners.
 * setOnItemClickListener must be called before the user touches a row, because both listeners call
 * it without a null check. The adapter does not write the new checked state back to the bean, so
 * the listener receives the CheckBox and the position and must do that itself.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.bean.QueryLabelBean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class AMainSideListAdapter extends RecyclerView.Adapter<AMainSideListAdapter.ViewHolder> {
    List<QueryLabelBean.QueryLabelResultBean> list_items = new ArrayList<>();
    Context context;
    private ItemClickListener listener;

    public AMainSideListAdapter(Context context) {
        this.context = context;
    }

    public void setList_items(List<QueryLabelBean.QueryLabelResultBean> list_items) {
        if (list_items != null) {
            this.list_items = list_items;
        }
    }

    public void clear() {
        list_items.clear();
    }

    public void remove() {

    }

    @Override
    public AMainSideListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_a_main_interest, parent, false));
    }


    @Override
    public void onBindViewHolder(final AMainSideListAdapter.ViewHolder holder, final int position) {
        holder.setIsRecyclable(false);
        // A null label name leaves the title text as inflated.
        if (list_items.get(position).getLabelName() != null) {
            holder.item_a_main_interest_Tittle.setText(list_items.get(position).getLabelName());
        }
        // Status 1 means selected. Any other value, such as 0 or 2, shows an unchecked box.
        if (list_items.get(position).getStatus() == 1) {
            holder.item_a_main_interest_CheckBox.setChecked(true);
        } else {
            holder.item_a_main_interest_CheckBox.setChecked(false);
        }
        // A tap anywhere on the row flips the box and then reports it with the position captured
        // at bind time.
        holder.item_a_main_interest_LCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.item_a_main_interest_CheckBox.isChecked()) {
                    holder.item_a_main_interest_CheckBox.setChecked(false);
                } else {
                    holder.item_a_main_interest_CheckBox.setChecked(true);
                }
                // The CheckBox is passed so the listener can read isChecked() to get the new
                // state.
                listener.ItemClickListener(holder.item_a_main_interest_CheckBox, position);
            }
        });
        // On a holder's first bind this listener is attached after the setChecked above, so that
        // initial assignment is not reported. Direct taps on the box are reported here.
        holder.item_a_main_interest_CheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                listener.ItemClickListener(holder.item_a_main_interest_CheckBox, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_a_main_interest_CheckBox)
        CheckBox item_a_main_interest_CheckBox;
        @BindView(R.id.item_a_main_interest_Tittle)
        TextView item_a_main_interest_Tittle;
        @BindView(R.id.item_a_main_interest_LCheckBox)
        AutoRelativeLayout item_a_main_interest_LCheckBox;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 设置条目点击监听
     */
    public void setOnItemClickListener(ItemClickListener mListener) {
        // Only one listener is kept, and a later call replaces the earlier one for all rows.
        this.listener = mListener;
    }

    /**
     * itemClick监听
     */
    public interface ItemClickListener {
        /**
         * view is the row's CheckBox, and position is the adapter index captured when the row was
         * bound.
         */
        public void ItemClickListener(View view, int position);
    }
}
