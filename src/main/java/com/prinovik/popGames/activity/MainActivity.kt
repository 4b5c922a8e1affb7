/*
 * Runs the main screen: two tabs (a game hall and a personal page) over a two-column grid of game
 * entries, topped by a header row with scrolling reward text and exchange and rank buttons.
 * onCreate reads the optional User extra, builds the tabs and the grid, then starts requests for
 * the game list and the reward text. Each request runs on the io scheduler and reports on the main
 * thread through a BaseObserver. A null user means nobody is logged in, and checkLogin guards
 * user-only actions by opening LoginActivity. The adapter's list starts with one header item made
 * in initView, and fetched games are appended after it. onResume refreshes balances, which can
 * trigger a one-time low-balance grant.
 */
package com.prinovik.popGames.activity

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.arch.lifecycle.Lifecycle
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.support.constraint.ConstraintLayout
import android.support.design.widget.TabLayout
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import android.widget.Toast

import com.jakewharton.rxbinding2.view.RxView
import com.prinovik.popGames.R
import com.prinovik.popGames.databinding.MainGameItemBinding
import com.prinovik.popGames.fragment.BrokenFragment
import com.prinovik.popGames.fragment.ExchangeFragment
import com.prinovik.popGames.fragment.MatchFragment
import com.prinovik.popGames.fragment.RankFragment
import com.prinovik.popGames.fragment.TipsDialog
import com.prinovik.popGames.fragment.TipsOnClickListener
import com.prinovik.popGames.fragment.UserFragment
import com.prinovik.popGames.model.Config_list
import com.prinovik.popGames.model.ExchangeItem
import com.prinovik.popGames.model.GameItem
import com.prinovik.popGames.model.HallRewardUser
import com.prinovik.popGames.model.UpdateChips
import com.prinovik.popGames.model.User
import com.prinovik.popGames.retrofit2.BaseObserver
import com.prinovik.popGames.retrofit2.RetrofitFactory
import com.prinovik.popGames.tools.T
import com.prinovik.popGames.tools.Util
import com.prinovik.popGames.widget.MainItemDecoration
import com.tencent.mm.opensdk.openapi.IWXAPI

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import java8.util.stream.Collectors
import java8.util.stream.StreamSupport

import org.json.JSONException
import org.json.JSONObject

class MainActivity : AppCompatActivity(){


    var api:IWXAPI?=null

    /**
     * The grid of the hall tab. It is null until initView assigns it, so methods that run before
     * then find no adapter.
     */
    private var list: RecyclerView?=null

    /**
     * The header row's TextView, captured when the header is bound. loadText uses it to show
     * reward text that arrives after binding.
     */
    var mainTv:TextView?=null
    /**
     * Latest reward text built by loadText. The header bind reads it when the text arrived before
     * the header was shown.
     */
    var mytext:SpannableStringBuilder?=null
    /**
     * Logged-in user taken from the "data" extra. Null means not logged in, and most network calls
     * put its token into the request.
     */
    var user:User?=null

    /**
     * Sets window flags before setContentView, then runs the setup steps in order. initView must
     * come before loadMoreItems because the list callback appends to the adapter that initView
     * creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With soft keys the status bar is only made translucent. Otherwise the layout may extend
        // past screen limits. Either way content can sit under the status bar, which is why
        // initStatusHeight pads a Space to that height.
        if(Util.hasSoftKeys(windowManager)){
            if(Build.VERSION.SDK_INT>=19){
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }

        }else{
            if(Build.VERSION.SDK_INT>=19){
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }
        }
        setContentView(R.layout.activity_main)
        if(intent.getSerializableExtra("data")!=null){
            user = intent.getSerializableExtra("data") as User
        }
        initTab()
        initStatusHeight()
        initView()
        loadMoreItems()
        loadText()
        bindService()
    }



    /**
     * Selected tab: 0 is the hall and 1 is the personal page. It is saved and restored across
     * instance state.
     */
    private var currentIndex = 0

