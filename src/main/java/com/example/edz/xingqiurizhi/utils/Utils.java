/*
 * Two unrelated helpers. One checks a stored status and blocks the action with a toast; the other
 * converts Chinese to pinyin with ICU transliteration, which requires API 29.
 */
package com.example.edz.xingqiurizhi.utils;

import android.app.Activity;
import android.icu.text.Transliterator;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.widget.Toast;

import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;

/**
 * 杂项工具: 实名认证判断、汉字转拼音
 */
public class Utils {
    /**
     * 是否已实名认证；未认证(freezeStatus为10A/10C/10D)时提示并返回false
     */
    public static boolean judgeIfIsAuthorizing(Activity activity) {
        String freezeStatus = StorageCustomerInfo02Util.getInfo("freezeStatus", activity);
        // Any of these three stored codes counts as unverified; every other value passes.
        if (freezeStatus.equals("10A") || freezeStatus.equals("10C") || freezeStatus.equals("10D")) {
            Toast.makeText(activity, "请先去实名认证", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 汉字转拼音(不带声调和空格)，如"招商银行"为"zhaoshangyinxing"
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static String getPingYin(String inputString) {
        // Han-Latin yields pinyin with tone marks and spaces between syllables; Latin-ASCII strips
        // the marks, and the spaces are then removed.
        return Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(inputString).replace(" ", "");
    }

    /**
     * 拼音首字母(大写)，不是字母时为"#"
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static String firstNum(String name) {
        String pinyin = getPingYin(name);
        // Empty input gives "#". Otherwise the first letter is uppercased, and anything outside
        // A-Z, such as a digit, also becomes "#"; for example, "招商" gives "zhaoshang", then "Z".
        String first = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
        return first.matches("[A-Z]") ? first : "#";
    }
}
