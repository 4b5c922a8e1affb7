/*
 * Serializable carrier for a gate position, with current_gate and max_gate as plain ints and
 * gate_status as a string; nothing checks that the current gate stays within the maximum or that
 * the status is non-null.
 */
package com.prinovik.popGames.model;

import java.io.Serializable;

public class PassText implements Serializable {
    int current_gate;
    int max_gate;
    String gate_status;

    public int getCurrent_gate() {
        return current_gate;
    }

    public void setCurrent_gate(int current_gate) {
        this.current_gate = current_gate;
    }

    public int getMax_gate() {
        return max_gate;
    }

    public void setMax_gate(int max_gate) {
        this.max_gate = max_gate;
    }

    public String getGate_status() {
        return gate_status;
    }

    public void setGate_status(String gate_status) {
        this.gate_status = gate_status;
    }
}
