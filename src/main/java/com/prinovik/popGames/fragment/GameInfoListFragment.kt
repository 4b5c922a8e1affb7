/*
 * Shows a scrolling list of game items that the caller supplies, as a fragment that slides in over
 * the activity's content container. The companion showFragemt removes any earlier instance under
 * the tag "gameinfolist". It then stores the user under "data" and the list under "data2" in the
 * arguments, and adds a new fragment on the back stack. onCreate reads the user back, and
 * onCreateView builds the layout, pads the top by the status bar height and gives the list to the
 * inner adapter. Tapping a row opens GameInfoFragment for that item, and the back icon removes
 * this fragment and pops the back stack.
 */
package com.prinovik.popGames.fragment

import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.prinovik.popGames.R
import com.prinovik.popGames.databinding.GameinfoItemBinding
import com.prinovik.popGames.model.GameItem
import com.prinovik.popGames.model.User
import com.prinovik.popGames.tools.Util

class GameInfoListFragment:Fragment(){
    var list: RecyclerView? = null
    var user: User? = null
    companion object {
        /**
         * 显示游戏详情Fragment
         */
        fun showFragemt(parent: FragmentActivity, user: User?,data: ArrayList<GameItem>?):GameInfoListFragment {
            // The lookup uses the same tag that add uses below, so an earlier copy is removed
            // before a new one is added and repeated calls do not stack list screens.
            var f: Fragment? = parent.supportFragmentManager.findFragmentByTag("gameinfolist")
            if (f != null) {
                if (f is GameInfoListFragment) {
                    parent.supportFragmentManager.beginTransaction().remove(f).commitAllowingStateLoss()
                }
            }
            f = GameInfoListFragment()
            val bundle = Bundle()
            bundle.putSerializable("data", user)
            bundle.putSerializable("data2", data)
            // Arguments are attached before the commit, so onCreate and onCreateView can read both
            // values back.
            f.arguments = bundle
            val transaction = parent.supportFragmentManager.beginTransaction()
            // The four animations are enter, exit, pop-enter and pop-exit in that order, so
            // pushing and popping use the same right-side slide.
            transaction.setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_right,
                    R.anim.enter_from_right,
                    R.anim.exit_to_right
            )
            transaction.add(R.id.content, f, "gameinfolist")
            transaction.addToBackStack(null)
            // commitAllowingStateLoss lets the transaction run even after the activity has saved
            // its state, but the change may then be lost on restore.
            transaction.commitAllowingStateLoss()
            return f
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The user stored under "data" by showFragemt may be null.
        user = arguments?.getSerializable("data") as User?
    }
    /**
     * 调整界面顶部间隔获得沉浸式效果
     */
    fun initStatusHeight(view: View) {
        // 获得系统状态栏高度，单位px
        val height = Util.getStatusBarHeight(context)
        val space: View = view.findViewById(R.id.space)
        // The cast needs the space view's parent to be a ConstraintLayout, or it throws
        // ClassCastException.
        val lay_params = space.layoutParams as ConstraintLayout.LayoutParams
        lay_params.height = height
        space.layoutParams = lay_params
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.gameinfo, null)
        val back: AppCompatImageView = view.findViewById(R.id.imageView7)
        back.setOnClickListener {
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            transaction?.setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_right,
                    R.anim.enter_from_right,
                    R.anim.exit_to_right
            )
            // The removal is followed by popBackStack, which reverses the add recorded by
            // addToBackStack in showFragemt.
            transaction?.remove(this)?.commitAllowingStateLoss()
            activity?.supportFragmentManager?.popBackStack()
        }
        Util.setTintSrc(context, back, R.drawable.ico_back_white, R.color.black, R.color.black)
        list = view.findViewById(R.id.gameinfo_list)
        val linearLayoutManager = LinearLayoutManager(context)
        list?.layoutManager = linearLayoutManager
        initStatusHeight(view)
        // The non-null cast means showFragemt must have stored a list under "data2", because a
        // missing value throws here.
        val data = arguments?.getSerializable("data2") as ArrayList<GameItem>
        val adapter = GameInfoAdapter(data)
        list?.adapter = adapter
        return view
    }

    inner class GameInfoAdapter(val data: ArrayList<GameItem>?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private inner class MyViewHolder(view: View): RecyclerView.ViewHolder(view) {
            var binding: GameinfoItemBinding? = null
        }

        override fun getItemCount(): Int {
            // A null list counts as empty, so null gives 0 rows, and a list of 5 gives 5.
            return (data?.size ?: null) ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.gameinfo_item, parent, false)
            val binding: GameinfoItemBinding = GameinfoItemBinding.bind(view)
            val holder = MyViewHolder(view)
            holder.binding = binding
            return holder
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            val holder = viewHolder as MyViewHolder
            // executePendingBindings applies the item at once, so a recycled row never shows the
            // previous item's data for a frame.
            holder.binding?.gameitem = data?.get(position)
            holder.binding?.executePendingBindings()
            // The listener is set again on every bind, so it always captures the position this row
            // holds now.
            holder.binding?.root?.setOnClickListener {
                GameInfoFragment.showFragemt(activity!!,data?.get(position))
            }
        }

        /**
         * The id is the row index, so row 3 gives 3L.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }
}
