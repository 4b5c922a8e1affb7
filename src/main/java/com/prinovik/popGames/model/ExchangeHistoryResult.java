package com.prinovik.popGames.model;

import java.io.Serializable;
import java.util.List;

public class ExchangeHistoryResult implements Serializable {


    /**
     * Null until set. getList() returns this same list, not a copy.
     */
    private List<HistoryExchangeItem> list;

    public List<HistoryExchangeItem> getList() {
        return list;
    }

    public void setList(List<HistoryExchangeItem> list) {
        this.list = list;
    }

}
