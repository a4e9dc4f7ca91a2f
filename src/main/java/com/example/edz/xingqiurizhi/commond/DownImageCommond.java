/*
 * Implements ListCommand for the material screen. setResult ignores the list and execute only
 * calls DownLoadImgResult, so the order of the two calls makes no difference here.
 */
package com.example.edz.xingqiurizhi.commond;

import com.example.edz.xingqiurizhi.activity.SourceMaterialActivity;

import java.util.List;

/**
 * 素材图片下载完成: 通知SourceMaterialActivity复制文案并切换弹窗状态
 */
public class DownImageCommond implements ListCommand {
    private SourceMaterialActivity activity;

    public DownImageCommond(SourceMaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setResult(List<String> result) {
        //页面只需知道下载已结束，不用结果列表
    }

    @Override
    public void execute() {
        activity.DownLoadImgResult();
    }
}
