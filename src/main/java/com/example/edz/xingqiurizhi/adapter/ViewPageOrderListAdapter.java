package com.example.edz.xingqiurizhi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPage适配器: one page for each fragment of the list, in list order.
 */
public class ViewPageOrderListAdapter extends FragmentPagerAdapter {
    private List<Fragment> list_fragment;

    public ViewPageOrderListAdapter(FragmentManager fm, List<Fragment> list_fragment) {
        super(fm);
        this.list_fragment = list_fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return list_fragment.get(position);
    }

    @Override
    public int getCount() {
        return list_fragment.size();
    }
}
