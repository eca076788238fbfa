// Stand-in for XUI 1.x: BannerItem, one picture (and optional title) of a banner.
package com.xuexiang.xui.widget.banner.widget.banner;

public class BannerItem {

    public String imgUrl;

    public String title;
}
