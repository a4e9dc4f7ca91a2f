package com.example.edz.xingqiurizhi.controlview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.edz.xingqiurizhi.adapter.Madapter;

/**
 * 筛选下拉菜单: shows a Madapter's items in a popup under a tab. Picking a row marks it in the
 * adapter, closes the popup and calls search(value of selectName, title of the tab).
 */
public class DropDownMenu {

    public interface OnListCkickListence {
        /**
         * @param key  the picked row's value under selectName (e.g. its code "01")
         * @param name the title handed to showSelectList
         */
        void search(String key, String name);

        /**
         * Called each time a panel is opened, with its adapter and the tab it hangs from.
         */
        void changeSelectPanel(Madapter madapter, View view);
    }

    private Context context;
    private OnListCkickListence listener;
    private PopupWindow popupWindow;
    private int indexColor = Color.RED;
    private boolean showShadow = true;
    private String showName = "name";
    private String selectName = "code";

    private DropDownMenu(Context context, OnListCkickListence listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Each screen gets its own menu, so its listener is never shared with another screen.
     */
    public static DropDownMenu getInstance(Context context, OnListCkickListence listener) {
        return new DropDownMenu(context, listener);
    }

    /**
     * @param indexColor colour resource for the picked row and the open tab's title
     */
    public void setIndexColor(int indexColor) {
        this.indexColor = context.getResources().getColor(indexColor);
    }

    /**
     * With a shadow, the popup reaches down to the bottom of the screen and darkens the page below
     * the list; a tap there closes it.
     */
    public void setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
    }

    /**
     * Key passed to Madapter.getShowKey for a row's display name.
     */
    public void setShowName(String showName) {
        this.showName = showName;
    }

    /**
     * Key passed to Madapter.getShowKey for the value handed to search().
     */
    public void setSelectName(String selectName) {
        this.selectName = selectName;
    }

    /**
     * Opens the panel under anchor.
     *
     * @param listView  the list content: a ListView, or a layout holding one
     * @param listItem  a row view; with showFoot it is added under the list as its last row
     * @param titleView the tab title, coloured with indexColor while the panel is open
     * @param name      the tab title handed back to search()
     */
    public void showSelectList(int screenWidth, int screenHeight, final Madapter adapter, View listView, View listItem,
                               View anchor, final TextView titleView, final String name, boolean showFoot) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // The same content view is shared by the tabs, so it is taken out of the last panel first.
        if (listView.getParent() != null) {
            ((ViewGroup) listView.getParent()).removeView(listView);
        }
        ListView list = findListView(listView);
        if (showFoot && list.getFooterViewsCount() == 0) {
            list.addFooterView(listItem);
        }
        adapter.setSelectColor(indexColor);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position >= adapter.getCount()) {
                    return;
                }
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
                popupWindow.dismiss();
                listener.search(adapter.getShowKey(position, selectName), name);
            }
        });

        // The list hangs at the top of a panel that fills the rest of the screen (dimmed with a
        // shadow); a tap on the panel below the list closes it.
        FrameLayout panel = new FrameLayout(context);
        panel.addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int height = showShadow ? screenHeight - location[1] - anchor.getHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
        popupWindow = new PopupWindow(panel, screenWidth, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(showShadow ? 0x66000000 : Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        final int titleColor = titleView.getCurrentTextColor();
        titleView.setTextColor(indexColor);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                titleView.setTextColor(titleColor);
            }
        });
        listener.changeSelectPanel(adapter, anchor);
        popupWindow.showAsDropDown(anchor);
    }

    private ListView findListView(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView list = findListView(group.getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }
}
