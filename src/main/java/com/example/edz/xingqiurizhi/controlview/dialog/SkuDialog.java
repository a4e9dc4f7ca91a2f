/*
 * Shows a full-width sheet anchored to the bottom of the screen, listing a product's spec groups
 * and the items in each, for the commodity detail screen. The constructor stores the activity and
 * the group list. onCreateView binds the RecyclerView, and initAdapter then builds DSkuAdapter
 * with the activity and this dialog and hands it the list. selects handles a pick: it reports the
 * two indexes to the activity, marks that item checked and the others in its group unchecked, and
 * redraws the list.
 */
package com.example.edz.xingqiurizhi.controlview.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.CommodityDetailActivity;
import com.example.edz.xingqiurizhi.adapter.DSkuAdapter;
import com.example.edz.xingqiurizhi.bean.DimBean;
import com.example.edz.xingqiurizhi.bean.PecificationCopyBean;
import com.example.edz.xingqiurizhi.utils.RecyclerViewSpacesItemDecoration;

import java.util.HashMap;
import java.util.List;

/**
 * Lint's fragment check is silenced because the constructor the screen calls takes the activity and
 * the spec list.
 */
@SuppressLint("ValidFragment")
public class SkuDialog extends DialogFragment {
    RecyclerView d_sku_RRecy;
    /**
     * Each entry is one spec group; its getListDim() items carry the isCheck flag, 1 for checked
     * and 0 for not, which selects writes.
     */
    List<PecificationCopyBean> listPecificationCopyBean;
    CommodityDetailActivity commodityDetailActivity;
    /**
     * initAdapter builds this, so selects works only after onCreateView has run.
     */
    DSkuAdapter dSkuAdapter;

    /**
     * The log line reads indexes 0 and 1, each needing a non-null dim list, and is skipped when
     * the list has fewer than two entries.
     */
    public SkuDialog(CommodityDetailActivity commodityDetailActivity, List<PecificationCopyBean> listPecificationCopyBean) {
        // setStyle runs here so that the Dialog2 theme is in place before the fragment creates its
        // dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog2);
        this.commodityDetailActivity = commodityDetailActivity;
        this.listPecificationCopyBean = listPecificationCopyBean;
        if (listPecificationCopyBean.size() > 1) {
            Log.e("Dialog", "dim1" + listPecificationCopyBean.get(0).getListDim().size() + "dim2" + listPecificationCopyBean.get(1).getListDim().size());
        }
    }

    public SkuDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored by the system, the dialog lacks what its screen gave it: it closes, and the
        // user opens it again.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_sku, container, false);
        // initView must come before initAdapter, which uses the RecyclerView that initView binds.
        initView(view);
        initListener();
        initAdapter();
        return view;
    }

    private void initView(View v) {
        d_sku_RRecy = (RecyclerView) v.findViewById(R.id.d_sku_RRecy);
    }

    public void initAdapter() {
        dSkuAdapter = new DSkuAdapter(commodityDetailActivity, this);
        d_sku_RRecy.setAdapter(dSkuAdapter);
        d_sku_RRecy.setLayoutManager(new LinearLayoutManager(commodityDetailActivity));
        HashMap<String, Integer> offsetMap = new HashMap<>();
        // The decoration gets one offset of 40 under the key bottom_decoration, and no other keys
        // are set.
        offsetMap.put("bottom_decoration", 40);
        d_sku_RRecy.addItemDecoration(new RecyclerViewSpacesItemDecoration(offsetMap));
        // The list is handed to the adapter before notifyDataSetChanged, so the first layout pass
        // draws every group.
        dSkuAdapter.setList_items(listPecificationCopyBean);
        dSkuAdapter.notifyDataSetChanged();
    }

    public void selects(int positon, int position_item) {
        // The activity hears of the pick first, before any isCheck flag changes.
        commodityDetailActivity.getSky(positon, position_item);
        // Only group positon changes: with three items and position_item 1 the flags become 0, 1,
        // 0, and other groups keep theirs. A position_item past the group's size matches no i, so
        // every item there gets 0.
        for (int i = 0; i < listPecificationCopyBean.get(positon).getListDim().size(); i++) {
            if (i == position_item) {
                ((DimBean) listPecificationCopyBean.get(positon).getListDim().get(position_item)).setIsCheck(1);
            } else {
                ((DimBean) listPecificationCopyBean.get(positon).getListDim().get(i)).setIsCheck(0);
            }
        }
        // One full refresh redraws every group, so the new checkmark and the cleared ones show
        // together.
        dSkuAdapter.notifyDataSetChanged();

    }

    @Override
    public void onStart() {
        super.onStart();
        // By onStart the fragment's dialog exists, so its window can be placed at the bottom and
        // widened to full width.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM; // 可设置dialog的位置
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置宽度充满屏幕
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    /**
     * Empty; onCreateView calls it between initView and initAdapter.
     */
    private void initListener() {
    }

    /**
     * A callback that takes a group index and an item index within that group, the pair selects
     * also receives.
     */
    public interface SkuSeclect {
        void select(int positon, int position_item);
    }
}
