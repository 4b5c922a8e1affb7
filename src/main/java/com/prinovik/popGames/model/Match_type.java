/*
 * Serializable, observable bean for a match entry. Only view_count raises a change notification,
 * so data-bound views refresh when it is set. Changes to cost, name, the limits, id, entry fee or
 * status reach no listener until something else triggers a rebind.
 */
package com.prinovik.popGames.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class Match_type extends BaseObservable implements Serializable {
    private int cost;
    private String name,limit,quick_limit;
    private int id;
    private int entry_fee;
    private int status;
    /**
     * Starts at 1280 rather than 0, so a freshly built object reports 1280 until setView_count is
     * called.
     */
    private int view_count = 1280;

    @Bindable
    public int getView_count() {
        return view_count;
    }
    /**
     * Assigns the field before notifying, so a listener that reads getView_count inside the
     * callback gets the new value rather than the old one.
     */
    public void setView_count(int view_count){
        this.view_count = view_count;
        // data-binding id of view_count
        notifyPropertyChanged(35);
    }


    public void setCost(int cost) {
        this.cost = cost;
    }
    public int getCost() {
        return cost;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }
    public String getLimit() {
        return limit;
    }

    public void setQuick_limit(String quick_limit) {
        this.quick_limit = quick_limit;
    }
    public String getQuick_limit() {
        return quick_limit;
    }

    public void setId(int id) {
        this.id = id;
    }
    public int getId() {
        return id;
    }

    public void setEntry_fee(int entry_fee) {
        this.entry_fee = entry_fee;
    }
    public int getEntry_fee() {
        return entry_fee;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
