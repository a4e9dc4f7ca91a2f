/*
 * Backs a ViewPager with a fixed list of ready-made views, adding each page to the container and
 * removing it as the pager asks.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页适配器: shows the views handed to setViewList, one per page.
 */
public class ViewPageGuideAdapter extends PagerAdapter {
    /**
     * Starts empty so getCount returns 0 before setViewList; setViewList keeps the given list
     * itself rather than a copy.
     */
    private List<View> viewList = new ArrayList<>();

    public void setViewList(List<View> viewList) {
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough here.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = viewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
