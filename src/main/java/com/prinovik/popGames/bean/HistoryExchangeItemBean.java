/*
 * Carries one exchange-history record: type, an rmb amount, a gold amount, a name, order id,
 * address, creation time, status, a view type, consignee name and phone. Every field is boxed or a
 * String and may be null, except viewType, which defaults to zero. The eleven-argument constructor
 * sets everything. The masked constructor substitutes a default for each set bit, and the
 * no-argument constructor calls it with every bit set, giving an all-null record. Phone is final
 * and has no setter, so it can only be fixed at construction.
 */
package com.prinovik.popGames.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

public final class HistoryExchangeItemBean implements Serializable {
    public Integer type;
    public Float rmb;
    public Integer gold;
    public String name;
    public String orderId;
    public String address;
    public Long createDate;
    public Integer status;
    public int viewType;
    public String consignee_name;
    /**
     * Final: it is set once by the constructor and cannot be changed later, unlike every other
     * field.
     */
    public final String phone;

    /**
     * Argument order differs from field order: createDate and status come before orderId and
     * address, so positional callers must follow this signature.
     */
    public HistoryExchangeItemBean(Integer type, Float rmb, Integer gold, String name, Long createDate, Integer status, String orderId, String address, int viewType, String consignee_name, String phone) {
        this.type = type;
        this.rmb = rmb;
        this.gold = gold;
        this.name = name;
        this.createDate = createDate;
        this.status = status;
        this.orderId = orderId;
        this.address = address;
        this.viewType = viewType;
        this.consignee_name = consignee_name;
        this.phone = phone;
    }

    // Default-arguments constructor: every set bit of defaultMask replaces the matching argument with its default.
    public HistoryExchangeItemBean(Integer type, Float rmb, Integer gold, String name, Long createDate, Integer status, String orderId, String address, int viewType, String consignee_name, String phone, int defaultMask, DefaultConstructorMarker marker) {
        // Each of the eleven mask bits covers one argument in order, 1 for type through 0x400 for
        // phone. A set bit yields null, or 0 for viewType. Example: mask 0x104 nulls gold and
        // zeroes viewType, and keeps the rest as passed.
        this((defaultMask & 1) != 0 ? null : type, (defaultMask & 2) != 0 ? null : rmb, (defaultMask & 4) != 0 ? null : gold,
                (defaultMask & 8) != 0 ? null : name, (defaultMask & 0x10) != 0 ? null : createDate, (defaultMask & 0x20) != 0 ? null : status,
                (defaultMask & 0x40) != 0 ? null : orderId, (defaultMask & 0x80) != 0 ? null : address, (defaultMask & 0x100) != 0 ? 0 : viewType,
                (defaultMask & 0x200) != 0 ? null : consignee_name, (defaultMask & 0x400) == 0 ? phone : null);
    }

    public HistoryExchangeItemBean() {
        // 2047 is 0x7FF, all eleven bits set, so every argument is replaced by its default and the
        // values passed here are ignored.
        this(null, null, null, null, null, null, null, null, 0, null, null, 2047, null);
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getConsignee_name() {
        return this.consignee_name;
    }

    public final Long getCreateDate() {
        return this.createDate;
    }

    public final Integer getGold() {
        return this.gold;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final Float getRmb() {
        return this.rmb;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final Integer getType() {
        return this.type;
    }

    public final int getViewType() {
        return this.viewType;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setConsignee_name(String consignee_name) {
        this.consignee_name = consignee_name;
    }

    public final void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public final void setGold(Integer gold) {
        this.gold = gold;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setRmb(Float rmb) {
        this.rmb = rmb;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final void setType(Integer type) {
        this.type = type;
    }

    public final void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
