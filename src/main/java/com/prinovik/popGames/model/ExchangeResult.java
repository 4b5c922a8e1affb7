/*
 * Holds the outcome of one exchange: an integral amount as an int, an rmb amount as a double, and
 * an order id and order date as longs, each with a plain getter and setter.
 */
package com.prinovik.popGames.model;

import java.io.Serializable;

public class ExchangeResult implements Serializable {
   private int integral;
    /**
     * A double is stored in binary, so an amount such as 0.1 is not held exactly; round or format
     * it before showing it or comparing it.
     */
    private double rmb;
    private long order_id;
    private long order_date;

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public double getRmb() {
        return rmb;
    }

    public void setRmb(double rmb) {
        this.rmb = rmb;
    }

    public long getOrder_id() {
        return order_id;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }

    public long getOrder_date() {
        return order_date;
    }

    public void setOrder_date(long order_date) {
        this.order_date = order_date;
    }
}
