/*
 * Applies a coin-refresh response to the UserBean passed in, copying gold coins and cash onto that
 * same object; a null response changes nothing.
 */
package com.prinovik.popGames.ui.home.money;

import com.bytedance.bdtracker.HttpCallback2;
import com.prinovik.popGames.bean.UpdateCoinsBean;
import com.prinovik.popGames.bean.UserBean;

public final class UserCoinsCallback extends HttpCallback2<UpdateCoinsBean> {
    public final UserBean user;

    @Override
    public void onSuccess(UpdateCoinsBean coins) {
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
