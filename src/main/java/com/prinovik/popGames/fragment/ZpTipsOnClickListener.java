/*
 * Confirm callback for TipsDialog that receives whether its checkbox is ticked.
 */
package com.prinovik.popGames.fragment;

public interface ZpTipsOnClickListener {
    void OnClick(boolean needfull);
}
