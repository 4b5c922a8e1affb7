/*
 * Shows a user's history as two paged lists behind two tabs: exchange records (type 1) and lottery
 * records (type 2). Each type has its own RecyclerView, adapter, scroll listener, next-page
 * counter and has-rows flag, and every branch picks one set by the type number. loadMoreItems
 * requests one page from the service; on the first page it builds the adapter and attaches a
 * scroll listener, and on later pages it appends. Scrolling to the end posts a placeholder row and
 * asks for the next page, and each response removes that placeholder before rows are added. The
 * companion's showFragemt creates the fragment with the User in its arguments, which onCreate
 * reads back.
 */
package com.prinovik.popGames.fragment

import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.prinovik.popGames.R
import com.prinovik.popGames.common.BaseFragment
import com.prinovik.popGames.model.ExchangeHistoryResult
import com.prinovik.popGames.model.HistoryExchangeItem
import com.prinovik.popGames.model.User
import com.prinovik.popGames.retrofit2.BaseObserver
import com.prinovik.popGames.retrofit2.RetrofitFactory
import com.prinovik.popGames.tools.HistoryNewAdapter
import com.prinovik.popGames.tools.OnRcvScrollListener
import com.prinovik.popGames.tools.Util

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

class ExchangeHistoryFragment: BaseFragment() {

    /**
     * Set in onCreate from the "data" argument, and its token goes into every request; when it is
     * null, JSONObject.put leaves user_token out of the request.
     */
    var user: User? = null

    var list1: RecyclerView? = null
    var list2: RecyclerView? = null

    var adapter1: HistoryNewAdapter? = null
    var adapter2: HistoryNewAdapter? = null

    var scrollListener1: OnRcvScrollListener? = null
    var scrollListener2: OnRcvScrollListener? = null

    var type = 1

    /**
     * Next page number to request for each list; both start at 1, and page 1 takes the path in
     * onSuccess that builds a new adapter.
     */
    var page1 = 1
    var page2 = 1

    /**
     * Guards the lottery tab so that its first page is fetched on the first click only.
     */
    var isFirst = true

