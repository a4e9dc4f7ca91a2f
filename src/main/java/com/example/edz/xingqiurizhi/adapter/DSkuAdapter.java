/*
 * Renders an outer list of groups. Each row shows one group's tab name and hosts a nested
 * RecyclerView, driven by a DSkuChildAdapter over the values that getListDim returns. A tap in the
 * nested list reaches DSkuChildAdapter and comes back through the DSkuAdapterSelect built here. It
 * is then forwarded to SkuDialog.selects with both the group position and the value position.
 * setList_items only swaps the list reference, so the adapter must still be notified for a change
 * to show.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.bean.PecificationCopyBean;
import com.example.edz.xingqiurizhi.controlview.dialog.SkuDialog;
import com.example.edz.xingqiurizhi.utils.RecyclerViewSpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DSkuAdapter extends RecyclerView.Adapter<DSkuAdapter.ViewHolder> {
    Context context;
    /**
     * Starts as an empty list, so getItemCount returns 0 before any data is set.
     */
    List<PecificationCopyBean> list_items = new ArrayList<>();
    SkuDialog skuSeclect;
    int positions;

    public DSkuAdapter(Context context,SkuDialog skuSeclect) {
        this.context = context;
        this.skuSeclect = skuSeclect;
    }

    /**
     * A null argument is ignored and the previous list is kept. A non-null list is stored by
     * reference.
     */
    public void setList_items(List<PecificationCopyBean> list_items) {
        if (list_items!=null){
            this.list_items = list_items;
        }
    }
    /**
     * Empties the held list in place, which may be the same list a caller passed to setList_items.
     */
    public void clear() {
        list_items.clear();
    }
    public void remove() {
    }

    @Override
    public DSkuAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewHolder mViewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dialog_sku1, viewGroup, false));
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(DSkuAdapter.ViewHolder holder, final int position) {
        // Keeps this holder out of the recycled pool, so its nested adapter and item decoration
        // stay with this row instead of moving to another.
        holder.setIsRecyclable(false);
        // getTabName must not be null, since equals is called on it. An empty name gets a blank
        // label and no nested list.
        if (!list_items.get(position).getTabName().equals("")){
            holder.i_d_sku1_TTabName.setText(list_items.get(position).getTabName());
            // The callback captures this row's position. A tap on value positions2 becomes
            // skuSeclect.selects(position, positions2), so the third value of the second group
            // gives selects(1, 2).
            DSkuChildAdapter dSkuAdapter=new DSkuChildAdapter(context, new DSkuAdapterSelect() {
                @Override
                public void selectChild(int positions2) {
                    skuSeclect.selects(position,positions2);
                }
            });
            holder.i_d_sku1_RRecyclerViewChild.setAdapter(dSkuAdapter);
            holder.i_d_sku1_RRecyclerViewChild.setLayoutManager(new LinearLayoutManager(context));
            // If getListDim returns null, the child adapter keeps its own empty list and shows no
            // values.
            dSkuAdapter.setList_items(list_items.get(position).getListDim());
            dSkuAdapter.notifyDataSetChanged();
            // Passes spacing values of 10 below and 15 on each side to
            // RecyclerViewSpacesItemDecoration under these keys.
            HashMap<String, Integer> mHashMap_Decoration = new HashMap<>();
            mHashMap_Decoration.put("bottom_decoration", 10);
            mHashMap_Decoration.put("left_decoration", 15);
            mHashMap_Decoration.put("right_decoration", 15);
            holder.i_d_sku1_RRecyclerViewChild.addItemDecoration(new RecyclerViewSpacesItemDecoration(mHashMap_Decoration));
        }else {
            holder.i_d_sku1_TTabName.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return list_items.size();
    }

    /**
     * ButterKnife.bind fills these fields through DSkuAdapter$ViewHolder_ViewBinding, so the field
     * names there must match these.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.i_d_sku1_TTabName)
        TextView i_d_sku1_TTabName;
        @BindView(R.id.i_d_sku1_RRecyclerViewChild)
        RecyclerView i_d_sku1_RRecyclerViewChild;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Carries the index of a tapped value within one group. DSkuChildAdapter calls it, and
     * DSkuAdapter adds the group index.
     */
    public interface DSkuAdapterSelect{
        void selectChild(int positions);
    }
}