    @SuppressLint("CheckResult")
    fun initTab(){
        UserFragment.showFragemt(this,user)
        val tabLayout = findViewById<TabLayout>(R.id.tab)
        val gameview = LayoutInflater.from(this).inflate(R.layout.main_tab_item, null)
        val userview = LayoutInflater.from(this).inflate(R.layout.main_tab_item, null)

        val img = userview.findViewById<ImageView>(R.id.img)
        img.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.mainuser_selector))
        val tv = userview.findViewById<TextView>(R.id.tv)
        tv.text = resources.getText(R.string.geren)

        /**添加首页*/
        tabLayout.addTab(tabLayout.newTab().setCustomView(gameview), true)
        /**添加个人*/
        tabLayout.addTab(tabLayout.newTab().setCustomView(userview))

        tabLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tabitem: TabLayout.Tab?) {
                onTabSelected(tabLayout,tabitem)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.isSelected = false
            }

            override fun onTabSelected(tabitem: TabLayout.Tab?) {
                onTabSelected(tabLayout,tabitem)
            }

        })
    }

    /**
     * Without a user, a tap on the personal tab moves the selection back to tab 0 and opens login
     * instead. With a user, it records the index, marks the tab view selected and shows the user
     * fragment only for index 1. A null tab counts as index 0.
     */
    fun onTabSelected(tab:TabLayout ,tabitem:TabLayout.Tab?){
        if(user==null&&tabitem?.position==1){
            val tabAt = tab.getTabAt(0)
            tabAt?.select()
            if(!checkLogin()){
                return
            }
        }
        currentIndex = tabitem?.position ?: 0
        tabitem?.customView?.isSelected = true
        showUserFragment(currentIndex == 1)
    }

    private fun showUserFragment(show: Boolean) {
        if (show) {
            if(checkLogin()){
                UserFragment.show(this)
            }
        } else {
            UserFragment.hide(this)
        }
    }

    /**
     * Returns true when a user is held. Otherwise it starts LoginActivity and returns false, so
     * callers can just bail out.
     */
    fun checkLogin(): Boolean {
        if (user == null) {
            startActivity(Intent(this, LoginActivity::class.java))
            return false
        }
        return true
    }


    /**
     * Adapter over a list of GameItem where type 0 is a game cell and any other type is the
     * header. Stable ids equal the position.
     */
    inner class GameAdapter(val data:ArrayList<GameItem>?):RecyclerView.Adapter<RecyclerView.ViewHolder>(){


        override fun getItemCount(): Int {
            return data?.size?:0
        }

        /**
         * A missing item or a null list gives type 0.
         */
        override fun getItemViewType(position: Int): Int {
            val get = data?.get(position)
            get?.let {
                return get.type
            }
            return 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // 0 为游戏项，其余为头部
            if(viewType==0){
                val inflate = LayoutInflater.from(this@MainActivity).inflate(R.layout.main_game_item, parent, false)
                val binding = MainGameItemBinding.bind(inflate)
                val viewHolder = MyViewHolder(inflate)
                viewHolder.binding = binding
                return viewHolder
            }
            val inflate = LayoutInflater.from(this@MainActivity).inflate(R.layout.main_game_item2, parent, false)
            val viewHolder = HeadViewHolder(inflate)
            return viewHolder
        }

       @TargetApi(Build.VERSION_CODES.LOLLIPOP)
       override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if(getItemViewType(position)==0){
                val myViewHolder = holder as MyViewHolder
                myViewHolder.binding?.gameitem = data?.get(position)
                myViewHolder.binding?.executePendingBindings()
                myViewHolder.binding?.root!!.let {
                    // The position is captured at bind time, and the item is looked up again on
                    // click.
                    RxView.clicks(it).throttleFirst(2, TimeUnit.SECONDS).subscribe {
                        if(checkLogin()){
                            val get = data?.get(position)
                            // Only online items with id at most 2000 start anything. An online
                            // item with id 2500 does nothing, and an offline one (is_online other
                            // than 1) opens the reservation dialog that calls yuyue.
                            if(get!=null&&get.is_online==1){
                                if(get!!.id<=2000){

                                    // directGame decides between launching the game at once
                                    // through Util.gotoGame and first fetching its config in
                                    // updateConfig, which leads to the match screen.
                                    if(get!!.match_info.directGame()){
                                        Util.gotoGame(this@MainActivity,get!!.id,-1,-1,-1,user,get!!)
                                    }else{
                                        updateConfig(get)
                                    }
                                }
                            }else{
                                TipsDialog.showDialog(this@MainActivity,"游戏预约", "该游戏即将上线，预约后将第一时间通知您","跳过","预约")
                                        .setTipsOnClickListener(object :TipsOnClickListener{
                                            override fun OnClick() {
                                                yuyue(get?.id)
                                            }
                                        })

                            }
                        }
                    }
                }
            }else{
                val viewHolder = holder as HeadViewHolder
                // Keeps a reference to the bound TextView so a later loadText result can be posted
                // to it.
                mainTv = viewHolder.mainTv
                mytext?.let {
                    viewHolder.mainTv?.setText(mytext)
                    viewHolder.mainTv?.requestFocus()
                }

                viewHolder.exchange!!.let {
                    RxView.clicks(it).throttleFirst(2,TimeUnit.SECONDS).subscribe {
                        if(checkLogin()){
                            loadItems()
                        }
                    }
                }
                viewHolder.rank!!.let {
                    RxView.clicks(it).throttleFirst(2,TimeUnit.SECONDS).subscribe {
                        // The extra null check lets user!! be used after checkLogin.
                        if(checkLogin()&&user!=null){
                            RankFragment.showFragemt(this@MainActivity,user!!,0)
                        }
                    }
                }
            }
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()

        }


        private inner class MyViewHolder(view:View):RecyclerView.ViewHolder(view){
            var binding: MainGameItemBinding? = null
        }

        /**
         * Holds the header's reward TextView and its exchange and rank buttons, found once at
         * creation.
         */
        private inner class HeadViewHolder(view:View):RecyclerView.ViewHolder(view){
            var mainTv = view.findViewById<TextView>(R.id.maintext)
            var exchange = view.findViewById<View>(R.id.imageView4)
            var rank = view.findViewById<View>(R.id.imageView5)
        }
    }



    /**
     * Both save overloads store currentIndex under the same key that onRestoreInstanceState reads.
     */
    override fun onSaveInstanceState(outState: Bundle?, outPersistentState: PersistableBundle?) {
        outState?.putInt("currentIndex", currentIndex)
        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        outState?.putInt("currentIndex", currentIndex)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        // A missing key reads as 0. Selecting the restored tab runs the tab listener, which shows
        // or hides the user fragment to match.
        currentIndex = savedInstanceState?.getInt("currentIndex") ?: 0
        val tab = findViewById<TabLayout>(R.id.tab)
        val tabAt = tab.getTabAt(currentIndex)
        tabAt?.select()
    }

    fun click(view: View){
        Log.e("sad","111111")
    }

    private var exitTime:Long = 0

    /**
     * With more than one fragment attached, back goes to the default handling. Otherwise the first
     * press shows a hint, calls GameActivity.finishGame and stamps exitTime. A second press within
     * 2000 ms goes to the default handling. For example, presses at 0 ms and 1500 ms take the
     * default path, while presses at 0 ms and 2500 ms show the hint twice.
     */
    override fun onBackPressed() {
        val fragments = supportFragmentManager.fragments
        if(fragments!=null&&fragments.size>1){
            super.onBackPressed()
        }else{
            if(System.currentTimeMillis()-exitTime>2000){
                T.showShortCenter(this,getString(R.string.click_again_back))
                GameActivity.finishGame()
                exitTime = System.currentTimeMillis()
            }else{
                super.onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        updateChips()
    }

    /**
     * Runs on every resume when a user is held. It fetches the current balances, copies them into
     * user (null fields become 0), then calls checkBroken against the fresh gold value.
     */
    fun updateChips(){
        user?.let {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("user_token", user?.token)
                jsonObject.put("game_app_id", 0)
                val param = Util.toURLEncoded(jsonObject.toString())
                RetrofitFactory.getInstance().updateChips(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object :BaseObserver<UpdateChips>(this,false,false){

                            override fun onSuccess(t: UpdateChips?) {
                                user?.member_gold = t?.pao_gold?:0
                                user?.member_rmb = t?.rmb?:0f
                                checkBroken()
                            }


                        })
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Limits the low-balance grant request to once for each activity instance.
     */
    var first = true

    /**
     * 检查低保
     */
    fun checkBroken(){
        user?.let {
            if((user?.member_gold?:0)<5){
                if(first){
                    first = false
                    getBrokenGold()
                }
            }
        }
    }

    /**
     * Sends the token and type 1 inside a "wxparams" JSON string together with the client time. A
     * positive result is added to the user's gold, for example 2 + 10 = 12, and shown in
     * BrokenFragment. Zero or null changes nothing.
     */
    fun getBrokenGold(){
        val jsonObject = JSONObject()
        try{
            jsonObject.put("user_token",user?.token)
            jsonObject.put("type", 1)
            val json_wxparams = jsonObject.toString()

            val map  = HashMap<String,String>()
            map.put("client_time", System.currentTimeMillis().toString())
            map.put("wxparams", json_wxparams)
            RetrofitFactory.getInstance().broken(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object :BaseObserver<Int>(this,false,false){
                        override fun onSuccess(t: Int?) {
                            if((t?:0)>0){
                                user?.let {
                                    it.member_gold=(user?.member_gold?:0)+(t?:0)
                                }
                                BrokenFragment.showDialog(this@MainActivity,t?:0)
                            }
                        }

                        override fun onFailure(code: Int, message: String?) {
                            super.onFailure(code, message)
                        }
                    })
        }catch (e:JSONException){
            e.printStackTrace()
        }
    }

    /**
     * Returns the adapter's own data list, including the header item at index 0, or null before
     * initView has set an adapter.
     */
    fun getGameList():ArrayList<GameItem>?{
        if(list?.adapter!=null){
            val gameAdapter = list?.adapter as GameAdapter
            return gameAdapter.data
        }
        return null
    }


    /**
     * Sends a reservation for the given game id with the user token and shows a toast on success.
     * The id can be null when the item lookup returned null.
     */
    fun yuyue(id:Int?){
        val jsonObject = JSONObject()
        try {
            jsonObject.put("user_token",user?.token)
            jsonObject.put("scene_id",id)
            jsonObject.put("form_id","the formId is a mock one")
            jsonObject.put("game_id",0)
            val json_wxparams = jsonObject.toString()


            val map = HashMap<String?,String?>()
            map.put("client_time", System.currentTimeMillis().toString())
            map.put("wxparams", json_wxparams)
            RetrofitFactory.getInstance().yuyue(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object :BaseObserver<String>(this,false,false){
                        override fun onSuccess(t: String?) {
                            Toast.makeText(this@MainActivity,"预约成功",Toast.LENGTH_SHORT).show()
                        }

                        override fun onFailure(code: Int, message: String?) {
                            super.onFailure(code, message)
                        }
                    })
        } catch (e:JSONException){
            e.printStackTrace()
        }


    }

    /**
     * Fetches the game list for platform 2 and keeps items whose id is below 3000 or at least
     * 4000. For example, 2999 and 4000 are kept and 3500 is dropped.
     */
    private fun loadMoreItems() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("user_token", user?.token)
            jsonObject.put("platform",2)
            val params = Util.toURLEncoded(jsonObject.toString())
            RetrofitFactory.getInstance().getGameList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseObserver<ArrayList<GameItem>>(this, false, false) {

                        override fun onSuccess(t: ArrayList<GameItem>?) {
                            t?.let {
                                val filter = StreamSupport.stream(t).filter { item -> (item.id < 3000 || item.id >= 4000) }.collect(Collectors.toList())
                                if(list?.adapter!=null){
                                    val gameAdapter = list?.adapter as GameAdapter
                                    val insertCount = filter.size
                                    // The filtered items go after the header. The insert notice
                                    // starts at position 1, which is where they land while the
                                    // list holds only the header item from initView.
                                    gameAdapter.data?.addAll(filter)
                                    gameAdapter.notifyItemRangeInserted(1,insertCount)
                                }
                            }
                        }

                        override fun onFailure(code: Int, message: String?) {
                            super.onFailure(code, message)
                        }
                    })
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Sizes the Space to the status bar height, since the window flags in onCreate let content
     * draw under the status bar.
     */
    fun initStatusHeight(){
        val statusBarHeight = Util.getStatusBarHeight(this)
        val space = findViewById<Space>(R.id.space)
        val layoutParams = space.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = statusBarHeight
        space?.layoutParams = layoutParams
    }

    fun initView(){
        list = findViewById<RecyclerView>(R.id.list)

        val manager = GridLayoutManager(this, 2)
        // Position 0, the header, spans both columns. Every later position takes one column, so
        // games show two per row.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // 头部占满一行，其余每行两项
                    return if (position > 0) 1 else 2
                }
            }
        list?.layoutManager = manager
        val spacing = Util.dip2px(this, 4f)
        val spacingInPixels = Util.dip2px(this, 2f)
        val mainItemDecoration = MainItemDecoration(spacing, spacingInPixels)
        list?.addItemDecoration(mainItemDecoration)

        val itemAnimator = list?.itemAnimator
        (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        // The single type-1 item becomes the header at position 0. loadMoreItems relies on it
        // being there.
        val item = GameItem()
        item.type = 1
        val arrayListOf = arrayListOf(item)
        val gameAdapter = GameAdapter(arrayListOf)
        gameAdapter.setHasStableIds(true)
        list?.adapter = gameAdapter

    }

    /**
     * Fetches the exchange list, appends three fixed entries after the server's entries and opens
     * ExchangeFragment. user!! relies on the header button calling this only after checkLogin.
     */
    fun loadItems(){
        val jsonObject = JSONObject()
        try {
            jsonObject.put("user_token", user?.token)
            val convert = Util.toURLEncoded(jsonObject.toString())
            RetrofitFactory.getInstance().getExchangeList(convert).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseObserver<ArrayList<ExchangeItem>>(this, false, false) {

                        override fun onSuccess(t: ArrayList<ExchangeItem>?) {
                            t?.let {
                                t.add(ExchangeItem(9888))
                                t.add(ExchangeItem(16888))
                                t.add(ExchangeItem(28888))
                                ExchangeFragment.showFragemt(this@MainActivity,user!!,t)
                            }
                        }
                        override fun onFailure(code: Int, message: String?) {
                            super.onFailure(code, message)
                        }
                    })
        } catch (e: JSONException) {
            e.printStackTrace()
         }

    }

    /**
     * Requests reward records of the listed types and joins their texts, each preceded by three
     * spaces. The result is stored in mytext for a header bound later, and also posted to an
     * already bound header view.
     */
    fun loadText(){
        val jsonObject = JSONObject()
        try {
            jsonObject.put("user_token", user?.token)
            jsonObject.put("type", "1,2,4,5,7,8")
            val convert = Util.toURLEncoded(jsonObject.toString())
            RetrofitFactory.getInstance().getHallRewardUser(convert).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object :BaseObserver<ArrayList<HallRewardUser>>(this,false,false){
                        override fun onSuccess(t: ArrayList<HallRewardUser>?) {
                            t?.let {
                                val sb = SpannableStringBuilder("")
                                for(p in t){
                                    val text = Util.getText(this@MainActivity, p)
                                    sb.append("   ")
                                    sb.append(text)
                                }
                                mytext = sb
                                mainTv?.post {
                                   // The post runs later, so the lifecycle state is checked again
                                   // before the view is touched.
                                   if( this@MainActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)){
                                       mainTv?.text = sb
                                       mainTv?.requestFocus()
                                   }
                                }
                            }
                        }

                        override fun onFailure(code: Int, message: String?) {
                            super.onFailure(code, message)
                        }
                    })
        } catch (e: JSONException) {
            e.printStackTrace()

        }
    }

    /**
     * Cancels any pending toast from T. When a user is held, it then ends the whole process.
     */
    override fun onDestroy() {
        super.onDestroy()
        T.cancel()
        user?.let {
            android.os.Process.killProcess(android.os.Process.myPid())
        }
    }

    /**
     * Fetches the config for the tapped game and opens MatchFragment with the user, the item and
     * the config. A null config opens nothing.
     */
    fun updateConfig(item:GameItem){
        val jsonObject = JSONObject()
        try {
            jsonObject.put("user_token",user?.token)
            jsonObject.put("game_id",item.id)

            val convert = Util.toURLEncoded(jsonObject.toString())

            RetrofitFactory.getInstance().getGameConfig(convert).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseObserver<Config_list>(this, true, false) {
                        override fun onSuccess(t: Config_list?) {
                            t?.let {
                                MatchFragment.showFragemt(this@MainActivity, user, item, t)
                            }
                        }

                        override fun onFailure(code: Int, message: String?) {
                            super.onFailure(code, message)
                        }
                    })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    fun bindService(){
    }

}