    /**
     * Record whether the first page of each list had rows; the tab clicks use them to show or hide
     * the empty panel.
     */
    private var hasExchange = false
    private var hasLottery = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads back the User that showFragemt stored under "data"; otherwise user stays null.
        if (arguments != null && arguments!!.getSerializable("data") != null) {
            user = arguments!!.getSerializable("data") as User
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater?.inflate(R.layout.fragment_exchange_history, null)
        // Both lists are cached here so that the loaders, listeners and network callbacks can
        // reach them later.
        list1 = view?.findViewById(R.id.exchange_list)
        list2 = view?.findViewById(R.id.lottery_list)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view!!.findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            back()
        }
        // The exchange tab starts selected and its list loads right away, while the lottery list
        // is fetched only when its tab is first clicked.
        view!!.findViewById<TextView>(R.id.exchange_text).isSelected = true
        view!!.findViewById<TextView>(R.id.lottery_text).isSelected = false
        list1?.layoutManager = LinearLayoutManager(context)
        list2?.layoutManager = LinearLayoutManager(context)
        loadMoreItems(1, true)
        view!!.findViewById<TextView>(R.id.exchange_text).setOnClickListener {
            view!!.findViewById<TextView>(R.id.exchange_text).isSelected = true
            view!!.findViewById<TextView>(R.id.lottery_text).isSelected = false
            view!!.findViewById<RecyclerView>(R.id.exchange_list).visibility = View.VISIBLE
            view!!.findViewById<RecyclerView>(R.id.lottery_list).visibility = View.GONE
            // The exchange tab never reloads; it only shows or hides the empty panel, based on the
            // result of its first page.
            if (hasExchange) {
                view!!.findViewById<LinearLayout>(R.id.nothing).visibility = View.GONE
            } else {
                view!!.findViewById<LinearLayout>(R.id.nothing).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.nothing_text).text = "暂无兑换记录"
            }
        }
        view!!.findViewById<TextView>(R.id.lottery_text).setOnClickListener {
            view!!.findViewById<TextView>(R.id.exchange_text).isSelected = false
            view!!.findViewById<TextView>(R.id.lottery_text).isSelected = true
            view!!.findViewById<RecyclerView>(R.id.exchange_list).visibility = View.GONE
            view!!.findViewById<RecyclerView>(R.id.lottery_list).visibility = View.VISIBLE
            // On the first click the empty panel is left to onSuccess of the request; on later
            // clicks it follows hasLottery.
            if (isFirst) {
                loadMoreItems(2, true)
                isFirst = false
            } else {
                if (hasLottery) {
                    view!!.findViewById<LinearLayout>(R.id.nothing).visibility = View.GONE
                } else {
                    view!!.findViewById<LinearLayout>(R.id.nothing).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.nothing_text).text = "暂无抽奖记录"
                }
            }
        }
    }

    /**
     * Attaches a fresh load-more listener to the list for type 1 or 2, first removing the previous
     * one so that each list has a single listener at a time.
     */
    fun initListener(type: Int) {
        if (type == 1) {
            if (scrollListener1 != null) {
                list1?.removeOnScrollListener(scrollListener1!!)
            }
            scrollListener1 = object: OnRcvScrollListener(){
                override fun onLoadMore(current_page: Int) {
                    // Any leftover placeholder is removed first; a new placeholder is added and a
                    // page requested only when the list already has rows.
                    cancelLoadMore(type)
                    if ((adapter1?.itemCount ?: 0) > 0) {
                        // The adapter change is posted instead of being made inside the scroll
                        // callback, because RecyclerView does not allow its data to change while
                        // it is scrolling or laying out.
                        list1?.post(object : Runnable {
                            override fun run() {
                                // placeholder row shown while the next page loads
                                val item = HistoryExchangeItem()
                                item.viewType = 1
                                adapter1?.addItem(item)
                                loadMoreItems(type, true)
                            }
                        })
                    }
                }
            }
            list1?.addOnScrollListener(scrollListener1!!)
        } else {
            if (scrollListener2 != null) {
                list2?.removeOnScrollListener(scrollListener2!!)
            }
            scrollListener2 = object: OnRcvScrollListener(){
                override fun onLoadMore(current_page: Int) {
                    // Same flow as the exchange listener, acting on adapter2 and list2.
                    cancelLoadMore(type)
                    if ((adapter2?.itemCount ?: 0) > 0) {
                        list2?.post(object : Runnable {
                            override fun run() {
                                val item = HistoryExchangeItem()
                                item.viewType = 1
                                adapter2?.addItem(item)
                                loadMoreItems(type, true)
                            }
                        })
                    }
                }
            }
            list2?.addOnScrollListener(scrollListener2!!)
        }
    }

    // drops the trailing loading row (view type 1), if there is one
    fun cancelLoadMore(type: Int) {
        // Runs before a placeholder is added and again in both response callbacks, so the
        // placeholder is gone before rows are appended and after a failure.
        if (type == 1) {
            if (adapter1?.lastItem != null && adapter1?.lastItem?.viewType == 1) {
                adapter1?.removeLast()
            }
        } else {
            if (adapter2?.lastItem != null && adapter2?.lastItem?.viewType == 1) {
                adapter2?.removeLast()
            }
        }
    }

    fun loadMoreItems(type: Int, process: Boolean) {
        // The request body is a JSON object holding the token, the list type and that list's next
        // page, passed through Util.toURLEncoded before sending.
        val obj = JSONObject()
        obj.put("user_token", user?.token)
        obj.put("type", type)
        obj.put("page", if (type == 1) page1 else page2)
        val pair = Util.toURLEncoded(obj.toString())
        // The request runs on the IO scheduler and its result is handled on the main thread, where
        // the views are touched.
        RetrofitFactory.getRetrofitService().getExchangeHistory(pair).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object: BaseObserver<ExchangeHistoryResult>(activity, process, false){
                    override fun onSuccess(result: ExchangeHistoryResult?) {
                        val items = result?.list
                        // Returns early if the fragment's view is gone by the time the response
                        // arrives, since everything below reaches into that view.
                        if (this@ExchangeHistoryFragment.view == null) return
                        cancelLoadMore(type)
                        if (type == 1) {
                            // Page 1 builds a new adapter from the rows. An empty first page shows
                            // the empty panel instead and attaches no scroll listener, so no
                            // further pages are requested.
                            if (page1 == 1) {
                                if (items == null || items.size <= 0) {
                                    hasExchange = false
                                    this@ExchangeHistoryFragment.view!!.findViewById<LinearLayout>(R.id.nothing).visibility = View.VISIBLE
                                    this@ExchangeHistoryFragment.view!!.findViewById<TextView>(R.id.nothing_text).text = "暂无兑换记录"
                                } else {
                                    adapter1 = HistoryNewAdapter(this@ExchangeHistoryFragment.activity, items, type)
                                    adapter1?.setDetailClickListener(object : HistoryNewAdapter.OnSeeDetailClickListener{
                                        // Opening a row's detail is wired only for the exchange
                                        // list; the lottery adapter gets no such listener.
                                        override fun onDetailClick(item: HistoryExchangeItem) {
                                            ExchangeDetail2Fragment.showFragment(this@ExchangeHistoryFragment.activity!!, user, null, item, "see")
                                        }
                                    })
                                    list1?.adapter = adapter1
                                    initListener(type)
                                    // Once the first page is shown, page1 becomes 2, so the next
                                    // scroll-triggered request asks for page 2.
                                    page1++
                                    list1?.layoutManager?.scrollToPosition(0)
                                    hasExchange = true
                                    this@ExchangeHistoryFragment.view!!.findViewById<LinearLayout>(R.id.nothing).visibility = View.GONE
                                }
                            } else {
                                // On later pages a fresh listener is attached only when rows came
                                // back; after an empty page the current listener stays.
                                if (items != null && items!!.size > 0) {
                                    initListener(type)
                                }
                                if (items != null) {
                                    // New rows go after the existing ones. With 10 rows shown
                                    // (placeholder already removed) and 10 returned, start is 10
                                    // and end is 20, so rows 10 to 19 are reported as inserted. An
                                    // empty page reports a range of 0 but still advances page1,
                                    // while a null list leaves page1 unchanged.
                                    val start = adapter1?.itemCount
                                    adapter1?.historyItems?.addAll(items)
                                    val end = adapter1?.historyItems?.size
                                    adapter1?.notifyItemRangeInserted(start ?: 0, (end ?: 0) - (start ?: 0))
                                    page1++
                                }
                            }
                        } else {
                            if (page2 == 1) {
                                if (items == null || items.size <= 0) {
                                    hasLottery = false
                                    this@ExchangeHistoryFragment.view!!.findViewById<LinearLayout>(R.id.nothing).visibility = View.VISIBLE
                                    this@ExchangeHistoryFragment.view!!.findViewById<TextView>(R.id.nothing_text).text = "暂无抽奖记录"
                                } else {
                                    adapter2 = HistoryNewAdapter(this@ExchangeHistoryFragment.activity, items, type)
                                    list2?.adapter = adapter2
                                    initListener(type)
                                    page2++
                                    list2?.layoutManager?.scrollToPosition(0)
                                    hasLottery = true
                                    this@ExchangeHistoryFragment.view!!.findViewById<LinearLayout>(R.id.nothing).visibility = View.GONE
                                }
                            } else {
                                if (items != null && items!!.size > 0) {
                                    initListener(type)
                                }
                                if (items != null) {
                                    // Same append and page advance as the exchange list, acting on
                                    // adapter2 and page2.
                                    val start = adapter2?.itemCount
                                    adapter2?.historyItems?.addAll(items)
                                    val end = adapter2?.historyItems?.size
                                    adapter2?.notifyItemRangeInserted(start ?: 0, (end ?: 0) - (start ?: 0))
                                    page2++
                                }
                            }
                        }
                    }

                    // A failure removes the placeholder, and if the first page failed, the list's
                    // scroll listener is detached so scrolling requests nothing more. A failed
                    // later page leaves the page number unchanged, so the next request asks for
                    // the same page.
                    override fun onFailure(code: Int, message: String?) {
                        super.onFailure(code, message)
                        if (type == 1) {
                            cancelLoadMore(type)
                            if (page1 == 1) {
                                if (scrollListener1 != null) {
                                    list1?.removeOnScrollListener(scrollListener1!!)
                                }
                            }
                        } else{
                            cancelLoadMore(type)
                            if (page2 == 1) {
                                if (scrollListener2 != null) {
                                    list2?.removeOnScrollListener(scrollListener2!!)
                                }
                            }
                        }
                    }

                })
    }

    companion object {
        /**
         * Replaces any earlier instance tagged exchange_history with a new one carrying the user.
         * It adds the fragment over R.id.content with slide animations and puts it on the back
         * stack, so Back removes it.
         */
        fun showFragemt(parent: FragmentActivity, user: User?): ExchangeHistoryFragment {
            val old = parent.supportFragmentManager.findFragmentByTag("exchange_history")
            if (old != null && old is ExchangeHistoryFragment) {
                parent.supportFragmentManager.beginTransaction().remove(old).commitAllowingStateLoss()
            }
            val fragment = ExchangeHistoryFragment()
            val bundle = Bundle()
            bundle.putSerializable("data", user)
            fragment.arguments = bundle
            val transaction = parent.supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_right)
            transaction.add(R.id.content, fragment, "exchange_history")
            transaction.addToBackStack(null)
            // commitAllowingStateLoss lets the commit go through even after the activity's state
            // was saved, at the cost of the change being lost if that state is restored.
            transaction.commitAllowingStateLoss()
            return fragment
        }
    }
}
