/*
 * Shows a ranking screen with a header row and a scrolling list, fetched over Retrofit with RxJava
 * and cached per combination of list type and time tab. The list type comes from the arguments and
 * can later be changed through typeChanged, and the tab is switched by the week and total tabs.
 * Both routes go through loadMoreItems, which either reuses a cached RankResponse or requests one
 * and caches it on success. changeData then rebuilds the adapter, whose first row holds the top
 * entries and whose later rows hold the rest.
 */
package com.prinovik.popGames.fragment

import android.annotation.TargetApi
import android.arch.lifecycle.Lifecycle
import android.os.Build
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.RecyclerView.ViewHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.prinovik.popGames.R
import com.prinovik.popGames.common.BaseFragment
import com.prinovik.popGames.databinding.FragmentRankBinding
import com.prinovik.popGames.databinding.RankHeadBinding
import com.prinovik.popGames.databinding.RankItemBinding
import com.prinovik.popGames.model.GloryItem
import com.prinovik.popGames.model.RankItem
import com.prinovik.popGames.model.RankResponse
import com.prinovik.popGames.model.User
import com.prinovik.popGames.retrofit2.BaseObserver
import com.prinovik.popGames.retrofit2.RetrofitFactory
import com.prinovik.popGames.tools.Util

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONException
import org.json.JSONObject

class RankFragment : BaseFragment() {

    /**
     * Selected time tab: 0 for the week tab, 1 for the total tab; the week tab is marked selected
     * initially to match.
     */
    private var index: Int? = 0
    /**
     * List type read from the arguments; after onCreateView the current value lives in
     * binding.type, which typeChanged updates.
     */
    private var type = 0;
    var user: User? = null
    var binding: FragmentRankBinding? = null
    var list: RecyclerView? = null
    /**
     * The four caches are keyed by (type, index): type 0 uses the Gold fields, type 1 the Win
     * fields, index 0 the week fields, index 1 the total fields. A null field means not yet loaded
     * successfully.
     */
    var weekGoldData: RankResponse? = null
    var weekWinData: RankResponse? = null
    var totalGoldData: RankResponse? = null
    var totalWinData: RankResponse? = null

