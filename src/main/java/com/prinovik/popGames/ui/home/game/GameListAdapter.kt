/*
 * Binds a list of GameItemBean rows and ties each row to its game's download. On every bind, a
 * row's DownloadListener is registered with GameDownloadManager under the game id together with
 * the fragment. That listener drives the row's loading view and, on completion, asks the fragment
 * to try to start a match. The first row also triggers the home guide overlay once it is attached.
 * The guide is created at most once and then only moved to later first rows. The mode value set
 * through setMode decides which parts of a row are shown.
 */
package com.prinovik.popGames.ui.home.game

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import com.bytedance.bdtracker.BindingOverlay
import com.bytedance.bdtracker.DownloadBreakCause
import com.bytedance.bdtracker.DownloadListener
import com.bytedance.bdtracker.DownloadRecord.DownloadRecordModel
import com.bytedance.bdtracker.EndCause
import com.bytedance.bdtracker.GameDownloadManager
import com.bytedance.bdtracker.GuideIndexHost
import com.bytedance.bdtracker.MarkerInterface
import com.bytedance.bdtracker.ToastUtils
import com.liulishuo.okdownload.DownloadTask
import com.prinovik.popGames.R
import com.prinovik.popGames.bean.GameItemBean
import com.prinovik.popGames.databinding.ActivityMainBinding
import com.prinovik.popGames.databinding.ItemMainGameListBinding
import com.prinovik.popGames.ui.common.adapter.BaseRecyclerAdapter
import com.prinovik.popGames.ui.common.adapter.BaseViewHolder
import com.prinovik.popGames.ui.home.MainActivity

/**
 * 游戏列表adapter
 */
class GameListAdapter(gameList: ArrayList<GameItemBean>, context: Context, private val fragment: GameListFragment) : BaseRecyclerAdapter<GameItemBean, BaseViewHolder<*>>(gameList, context) {

    fun getFragment(): GameListFragment {
        return fragment
    }

    fun getGuide(): BindingOverlay<*>? {
        return guide
    }

    /**
     * A value of 1 binds the bean's status into the row; any other value hides the frame and
     * container layouts. A change affects only rows bound afterwards.
     */
    private var mode = 1

    /**
     * Null until showGuide builds the guide. After that it is reused and rebound to new rows.
     */
    private var guide: BindingOverlay<*>? = null


    override fun onBindItem(holder: BaseViewHolder<*>, position: Int, item: GameItemBean?) {
        // Every holder comes from createViewHolder, so the cast holds. A null item throws.
        bindGame(holder as GameViewHolder, position, item!!)
    }

    fun bindGame(holder: GameViewHolder, position: Int, bean: GameItemBean) {
        holder.binding.setGameItem(bean)
        holder.item = bean
        // Registered on every bind with the game id and the fragment. The callback checks whether
        // its row is still attached before touching any views.
        GameDownloadManager.instance.addListener(bean.id, fragment, holder.callback)
        when (mode) {
            1 -> {
                holder.binding.setPosition(bean.status)
            }
            else -> {
                holder.binding.frameLayout.visibility = View.GONE
                holder.binding.containerLayout.visibility = View.GONE
            }
        }
        // Only position 0 triggers the guide. The listener removes itself on the first attach and
        // shows the guide 300 ms later, so it fires once per bind of that row.
        if (position == 0) {
            holder.binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    holder.binding.root.removeOnAttachStateChangeListener(this)
                    holder.binding.root.postDelayed({
                        showGuide(holder.binding.root)
                    }, 300)
                }

                override fun onViewDetachedFromWindow(v: View) {

                }
            })
        }
    }

    fun showGuide(target: View) {
        // Later first-row binds only move the existing guide to the new row.
        if (guide != null) {
            guide!!.bindView(target);
            return
        }

        if (fragment.activity is MainActivity) {
            // The guide is built only inside MainActivity and while the user's home_guide is 0.
            // fragment.user must not be null here.
            if (fragment.user!!.home_guide == 0) {
                val activity = fragment.activity as MainActivity

                val guide = GuideIndexHost(fragment)
                guide.inflate2()
                guide.bindView(target)
                val home = (activity.binding as ActivityMainBinding).root
                // The activity's root view must be a FrameLayout for this cast to hold.
                guide.attachTo(home as FrameLayout)
                guide.callback = object : GuideCallback() {
                }
                // While isHomeGuideShown is false, the guide is attached but stays hidden.
                if ((fragment.activity as MainActivity).isHomeGuideShown) {
                    guide.show()
                }
                this.guide = guide
            }
        }
    }

    /**
     * The home guide's callback: BindingOverlay.show reaches the host activity through its owner.
     */
    open inner class GuideCallback : MarkerInterface {
        val owner: GameListAdapter = this@GameListAdapter
    }

    inner class GameViewHolder(binding: ItemMainGameListBinding) : BaseViewHolder<ItemMainGameListBinding>(binding) {
        /**
         * The bean of the row last bound, used by onEnd to start a match.
         */
        var item: GameItemBean? = null

        fun isDetached(holder: GameViewHolder): Boolean {
            // A row removed from the RecyclerView has no parent. The callbacks then leave its
            // views alone.
            return if (holder.itemView.parent == null) true else false
        }

        val callback: DownloadListener = object : DownloadListener() {
            override fun onStart(task: DownloadTask, model: DownloadRecordModel) {
                if (isDetached(this@GameViewHolder)) {
                    return
                }
                binding.loadingView?.show()
            }

            override fun onEnd(task: DownloadTask, cause: EndCause, e: Exception?, model: DownloadRecordModel) {
                if (isDetached(this@GameViewHolder)) {
                    return
                }
                binding.loadingView?.hide()
                ToastUtils.show("download end:$cause")
                when (cause) {
                    EndCause.COMPLETED -> {
                        // A completed download asks the fragment to start a match for this row's
                        // game.
                        if (fragment is GameListFragment) {
                            fragment.tryStartMatch(item)
                        }
                    }
                    EndCause.CANCELED -> {
                        // Cancel and failure messages appear only while the fragment is resumed,
                        // visible and has a user.
                        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && fragment.isVisible && fragment.user != null) {
                            ToastUtils.showMessage("取消下载")
                        }
                    }
                    else -> {
                        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && fragment.isVisible && fragment.user != null) {
                            ToastUtils.showMessage("游戏下载失败，请检查网络后重试！")
                        }
                    }
                }
            }

            override fun onError(task: DownloadTask, cause: DownloadBreakCause) {
            }

            override fun onProgress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
                if (isDetached(this@GameViewHolder)) {
                    return
                }
                // toInt keeps the low 32 bits, so lengths above 2,147,483,647 bytes wrap around.
                // For example, a 100,000,000-byte file at offset 40,000,000 shows 40% progress.
                binding.loadingView?.maxProgress = totalLength.toInt()
                binding.loadingView?.progress = currentOffset.toInt()
            }

            override fun onBlockProgress(task: DownloadTask, blockId: Int, currentOffset: Long, totalLength: Long) {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // viewType is ignored, so every row uses the game item layout.
        return createViewHolder(parent)
    }

    fun createViewHolder(parent: ViewGroup): GameViewHolder {
        val binding: ItemMainGameListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_game_list, parent, false)
        return GameViewHolder(binding)
    }

    fun setMode(mode: Int) {
        this.mode = mode
    }
}
