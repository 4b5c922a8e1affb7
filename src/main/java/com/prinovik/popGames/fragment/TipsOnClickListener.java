/*
 * Callback that TipsDialog.confirm calls when the user confirms.
 */
package com.prinovik.popGames.fragment;

public interface TipsOnClickListener {
    void OnClick();
}
