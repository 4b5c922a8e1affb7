/*
 * Hosts a LayaGameEngine in an activity whose subclasses supply the loading view. onCreate binds
 * the containers and creates the engine, and initGameEngine must be called afterwards to set up
 * Platform, the engine and its view. Engine callbacks then drive loading, orientation, toasts and
 * exit. Pause and resume reach the engine only once it is created, and the pauseGame flag can make
 * one resume skip it.
 */
package com.prinovik.layagame

import android.app.ActivityManager
import android.app.Application
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.prinovik.layagame.Adapter.Platform
import com.prinovik.layagame.impl.IAppClient
import com.prinovik.layagame.impl.ILoadingView
import com.prinovik.popGames.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import eldetia.game.conch.ILayaEventListener

abstract class BaseGameActivity : AppCompatActivity(), IAppClient, ILayaEventListener {

  lateinit var flGameRoot: FrameLayout
  lateinit var flGameRankBar: FrameLayout
  lateinit var flLoadingRoot: FrameLayout
  lateinit var gameEngine: LayaGameEngine
  var gameView: View? = null
  var statusBarView: View? = null
  /**
   * While true, onPause pauses the engine; when false, the next onResume leaves the engine alone
   * and sets the flag back to true.
   */
  var pauseGame: Boolean = true

  /**
   * Supplied by subclasses; when null, the show and hide loading calls do nothing.
   */
  abstract val iLoadingView: ILoadingView?

  override fun getAPPVersionCode(): Int {
    // Stays 0 when the package lookup fails.
    var versionCode = 0
    try {
      versionCode =
        applicationContext.packageManager.getPackageInfo(packageName, 0).versionCode
    } catch (e: PackageManager.NameNotFoundException) {
      e.printStackTrace()
    }
    return versionCode
  }

  override fun getAPPVersionName(): String {
    try {
      // A null versionName and a failed lookup both give an empty string.
      return applicationContext.packageManager.getPackageInfo(packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
      e.printStackTrace()
    }
    return ""
  }

  override fun ExitGame() {
  }

  override fun destory() {
  }

  override fun hideLoading() {
    iLoadingView?.hideLoading()
  }

  fun initGameEngine() {
    // Runs in order on the main thread: Platform is initialised, then the engine, then its view is
    // attached, and only then is this activity registered as the engine's callback.
    CoroutineScope(Dispatchers.Main).launch {
      Platform.init(this@BaseGameActivity)
      gameEngine.initGameEngine()
      initGameView()
      gameEngine.setLayaCallBack(this@BaseGameActivity)
    }
  }

  suspend fun initGameView() = withContext(Dispatchers.Main) {
    // With no view from the engine, nothing is attached and gameView stays null.
    gameEngine.getGameView()?.let {
      it.fitsSystemWindows = false
      flGameRoot.visibility = View.VISIBLE
      flGameRoot.addView(it)
      gameView = it
    }
  }

  override fun onBackPressed() {
    // The game view is detached and its root hidden before the default back handling runs.
    flGameRoot.removeAllViews()
    flGameRoot.visibility = View.GONE
    super.onBackPressed()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_gamebase)
    flGameRoot = findViewById<FrameLayout>(R.id.fl_gameRoot)!!
    flGameRankBar = findViewById<FrameLayout>(R.id.fl_gameRankBar)!!
    flLoadingRoot = findViewById<FrameLayout>(R.id.fl_loadingRoot)!!
    gameEngine = LayaGameEngine(this)
    // The loading view gets its own container, apart from the game root.
    flLoadingRoot.addView(iLoadingView?.getView(), iLoadingView?.getLayoutParams())
    statusBarView = findViewById(R.id.statusBarView)
  }

  override fun onDestroy() {
    super.onDestroy()
    Platform.clear()
    // Ends the game's own process after clearing Platform, so nothing else runs after this
    // activity is destroyed.
    if (isOwnProcess()) {
      System.exit(0)
    }
  }

  /**
   * Unlike onDestroy, a shared process keeps running and only this activity finishes.
   */
  override fun onGameExit() {
    Platform.clear()
    if (isOwnProcess()) {
      System.exit(0)
    } else {
      finish()
    }
  }

  /**
   * True when the game runs in a process of its own (the manifest's android:process), which may
   * be ended with the game. When it shares the app's process, only the activity closes.
   */
  fun isOwnProcess(): Boolean {
    // Before API 28, the name is found among running processes by this pid, which may give null. A
    // null name counts as not own. For example, "pkg:game" against packageName "pkg" gives true.
    val name = if (Build.VERSION.SDK_INT >= 28) {
      Application.getProcessName()
    } else {
      (getSystemService(ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses
        ?.firstOrNull { it.pid == android.os.Process.myPid() }?.processName
    }
    return name != null && name != packageName
  }

  override fun onGameReset() {
    var jsPath = "https://res.game.example/1001/index.js"
    // Reloads the game script from a fixed address.
    gameEngine.loadGame(jsPath)
  }

  override fun onLoadGameFail(failErroCode: Int, err: String) {
  }

  override fun onLoadGameSuccess(code: Int) {
  }

  override fun onPause() {
    super.onPause()
    // Does nothing until the engine reports it is created.
    if (!gameEngine.isCreated()) {
      return
    }
    if (pauseGame) {
      gameEngine.onPause()
    }
  }

  override fun onResume() {
    super.onResume()
    if (!gameEngine.isCreated()) {
      return
    }
    // A false flag means onPause left the engine running, so resume is skipped and the flag is
    // reset for the next cycle.
    if (!pauseGame) {
      pauseGame = true
      return
    }
    gameEngine.onResume()
  }

  override fun setOrientation(orientation: Int) {
    // Writes only when the orientation differs from the one requested.
    if (requestedOrientation != orientation) {
      requestedOrientation = orientation
    }
    // Only plain landscape hides the status bar spacer; every other orientation shows it.
    if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
      statusBarView?.visibility = View.GONE
    } else {
      statusBarView?.visibility = View.VISIBLE
    }
  }

  fun setStatusBarPadding(statusBarPadding: Int) {
    statusBarView?.let {
      // Values below 1 keep the spacer's current height.
      if (statusBarPadding >= 1) {
        val layoutParams = it.layoutParams
        layoutParams.height = statusBarPadding
        it.layoutParams = layoutParams
      }
    }
  }

  override fun showLoading(msg: String) {
    iLoadingView?.showLoading(msg)
  }

  override fun showLoadingProgress(progress: Float) {
    iLoadingView?.showLoadingProgress(progress)
  }

  override fun showToast(msg: String) {
    // Calls from other threads are posted to the main looper before the toast is shown.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      Handler(Looper.getMainLooper()).post {
        Toast.makeText(this@BaseGameActivity, msg, Toast.LENGTH_SHORT).show()
      }
    } else {
      Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
  }
}
