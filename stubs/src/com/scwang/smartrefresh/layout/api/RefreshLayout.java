// Stand-in for the smart-refresh library's RefreshLayout (no registry serves it): the type that
// OnRefreshListener.onRefresh receives; SmartRefreshLayout is the one implementation.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
