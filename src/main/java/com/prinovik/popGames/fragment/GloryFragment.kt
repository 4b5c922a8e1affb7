/*
 * Shows a list of honour entries passed in by the caller, pushed over the activity's content
 * container with a slide from the right. showFragemt removes any fragment already tagged "glory",
 * then stores the user and the list in the arguments under "data" and "data2". It adds a new
 * instance on the back stack. onCreate restores the user, and onCreateView inflates the layout and
 * wires the back icon. It hides the empty-state view when entries exist and binds the entries
 * through the inner adapter. Each row's binding gets both the entry and its index.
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
import com.prinovik.popGames.databinding.GloryItemBinding
import com.prinovik.popGames.model.GloryItem
import com.prinovik.popGames.model.User
import com.prinovik.popGames.tools.Util

class GloryFragment:Fragment() {
    var list: RecyclerView?=null
    var user:User?=null
    var nothing: View? =null
    companion object {
        /**
         * 显示荣誉详情Fragment
         */
        fun showFragemt(parent: FragmentActivity, user: User?,data: ArrayList<GloryItem>?):GloryFragment {
            // Removing the earlier instance under the same tag that add uses below keeps at most
            // one glory screen from these calls.
            var f: Fragment? = parent.supportFragmentManager.findFragmentByTag("glory")
            if (f != null) {
                if (f is GloryFragment) {
                    parent.supportFragmentManager.beginTransaction().remove(f).commitAllowingStateLoss()
                }
            }
            f = GloryFragment()
            val bundle = Bundle()
            bundle.putSerializable("data", user)
            bundle.putSerializable("data2", data)
            // The arguments must be in place before the commit, because the lifecycle methods read
            // them.
            f.arguments = bundle
            val transaction = parent.supportFragmentManager.beginTransaction()
            // The animations are passed in the order enter, exit, pop-enter, pop-exit, so the same
            // slide is used in both directions.
            transaction.setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_right,
                    R.anim.enter_from_right,
                    R.anim.exit_to_right
            )
            transaction.add(R.id.content, f, "glory")
            transaction.addToBackStack(null)
            transaction.commitAllowingStateLoss()
            return f
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The user stored under "data" by showFragemt may be null.
        user = arguments?.getSerializable("data") as User?
    }
    fun initStatusHeight(view: View) {
        // 获得系统状态栏高度，单位px
        val height = Util.getStatusBarHeight(context)
        val space: View = view.findViewById(R.id.space)
        // The cast assumes the space view sits inside a ConstraintLayout.
        val lay_params = space.layoutParams as ConstraintLayout.LayoutParams
        lay_params.height = height
        space.layoutParams = lay_params
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.glory, null)
        nothing = view.findViewById(R.id.nothing)
        val back: AppCompatImageView = view.findViewById(R.id.imageView7)
        back.setOnClickListener {
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            transaction?.setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_right,
                    R.anim.enter_from_right,
                    R.anim.exit_to_right
            )
            // The removal is paired with popBackStack to undo the back-stack entry that
            // showFragemt added.
            transaction?.remove(this)?.commitAllowingStateLoss()
            activity?.supportFragmentManager?.popBackStack()
        }
        list = view.findViewById(R.id.glory_list)
        val linearLayoutManager = LinearLayoutManager(context)
        list?.layoutManager = linearLayoutManager
        // The non-null cast requires a list under "data2", or this line throws.
        val data = arguments?.getSerializable("data2") as ArrayList<GloryItem>
        // The "nothing" view is hidden only when there is at least one entry, so an empty list
        // leaves the placeholder showing.
        if (data != null && data.size > 0){
            nothing?.visibility = View.GONE
        }
        val adapter = GloryAdapter(data)
        list?.adapter = adapter
        return view
    }

    inner class GloryAdapter(val data: ArrayList<GloryItem>?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private inner class MyViewHolder(view: View): RecyclerView.ViewHolder(view) {
            var binding: GloryItemBinding? = null
        }

        override fun getItemCount(): Int {
            // A null list yields 0 rows, in the same way as an empty one.
            return (data?.size ?: null) ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.glory_item, parent, false)
            val binding: GloryItemBinding = GloryItemBinding.bind(view)
            val holder = MyViewHolder(view)
            holder.binding = binding
            return holder
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            val holder = viewHolder as MyViewHolder
            holder.binding?.gameitem = data?.get(position)
            // The binding also gets the row index, so the first entry is bound with 0, the second
            // with 1, and so on.
            holder.binding?.position = position
            // Bindings are flushed at once, so a reused row shows its new entry and index right
            // away.
            holder.binding?.executePendingBindings()
        }

        /**
         * The id equals the row index, so position 2 gives 2L.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }
}
