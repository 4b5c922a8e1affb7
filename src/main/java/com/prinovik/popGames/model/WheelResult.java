/*
 * Serializable holder of a single int wheel_id, which is 0 until setWheel_id runs.
 */
package com.prinovik.popGames.model;

import java.io.Serializable;

public class WheelResult implements Serializable {
    private int wheel_id;

    public int getWheel_id() {
        return wheel_id;
    }

    public void setWheel_id(int wheel_id) {
        this.wheel_id = wheel_id;
    }


}
