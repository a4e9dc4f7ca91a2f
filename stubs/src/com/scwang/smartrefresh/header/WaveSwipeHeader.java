// Stand-in for the smart-refresh library's WaveSwipeHeader (no registry serves it): a coloured
// band with a line of text shown above the content while it is pulled down or refreshing.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class WaveSwipeHeader extends TextView {

    public WaveSwipeHeader(Context context) {
        super(context);
        setText("下拉刷新");
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
        setGravity(Gravity.CENTER);
        setMinHeight((int) (60 * getResources().getDisplayMetrics().density));
    }
}
