package com.prinovik.popGames.ui.home.money;

import com.bytedance.bdtracker.w40;
import com.prinovik.popGames.bean.UpdateCoinsBean;
import com.prinovik.popGames.bean.UserBean;

/**
 * Updates the shared UserBean in place with fresh coins and cash. A null response leaves it
 * unchanged.
 */
public final class UserCoinsCallback extends w40 {
    public final UserBean user;

    @Override
    public void a(Object o) {
        UpdateCoinsBean coins = (UpdateCoinsBean) o;
        if (coins != null) {
            this.user.setGold_coin(coins.getGold_coin());
            this.user.setCash(coins.getCash());
        }

    }

    public UserCoinsCallback(UserBean user) {
        super();
        this.user = user;
    }
}
