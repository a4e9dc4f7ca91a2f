/*
 * Builds the absolute external-storage file path where the downloaded update package is saved.
 */
package com.example.edz.xingqiurizhi.config;

import android.os.Environment;

import com.example.edz.xingqiurizhi.net.Constant;

/**
 * 应用配置
 */
public class Config {
    /**
     * 新版本安装包的下载保存路径(文件路径)
     */
    public static String getDownLoadPath() {
        // Example: with root /storage/emulated/0 and short name X, this gives
        // /storage/emulated/0/X/update.apk.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Constant.PRODUCT_SHORT + "/update.apk";
    }
}
