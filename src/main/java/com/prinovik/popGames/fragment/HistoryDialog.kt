/*
 * Shows a paged list of history entries fetched from the server inside a fixed-size dialog.
 * showDialog passes the user and a type through the arguments, onCreate reads them back, and
 * onCreateDialog builds the view and requests the first page. Each response arrives on the main
 * thread: page 1 creates the adapter, later pages are appended to it, and page then moves on to
 * the next number. Between pages, the scroll listener appends a loading row with viewType 1 and
 * requests the next page. cancelLoadMore removes that row again before any result or failure is
 * applied.
 */
package com.prinovik.popGames.fragment

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.prinovik.popGames.R
import com.prinovik.popGames.model.HistoryItem
import com.prinovik.popGames.model.User
import com.prinovik.popGames.retrofit2.BaseObserver
import com.prinovik.popGames.retrofit2.RetrofitFactory
import com.prinovik.popGames.tools.HistoryAdapter
import com.prinovik.popGames.tools.OnRcvScrollListener
import com.prinovik.popGames.tools.Util

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONException
import org.json.JSONObject

class HistoryDialog : DialogFragment() {
    var adapter : HistoryAdapter? = null
    var list : RecyclerView? = null
    var nothingView : View? = null
    var user : User? = null
    /**
     * Type is sent with every request; 7 is kept only when the fragment has no arguments at all,
     * since getInt gives 0 for a missing key.
     */
    var type:Int = 7
    /**
     * Number of the next page to request; it starts at 1 and changes only in onSuccess.
     */
    var page:Int = 1
    /**
     * Kept so the previous listener can be detached before a new one is attached.
     */
    var scrollListener : OnRcvScrollListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        user = arguments?.getSerializable("data") as User?
        type = arguments?.getInt("type") ?: 7
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity!!, R.style.Translucent_NoTitle)
        val view = activity!!.layoutInflater.inflate(R.layout.history,null)
        list = view.findViewById(R.id.history_list)
        nothingView = view.findViewById(R.id.textView68)
        val manager = LinearLayoutManager(context)
        list?.layoutManager = manager
        view.findViewById<View>(R.id.imageView45).setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The first request starts before the dialog is shown; its result is applied
        // asynchronously on the main thread.
        loadMoreItems()
        dialog.setContentView(view)
        dialog.window!!.apply {
            val lp = this.attributes
            // The window is fixed at 250 by 270 dp, converted to pixels for the current screen
            // density.
            lp.width = Util.dip2px(this@HistoryDialog.context, 250f)
            lp.height = Util.dip2px(this@HistoryDialog.context, 270f)
            this.attributes = lp
        }
        return dialog
    }

    /**
     * Re-registers the load-more listener, removing the old one first so that only one listener
     * reacts to scrolling.
     */
    fun initListener() {
        if(scrollListener != null)
            list?.removeOnScrollListener(scrollListener)
        scrollListener = object: OnRcvScrollListener() {
            override fun onLoadMore(current_page: Int) {
                // Clearing any existing loading row first keeps repeated triggers from stacking
                // several rows.
                cancelLoadMore()
                if(adapter?.itemCount?:0 > 0) {
                    // Posting defers the adapter change until after the current scroll callback,
                    // because RecyclerView rejects structural changes made during one.
                    list?.post {
                        val item = HistoryItem().apply {
                            viewType = 1
                        }
                        adapter?.addItem(item)
                        loadMoreItems()
                    }
                }
            }
        }
        list?.addOnScrollListener(scrollListener)
    }

    // Removes the trailing loading row (viewType 1) if one is shown
    fun cancelLoadMore() {
        val item = adapter?.lastItem
        if(item?.viewType == 1) {
            adapter?.removeLast()
        }
    }

    fun loadMoreItems() {
        val obj = JSONObject()
        try {
            // If user is null, JSONObject.put with a null value leaves user_token out of the
            // request.
            obj.put("user_token", user?.token)
            obj.put("type", type)
            obj.put("page", page)
            val string = Util.toURLEncoded(obj.toString())
            RetrofitFactory.getInstance().getHistoryList(string)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseObserver<ArrayList<HistoryItem>>(activity,false,false) {
                        override fun onSuccess(t: ArrayList<HistoryItem>?) {
                            // The loading row must go before new items are appended, or it would
                            // stay between the old and new entries.
                            cancelLoadMore()
                            if(page != 1) {
                                if(t?.size?:0 > 0) {
                                    initListener()
                                }
                                if(t != null) {
                                    val oldSize = adapter?.itemCount
                                    adapter?.historyItems?.addAll(t)
                                    val newSize = adapter?.historyItems?.size
                                    // For example, 20 items with the loading row removed plus 10
                                    // new ones notifies an insertion at position 20 with count 10.
                                    adapter?.notifyItemRangeInserted(oldSize?:0, (newSize?:0)-(oldSize?:0))
                                    // This increments for any non-null list, including an empty
                                    // one.
                                    page++
                                }
                            }else {
                                // An empty or null first page shows nothingView, leaves page at 1
                                // and attaches no scroll listener.
                                if(t?.size?:0 > 0) {
                                    adapter = HistoryAdapter(activity, t)
                                    list?.adapter = adapter
                                    initListener()
                                    page++
                                    list?.layoutManager?.scrollToPosition(0)
                                }else {
                                    nothingView?.setVisibility(View.VISIBLE)
                                }
                            }
                        }

                        override fun onFailure(code: Int, message: String?) {
                            super.onFailure(code, message)
                            cancelLoadMore()
                            // A failed later page leaves page unchanged, so the next load-more
                            // retries the same page.
                            if(page == 1 && scrollListener != null)
                                list?.removeOnScrollListener(scrollListener)
                        }
                    })
        } catch (e: JSONException) {
            // A JSON error is only logged, and no request is sent.
            e.printStackTrace()
        }

    }

    companion object {
        /**
         * Any added "history" fragment is removed before the new one is added under the same tag.
         * Both commits allow state loss, so this works even after the activity has saved its
         * state. The dialog itself is created later, when the transaction runs.
         */
        public fun showDialog(activity: FragmentActivity, user: User?,type:Int):HistoryDialog {
            val fragment = activity.supportFragmentManager.findFragmentByTag("history")
            if(fragment != null && fragment.isAdded) {
                activity.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
            val sF = HistoryDialog()
            val bundle = Bundle()
            bundle.putSerializable("data",user)
            bundle.putInt("type",type)
            sF.apply {
                arguments = bundle
            }
            activity.supportFragmentManager.beginTransaction().add(sF,"history").commitAllowingStateLoss()
            return sF
        }
    }
}
