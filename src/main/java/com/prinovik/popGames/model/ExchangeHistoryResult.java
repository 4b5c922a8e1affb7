/*
 * Wraps one list of exchange history entries; the setter keeps the given list reference, and the
 * getter returns that list, or null if it was never set.
 */
package com.prinovik.popGames.model;

import com.prinovik.popGames.bean.HistoryExchangeItemBean;
import java.io.Serializable;
import java.util.List;

public class ExchangeHistoryResult implements Serializable {


    private List<HistoryExchangeItemBean> list;

    public List<HistoryExchangeItemBean> getList() {
        return list;
    }

    public void setList(List<HistoryExchangeItemBean> list) {
        this.list = list;
    }

}
