/*
 * Serialises to the JSON that PageConfig.create builds from the strings cashier and main.
 */
package com.bytedance.bdtracker;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierConfig extends PageConfig {
    @Override
    public JSONObject toJson() throws JSONException {
        return PageConfig.create("cashier", "main");
    }
}
