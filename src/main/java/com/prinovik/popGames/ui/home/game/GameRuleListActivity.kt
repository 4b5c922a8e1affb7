/*
 * Lists games with their rule tutorials and filters them by name as the user types. Once the
 * sticky user is known, the rule list is requested with that user's token. Two adapters share one
 * layout and one tap listener. The full list backs one adapter and a filtered copy backs the
 * other, and each text change decides which one the RecyclerView shows. A tap opens the item's
 * tutorial URL in WebActivity.
 */
package com.prinovik.popGames.ui.home.game

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import com.bytedance.bdtracker.ActivityUtils
import com.bytedance.bdtracker.GameApiClient
import com.bytedance.bdtracker.OnItemClickListener2
import com.bytedance.bdtracker.RuleGamesCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prinovik.popGames.R
import com.prinovik.popGames.bean.GameItemBean
import com.prinovik.popGames.bean.UserBean
import com.prinovik.popGames.databinding.ActivityGameRuleBinding
import com.prinovik.popGames.databinding.ItemGameRuleBinding
import com.prinovik.popGames.ui.common.activity.BaseActivity
import com.prinovik.popGames.ui.common.activity.WebActivity
import com.prinovik.popGames.ui.common.adapter.BaseViewHolder
import com.prinovik.popGames.ui.common.adapter.SimpleRecyclerAdapter

class GameRuleListActivity : BaseActivity<ActivityGameRuleBinding>(), OnItemClickListener2<GameItemBean, BaseViewHolder<ItemGameRuleBinding>>,
        TextWatcher {
    companion object {
        /**
         * Opens this screen from any Context; no extras are passed.
         */
        fun start(context: Context) {
            val starter = Intent(context, GameRuleListActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * The source of every search: filtering only reads this list and never changes it.
     */
    val allGames = ArrayList<GameItemBean>()
    lateinit var allAdapter: SimpleRecyclerAdapter<GameItemBean, ItemGameRuleBinding>
    /**
     * Rebuilt from allGames on each non-empty input.
     */
    private val searchResults = ArrayList<GameItemBean>()
    lateinit var searchAdapter: SimpleRecyclerAdapter<GameItemBean, ItemGameRuleBinding>

    /**
     * Both adapters share this listener and both hold GameItemBean, so the item comes typed from
     * either list.
     */
    override fun onItemClick(position: Int, o: GameItemBean, holder: BaseViewHolder<ItemGameRuleBinding>) {
        openTutorial(o, holder)
    }

   override fun getLayoutId(): Int {
        return R.layout.activity_game_rule
    }

    override fun finish() {
        super.finish()
        // The keyboard is hidden after finishing, so it does not stay open over the previous
        // screen.
        ActivityUtils.hideSoftInput(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<AppCompatImageView>(R.id.back_btn)!!.setOnClickListener { onBackPressed() }

        // The two adapters differ only in their backing list; both bind the bean into the item
        // layout's gameItem variable.
        allAdapter = object : SimpleRecyclerAdapter<GameItemBean, ItemGameRuleBinding>(allGames, this@GameRuleListActivity, R.layout.item_game_rule) {
            override fun onBindItem(holder: BaseViewHolder<ItemGameRuleBinding>, position: Int, data: GameItemBean) {
                bindItem(holder, data)
            }

            private fun bindItem(holder: BaseViewHolder<ItemGameRuleBinding>, bean: GameItemBean) {
                val b = holder.binding
                b.gameItem = bean
            }
        }
        searchAdapter = object : SimpleRecyclerAdapter<GameItemBean, ItemGameRuleBinding>(searchResults, this@GameRuleListActivity, R.layout.item_game_rule) {
            override fun onBindItem(holder: BaseViewHolder<ItemGameRuleBinding>, position: Int, data: GameItemBean) {
                bindItem(holder,data)
            }

            private fun bindItem(holder: BaseViewHolder<ItemGameRuleBinding>, bean: GameItemBean) {
                val b = holder.binding
                b.gameItem = bean
            }
        }

        allAdapter.setListener(this)
        searchAdapter.setListener(this)
        // The full list is shown until the user types.
        binding.ruleList.adapter = allAdapter
        binding.ruleInput.addTextChangedListener(this)
        // Sticky delivery runs the request as soon as a user is known, and each later post of a
        // user requests the list again.
        LiveEventBus.get("UserBean", UserBean::class.java).observeSticky(this, object : Observer<UserBean> {
            override fun onChanged(user: UserBean?) {
                user?.let {
                    // token!! throws if the user has no token.
                    GameApiClient.getGameRuleList(it.token!!).enqueue(RuleGamesCallback(this@GameRuleListActivity, this@GameRuleListActivity, true, true, this))
                }
            }
        })
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The field is read directly instead of s, and trimmed, so input that is only spaces
        // counts as empty and shows the full list.
        val input = binding.ruleInput.text.toString().trim()
        if (!TextUtils.isEmpty(input)) {
            searchResults.clear()
            // The match is a case-sensitive substring test; for example, "ab" matches "xabc" but
            // not "AB". name!! throws for a game without a name.
            allGames.forEach { game ->
                if (game.name!!.contains(input)) {
                    searchResults.add(game)
                }
            }
            searchAdapter.notifyDataSetChanged()
            // The filtered list replaces the full one in the view; typing again rebuilds it from
            // allGames.
            binding.ruleList.adapter = searchAdapter
        } else {
            // Clearing the input switches back to the full list; searchResults keeps its last
            // contents.
            binding.ruleList.adapter = allAdapter
        }
    }

    fun openTutorial(itemBean: GameItemBean, viewHolder: BaseViewHolder<ItemGameRuleBinding>) {
        val tutorialUrl = itemBean.tutorial_url
        // Items without a tutorial URL ignore the tap.
        if (tutorialUrl != null) {
            WebActivity.start(this, tutorialUrl, "游戏规则")
        }
    }

    /**
     * Left empty because TextWatcher requires this method; the filtering is done in onTextChanged.
     */
    override fun afterTextChanged(s: Editable?) {

    }

    /**
     * Left empty because TextWatcher requires this method.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }
}
