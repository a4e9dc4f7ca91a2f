// Stand-in for the banner library's click listener (no registry serves it).
package com.youth.banner.listener;

public interface OnBannerListener {
    /** @param position 0-based index of the clicked image in the list given to setImages */
    void OnBannerClick(int position);
}
