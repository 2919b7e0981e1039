/*
 * Banner item that shows either a remote image URL or a resource id, with a link and an int type.
 * The static factories build fixed banner lists.
 */
package com.evvalia.user.pages.home.model;

import java.util.ArrayList;
import java.util.List;

public class DataBean {
    public String imageUrl;
    /**
     * Integer, not int, so it stays null when the URL constructor is used; a non-null value tells
     * the two kinds of item apart.
     */
    public Integer resourceId;
    public String linkUrl;
    public int type;

    public DataBean(String imageUrl, String linkUrl, int type) {
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
        this.type = type;
    }

    public DataBean(Integer resourceId, String linkUrl, int type) {
        this.resourceId = resourceId;
        this.linkUrl = linkUrl;
        this.type = type;
    }

    /**
     * Three items, each with an image URL, a null link and type 1; the last two are the same
     * images that getEntryBanners returns.
     */
    public static List<DataBean> getHomeBanners() {
        List<DataBean> list = new ArrayList<>();
        list.add(new DataBean("https://cdn.shop.example/banner/banner_choice_1581493297739.png", null, 1));
        list.add(new DataBean("https://cdn.shop.example/banner/banner_entry_a_1581493297739.jpg", null, 1));
        list.add(new DataBean("https://cdn.shop.example/banner/banner_entry_b_1581493297739.jpg", null, 1));

        return list;
    }

    /**
     * Each call builds a new list, so callers may change it freely.
     */
    public static List<DataBean> getEntryBanners() {
        List<DataBean> list = new ArrayList<>();
        list.add(new DataBean("https://cdn.shop.example/banner/banner_entry_a_1581493297739.jpg", null, 1));
        list.add(new DataBean("https://cdn.shop.example/banner/banner_entry_b_1581493297739.jpg", null, 1));

        return list;
    }
}
