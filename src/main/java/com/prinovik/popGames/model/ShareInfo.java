/*
 * Serializable bundle of three strings and an int game id, set and read through plain accessors
 * with no validation.
 */
package com.prinovik.popGames.model;

import java.io.Serializable;

public class ShareInfo implements Serializable {
    /**
     * All three strings start null, and nothing here checks their format or that they are
     * non-empty.
     */
    private String  img, spine_url,appId;
    private int game_id;

    public void setImg(String img) {
        this.img = img;
    }
    public String getImg() {
        return img;
    }

    public void setSpine_url(String spine_url) {
        this.spine_url = spine_url;
    }
    public String getSpine_url() {
        return spine_url;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
    public String getAppId() {
        return appId;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }
    public int getGame_id() {
        return game_id;
    }
}
