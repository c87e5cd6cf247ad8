// Stand-in for banner 1.4 (com.youth.banner:banner): a tap on a page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
