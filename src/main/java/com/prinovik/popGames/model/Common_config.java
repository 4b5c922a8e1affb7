/*
 * Carries shared settings: a list of share entries and two Strings with accessors, plus seven
 * String fields that have no accessors.
 */
package com.prinovik.popGames.model;

import java.io.Serializable;
import java.util.List;

public class Common_config implements Serializable {
    private List<ShareInfo> share_info;

    public void setShare_info(List<ShareInfo> share_info) {
        this.share_info = share_info;
    }

    public List<ShareInfo> getShare_info() {
        return share_info;
    }

    private String qiniu_url;

    public void setQiniu_url(String qiniu_url) {
        this.qiniu_url = qiniu_url;
    }

    public String getQiniu_url() {
        return qiniu_url;
    }

    private String hall_img;

    public void setHall_img(String hall_img) {
        this.hall_img = hall_img;
    }

    public String getHall_img() {
        return hall_img;
    }

    /**
     * From here down the fields are package-private with no getters or setters, so only classes in
     * this package or Java serialization can read or set them. All of them are Strings, so a
     * reader must parse any number held in one.
     */
    String rongyun_app_key;

    String barrage_time;//弹幕飞过时间

    String barrage_length;

    String barrage_cost;

    String match_again_outtime;

    String match_time_out;

    String rongyun_app_secret;
}
