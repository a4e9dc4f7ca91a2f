package com.example.edz.xingqiurizhi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * ViewPage适配器: one page for each fragment of the list, in list order.
 */
public class ViewPageOrderListAdapter extends ViewPageMainAdapter {

    public ViewPageOrderListAdapter(FragmentManager fm, List<Fragment> list_fragment) {
        super(fm, list_fragment);
    }
}
