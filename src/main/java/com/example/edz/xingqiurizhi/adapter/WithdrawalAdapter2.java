/*
 * Shows one withdrawal record per row using BaseQuickAdapter and the item_withdrawal layout.
 * convert writes a fixed title, the creation time formatted by DateUtil.formateDateToHM and the
 * amount with a yuan suffix. It then picks a status label from the record's status code.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.bean.Withdrawal2;
import com.example.edz.xingqiurizhi.utils.DateUtil;

import java.util.List;

public class WithdrawalAdapter2 extends BaseQuickAdapter<Withdrawal2,BaseViewHolder> {


    public WithdrawalAdapter2(@Nullable List<Withdrawal2> data) {
        super(R.layout.item_withdrawal,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Withdrawal2 item) {
        // getCreateTime() must be non-null because its millisecond value goes straight to the
        // formatter; an amount of 50 is shown as 50元.
        helper.setText(R.id.tv_card_number,"收益提现")
                .setText(R.id.tv_date, DateUtil.formateDateToHM(item.getCreateTime().getTime()))
                .setText(R.id.tv_money,item.getTrxAmt()+"元");

        // Code 10B shows as in progress and 10C as successful, while 10A and 10D both show as
        // failed. Any other code leaves tv_status untouched, keeping the text the layout or an
        // earlier bind set there.
        switch (item.getStatus()) {
            case "10B" :
                helper.setText(R.id.tv_status,"状态："+"提现中");
                break;
            case "10C" :
                helper.setText(R.id.tv_status,"状态："+"提现成功");
                break;
            case "10A" :
                helper.setText(R.id.tv_status,"状态："+"提现失败");
                break;
            case "10D" :
                helper.setText(R.id.tv_status,"状态："+"提现失败");
                break;
            default : break;
        }
    }
}
