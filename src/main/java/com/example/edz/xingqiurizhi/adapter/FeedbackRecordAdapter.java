/*
 * Lists feedback records with BaseQuickAdapter, inflating item_feed_back_record for each Opinion
 * and filling its title and description.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.bean.Opinion;

import java.util.List;

public class FeedbackRecordAdapter extends BaseQuickAdapter<Opinion, BaseViewHolder> {

    public FeedbackRecordAdapter(@Nullable List<Opinion> data) {
        super(R.layout.item_feed_back_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Opinion item) {
        ((TextView) helper.getView(R.id.tv_problem_title)).setText("Q" + (helper.getLayoutPosition() + 1) + "." + item.getCore());
        ((TextView) helper.getView(R.id.tv_problem_description)).setText(item.getContentdata());
    }
}
