/*
 * Stand-in for the GDT (Tencent Ads) SDK's ADEvent, the event an ad view reports to its listener
 * (not served by any registry). It only carries the event type and its parameters.
 */
package com.qq.e.comm.adevent;

import java.util.Arrays;

public class ADEvent {

    private final int type;
    private final Object[] paras;

    public ADEvent(int type, Object... paras) {
        this.type = type;
        this.paras = paras == null ? new Object[0] : paras;
    }

    public int getType() {
        return type;
    }

    public Object[] getParas() {
        return paras;
    }

    @Override
    public String toString() {
        return "ADEvent{type=" + type + ", paras=" + Arrays.toString(paras) + "}";
    }
}
