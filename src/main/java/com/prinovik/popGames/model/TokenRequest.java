/*
 * Holds one user_token string; unlike the other models here it is not Serializable.
 */
package com.prinovik.popGames.model;

public class TokenRequest {
    String user_token;

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }
}