    /**
     * Reads the User stored under "data" and the type stored under "type", both put there by
     * showFragemt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        user = arguments?.getSerializable("data") as User
        arguments?.let {
            type = it.getInt("type")
        }

    }

    /**
     * Sizes the view with id space to the status bar height reported by Util.
     */
    fun initStatusHeight(view: View){
        val h = Util.getStatusBarHeight(context)
        val space = view.findViewById<View>(R.id.space)
        val params = space.layoutParams as ConstraintLayout.LayoutParams
        params.height = h
        space.layoutParams = params
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_rank, null)
        binding = FragmentRankBinding.bind(view)
        // Copies the argument type into the binding so layout expressions and later checks read it
        // from there.
        binding?.type = type
        list = view.findViewById(R.id.rank_list)
        list?.layoutManager = LinearLayoutManager(context)
        // Opens the selection dialog with this fragment as its argument.
        view.findViewById<View>(R.id.textView6).setOnClickListener {
            RankSelectDialog.showDialog(this)
        }
        // For type 0 this opens the money guide; for any other type it fetches glory items and
        // opens GloryFragment with them.
        view.findViewById<View>(R.id.textView7).setOnClickListener {
            if(binding?.type == 0){
                MoneyGuideFragment.showFragemt(activity!!)
            } else {
               loadGloryItems()
            }
        }
        // Starts with an empty backing list; changeData fills this same ArrayList in place.
        list?.adapter = RankAdapter(arrayListOf())
        // The first load of the week tab waits 300 ms and runs only if the lifecycle is still at
        // least CREATED when the delay ends.
        list?.postDelayed({
            if(lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)){
                loadMoreItems(0, binding?.type ?: 0)
            }
        }, 300)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view!!.findViewById<TextView>(R.id.title_text).text = "排行榜"
        view!!.findViewById<AppCompatImageView>(R.id.back_btn)!!.setOnClickListener {
            back()
        }
        // Tab clicks always update the selected state, but they reload only when the tab actually
        // changes, so tapping the current tab does nothing more.
        view!!.findViewById<ImageView>(R.id.week_tab)!!.setOnClickListener {
            view!!.findViewById<ImageView>(R.id.week_tab)!!.isSelected = true
            view!!.findViewById<ImageView>(R.id.total_tab)!!.isSelected = false
            if(index == 1) {
                index = 0;
                loadMoreItems(0, binding?.type ?: 0);
            }
        }
        view!!.findViewById<ImageView>(R.id.total_tab)!!.setOnClickListener {
            view!!.findViewById<ImageView>(R.id.week_tab)!!.isSelected = false
            view!!.findViewById<ImageView>(R.id.total_tab)!!.isSelected = true
            if(index == 0) {
                index = 1;
                loadMoreItems(1, binding?.type ?: 0);
            }
        }
        view!!.findViewById<ImageView>(R.id.week_tab)!!.isSelected = true
        view!!.findViewById<ImageView>(R.id.total_tab)!!.isSelected = false
    }

    /**
     * Sends the user token with game_id 0. On success the returned list, which may be null, is
     * passed straight to GloryFragment.
     */
    fun loadGloryItems() {
        val obj = JSONObject()
        try {
            obj.put("user_token", user?.token)
            obj.put("game_id", 0)
            val p = Util.toURLEncoded(obj.toString())
            RetrofitFactory.getInstance().getGloryList(p)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: BaseObserver<ArrayList<GloryItem>>(activity, true, false){
                    override fun onSuccess(t: ArrayList<GloryItem>?) {
                       GloryFragment.showFragemt(activity!!, user, t)
                    }
                    override fun onFailure(code: Int, msg: String?) {
                        super.onFailure(code, msg)

                    }
                })
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * The parameters shadow the index and type fields. A cached response is shown right away, and
     * only a missing one triggers a request.
     */
    private fun loadMoreItems(index: Int, type: Int){
        var response: RankResponse? = null
        if(type == 0 && index == 0) {
            response = weekGoldData
        }
        if(type == 0 && index == 1) {
            response = totalGoldData;
        }
        if(type == 1 && index == 0) {
            response = weekWinData;
        }
        if(type == 1 && index == 1) {
            response = totalWinData;
        }
        if(response == null) {
            val obj = JSONObject()
            try {
                obj.put("user_token", user?.token)
                // The "time" key is sent only for the week tab, and the total request omits it.
                // The "type" sent is 3 for list type 0 and 4 for any other type.
                if(index == 0) {
                    obj.put("time", "week");
                }
                obj.put("type", if(type == 0) 3 else 4);
                val p = Util.toURLEncoded(obj.toString())
                RetrofitFactory.getInstance().getRankList(p)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object: BaseObserver<RankResponse>(activity, true, false){
                        // Stores the result in the cache slot matching the captured type and
                        // index, so a later switch back to this combination needs no request.
                        override fun onSuccess(t: RankResponse?) {
                            response = t;
                            if(type == 0 && index == 0) weekGoldData = t;
                            if(type == 0 && index == 1) totalGoldData = t;
                            if(type == 1 && index == 0) weekWinData = t;
                            if(type == 1 && index == 1) totalWinData = t;
                            // The UI update is posted to the list and skipped if the fragment has
                            // fallen below CREATED by then.
                            list?.post {
                                if(lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)){
                                    changeData(response);
                                }
                            }
                        }
                        // Nothing is cached on failure, so the next call for this combination
                        // requests again.
                        override fun onFailure(code: Int, msg: String?) {
                            super.onFailure(code, msg)

                        }
                    })

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else{
            changeData(response)
        }

    }

    /**
     * Only a real change of type reloads, and it keeps the current tab (week if index is null).
     */
    fun typeChanged(type: Int){
        if( binding?.type != type) {
            binding?.type = type;
            loadMoreItems(index ?:0, binding?.type ?: 0);
        }
    }


    fun changeData(resonse: RankResponse?){
        // The old item count must be read before the data is cleared, because getItemCount is
        // derived from data. Removing that range and then inserting the new one refreshes the
        // whole list.
        val adapter = list?.adapter as RankAdapter?
        val cont = adapter!!.itemCount
        val data = adapter!!.data
        data?.clear()
        adapter.notifyItemRangeRemoved(0, cont)
        var count: Int = 0
        // A null response leaves the list empty and keeps the previous header data and visibility.
        if(resonse!= null){
            // The header shows the rank, score, avatar and nickname fields from the response.
            val rankItem = RankItem(resonse!!.rank, resonse!!.rank_score, resonse!!.avstar, resonse!!.nickname)

            binding?.data = rankItem;
            count = getCount(resonse?.total_list)
            resonse?.total_list?.let { adapter?.data?.addAll(it) }
            // An empty or missing total_list hides the content layout and shows the nothing image
            // instead.
            if(resonse?.total_list != null && resonse?.total_list?.size != 0){
                view!!.findViewById<LinearLayout>(R.id.content_layout).visibility = View.VISIBLE
                view!!.findViewById<ImageView>(R.id.nothing).visibility = View.GONE
            } else{
                view!!.findViewById<LinearLayout>(R.id.content_layout).visibility = View.GONE
                view!!.findViewById<ImageView>(R.id.nothing).visibility = View.VISIBLE
            }
        }
        adapter.notifyItemRangeInserted(0, count)
        list?.layoutManager?.scrollToPosition(0)
    }


    /**
     * Item count is one header row plus one row per entry beyond the tenth. For example, 15
     * entries give 15 - 9 = 6 rows, that is the header plus rows for entries 10 to 14. Ten or
     * fewer entries, or null, give only the header.
     */
    fun getCount(data: ArrayList<RankItem>?): Int{
        return if(data == null){
            1
        }else if((data?.size ?:0) > 10){
            (data?.size ?:0) - 9
        }else{
            1
        }
    }

    /**
     * Defined inside the fragment so it can read the fragment's binding type and getCount.
     */
    inner class RankAdapter(val data: ArrayList<RankItem>?): RecyclerView.Adapter<ViewHolder>() {


        override fun getItemCount(): Int {
            return getCount(data)
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Position 0 is the header view type 0 and every other position is a row of type 1.
         */
        override fun getItemViewType(position: Int): Int {
            return if(position > 0) 1 else 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return if (viewType == 0) {
                val itemView = LayoutInflater.from(context).inflate(R.layout.rank_head,parent,false)
                val itemViewBinding = RankHeadBinding.bind(itemView)
                val item = HeadViewHolder(itemView!!)
                item.binding = itemViewBinding
                item;
            }else{
                val itemView = LayoutInflater.from(context).inflate(R.layout.rank_item,parent,false)
                val itemViewBinding = RankItemBinding.bind(itemView)
                val item = MyViewHolder(itemView!!)
                item.binding = itemViewBinding
                item
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val type = getItemViewType(position)
            if(type == 0){
                val headHolder = holder as HeadViewHolder
                // The header receives the whole list and the current type, and its layout decides
                // which entries it shows.
                headHolder.binding?.list = this.data
                headHolder.binding?.type = binding?.type ?:0
                headHolder.binding?.executePendingBindings()
            }else {
                val myHolder = holder as MyViewHolder
                // Row positions start at 1, so the offset of 9 maps position 1 to entry 10. With
                // 15 entries, position 5 binds entry 14, the last one.
                myHolder.binding?.data = data?.get(position + 9)
                myHolder.binding?.type = binding?.type ?:0
                myHolder.binding?.executePendingBindings()
            }
        }

        private inner class HeadViewHolder(itemView: View): ViewHolder(itemView){
            var binding: RankHeadBinding ?= null
        }

        private inner class MyViewHolder(itemView: View): ViewHolder(itemView){
            var binding: RankItemBinding ?= null
        }

    }

    companion object{
        /**
         * Removes any RankFragment already tagged "rank" and then adds a fresh one into
         * R.id.content under that tag. The back stack entry lets back navigation pop it with the
         * exit animation.
         */
        fun showFragemt(parent: FragmentActivity, user: User, type: Int): RankFragment {
            val d = parent.supportFragmentManager.findFragmentByTag("rank")
            if (d != null && d is RankFragment) {
                parent!!.supportFragmentManager
                    .beginTransaction()
                    .remove(d)
                    .commitAllowingStateLoss()
            }
            val frame = RankFragment()
            val bundle = Bundle()
            bundle.putSerializable("data", user)
            bundle.putInt("type", type)
            frame.arguments = bundle
            val trans = parent!!.supportFragmentManager.beginTransaction()
            trans?.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_right)
            trans.add(R.id.content, frame, "rank")
            trans.addToBackStack(null)
            trans.commitAllowingStateLoss()
            return frame
        }
    }
}
