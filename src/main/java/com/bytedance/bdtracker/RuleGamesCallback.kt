package com.bytedance.bdtracker

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.prinovik.popGames.bean.GameItemBean
import com.prinovik.popGames.bean.UserBean
import com.prinovik.popGames.ui.home.game.GameRuleListActivity

/**
 * Answer to the rules list's request: the server's games replace the full list, which the list
 * shows. observer is the user observer that made the request.
 */
class RuleGamesCallback(
    owner: LifecycleOwner,
    val activity: GameRuleListActivity,
    showLoading: Boolean,
    cancellable: Boolean,
    val observer: Observer<UserBean>
) : HttpCallback2<ArrayList<GameItemBean>>(owner, activity, showLoading, cancellable) {

    override fun onSuccess(games: ArrayList<GameItemBean>?) {
        activity.allGames.clear()
        games?.let { activity.allGames.addAll(it) }
        activity.allAdapter.notifyDataSetChanged()
    }
}
