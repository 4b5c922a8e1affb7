/*
 * Single-method callback whose onDismiss takes and returns nothing.
 */
package com.prinovik.popGames.fragment;

public interface UpdateWhenDismiss {
    void onDismiss();
}
