/*
 * Serializable, observable profile for a user account, holding identity, session token, balances,
 * location, flags and a Config_list. Four properties, age, member_rmb, member_gold and
 * member_integral, are bindable, and their setters store the value and then call
 * notifyPropertyChanged with a fixed binding id so bound views refresh. Every other setter only
 * stores its value, so views bound to those fields see updates only on a full rebind. The age
 * getter also clamps its stored value, so reading can change state.
 */
package com.prinovik.popGames.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class User extends BaseObservable implements Serializable {
    private long id;
    private String token;
    private String login_bonus_day;
    private int member_level;
    private long member_gold;
    private int member_integral;
    private float member_rmb;
    private String member_city;
    private String member_location;
    private String member_country;
    private String nickname;
    private String avstar;
    private String gender;
    private int resurrection_card;
    /**
     * isProduction, is_receive_boy, is_qq1, is_qq2 and is_first_game are ints rather than booleans
     * and start at 0; only lobby_daily_first_login and is_new below are true booleans.
     */
    private int isProduction;
    private int is_receive_boy;
    private int is_qq1;
    private int is_qq2;
    private int is_first_game;
    private String game_url;
    private String timing_url;
    private String ladder_id;
    private boolean lobby_daily_first_login;
    private String lobby_red_packet;
    private String lobby_surplus_win;
    private boolean is_new;
    /**
     * Stays null until setConfig_list runs, and the getter hands back that same object, so callers
     * must check for null.
     */
    private Config_list config_list;
    /**
     * Defaults to 24, so an object never given an age reports 24.
     */
    private int age = 24;

    @Bindable
    public int getAge() {
        // A stored zero or negative age is clamped to 1 and written back into the field, so after
        // setAge(-5) getAge returns 1 and later reads keep 1; this write-back does not call
        // notifyPropertyChanged, so observers are not told of it.
        if (age <= 0)
            age = 1;
        return age;
    }

    /**
     * Stores age as given, even 0 or negative, and then notifies; the clamp to 1 happens only on
     * the next getAge.
     */
    public void setAge(int age) {
        this.age = age;
        // data-binding id of age
        notifyPropertyChanged(1);
    }

    public Config_list getConfig_list() {
        return config_list;
    }

    public void setConfig_list(Config_list config_list) {
        this.config_list = config_list;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLogin_bonus_day() {
        return login_bonus_day;
    }

    public void setLogin_bonus_day(String login_bonus_day) {
        this.login_bonus_day = login_bonus_day;
    }

    public int getMember_level() {
        return member_level;
    }

    public void setMember_level(int member_level) {
        this.member_level = member_level;
    }

    /**
     * member_rmb is a float, so an amount such as 0.1 is stored approximately.
     */
    @Bindable
    public float getMember_rmb() {
        return member_rmb;
    }

    public void setMember_rmb(float member_rmb) {
        this.member_rmb = member_rmb;
        // data-binding id of member_rmb
        notifyPropertyChanged(18);
    }

    /**
     * Held as a long, unlike member_integral, which is an int.
     */
    @Bindable
    public long getMember_gold() {
        return member_gold;
    }

    /**
     * Stores before notifying so a listener reading getMember_gold during the callback sees the
     * new balance.
     */
    public void setMember_gold(long member_gold) {
        this.member_gold = member_gold;
        // data-binding id of member_gold
        notifyPropertyChanged(16);
    }

    public String getMember_city() {
        return member_city;
    }

    public void setMember_city(String member_city) {
        this.member_city = member_city;
    }

    public String getMember_location() {
        return member_location;
    }

    public void setMember_location(String member_location) {
        this.member_location = member_location;
    }

    public String getMember_country() {
        return member_country;
    }

    public void setMember_country(String member_country) {
        this.member_country = member_country;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvstar() {
        return avstar;
    }

    public void setAvstar(String avstar) {
        this.avstar = avstar;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getResurrection_card() {
        return resurrection_card;
    }

    public void setResurrection_card(int resurrection_card) {
        this.resurrection_card = resurrection_card;
    }

    public int getIsProduction() {
        return isProduction;
    }

    public void setIsProduction(int isProduction) {
        this.isProduction = isProduction;
    }

    public int getIs_receive_boy() {
        return is_receive_boy;
    }

    public void setIs_receive_boy(int is_receive_boy) {
        this.is_receive_boy = is_receive_boy;
    }

    public String getGame_url() {
        return game_url;
    }

    public void setGame_url(String game_url) {
        this.game_url = game_url;
    }

    public String getTiming_url() {
        return timing_url;
    }

    public void setTiming_url(String timing_url) {
        this.timing_url = timing_url;
    }

    public String getLadder_id() {
        return ladder_id;
    }

    public void setLadder_id(String ladder_id) {
        this.ladder_id = ladder_id;
    }

    public boolean isLobby_daily_first_login() {
        return lobby_daily_first_login;
    }

    public void setLobby_daily_first_login(boolean lobby_daily_first_login) {
        this.lobby_daily_first_login = lobby_daily_first_login;
    }

    public String getLobby_red_packet() {
        return lobby_red_packet;
    }

    public void setLobby_red_packet(String lobby_red_packet) {
        this.lobby_red_packet = lobby_red_packet;
    }

    public String getLobby_surplus_win() {
        return lobby_surplus_win;
    }

    public void setLobby_surplus_win(String lobby_surplus_win) {
        this.lobby_surplus_win = lobby_surplus_win;
    }

    public boolean isIs_new() {
        return is_new;
    }

    public void setIs_new(boolean is_new) {
        this.is_new = is_new;
    }

    public int getIs_qq1() {
        return is_qq1;
    }

    public void setIs_qq1(int is_qq1) {
        this.is_qq1 = is_qq1;
    }

    public int getIs_qq2() {
        return is_qq2;
    }

    public void setIs_qq2(int is_qq2) {
        this.is_qq2 = is_qq2;
    }

    public int getIs_first_game() {
        return is_first_game;
    }

    public void setIs_first_game(int is_first_game) {
        this.is_first_game = is_first_game;
    }

    @Bindable
    public int getMember_integral() {
        return member_integral;
    }

    /**
     * Follows the same store-then-notify order as the other bound setters; each bound property
     * passes its own id, so a new bound field needs its own id rather than a copied one.
     */
    public void setMember_integral(int member_integral) {
        this.member_integral = member_integral;
        // data-binding id of member_integral
        notifyPropertyChanged(17);
    }
}
