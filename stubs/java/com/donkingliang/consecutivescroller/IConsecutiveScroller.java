// Stand-in for the ConsecutiveScroller library: a child of ConsecutiveScrollerLayout that names
// the view inside it whose content scrolls.
package com.donkingliang.consecutivescroller;

import android.view.View;

import java.util.List;

public interface IConsecutiveScroller {

    View getCurrentScrollerView();

    List<View> getScrolledViews();
}
