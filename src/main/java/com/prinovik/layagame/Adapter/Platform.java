/*
 * Routes calls from the game side to one host IAppClient held in static state. init must run
 * first: it stores the client and builds a Handler bound to the main Looper. Until init runs, or
 * after clear, the guarded methods do nothing. Most actions post a Runnable so the client handles
 * them on the main thread. The orientation setters and the two synchronous getters call the client
 * on the caller's thread and return its answer directly. Many actions go through doTask with a
 * ClientTaskType and an optional string payload.
 */
package com.prinovik.layagame.Adapter;

import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.prinovik.layagame.impl.ClientTaskType;
import com.prinovik.layagame.impl.IAppClient;

import org.json.JSONObject;

public class Platform {
    /**
     * Shared host client. Each posted Runnable reads this field when it runs, not when it is
     * posted, so a client swapped in by a later init receives calls that were queued before it.
     */
    public static IAppClient appClient;
    /**
     * Handler on the main Looper, created by init. Every posting method checks both it and
     * appClient for null before posting.
     */
    public static Handler mainHandler;

    /**
     * Calling init again replaces both fields without removing the Runnables already queued on the
     * previous handler.
     */
    public static void init(IAppClient client) {
        appClient = client;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Calls setOrientation directly on the caller's thread rather than through mainHandler, so it
     * needs only appClient to be set.
     */
    public static void setLandscape() {
        if (appClient != null) {
            appClient.setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Makes later calls no-ops and drops the runnables still queued for the old client.
     */
    public static void clear() {
        // A null token removes every pending Runnable and message on this handler, including each
        // one posted by the methods below.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        appClient = null;
        mainHandler = null;
    }


    public static void setPortrait() {
        if (appClient != null) {
            appClient.setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }


    /**
     * Takes two hops through the main queue: this Runnable runs onBackPressed, which checks the
     * fields again and posts a second Runnable that calls the client's onBackPressed.
     */
    public static void exitMiniProgram() {
        if (mainHandler != null && appClient != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onBackPressed();
                }
            });
        }
    }

    /**
     * This method and showLoading, hideLoading, hideToast and showActionSheet are empty: they drop
     * their arguments and never reach the client.
     */
    public static void showModal(String json) {

    }

    public static void showLoading(String title) {

    }

    public static void hideLoading() {

    }

    /**
     * The string named json is passed unchanged as the client's toast message.
     */
    public static void showToast(String json) {
        if (mainHandler != null && appClient != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    appClient.showToast(json);
                }
            });
        }
    }

    public static void hideToast() {

    }

    public static void deleteFile(String filePath) {
        if (mainHandler != null && appClient != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The boolean result of the client's deleteFile is discarded, so callers
                    // cannot learn whether the file was removed.
                    appClient.deleteFile(filePath);
                }
            });
        }
    }

    public static void showLoadingProgress(float progress) {
        if (mainHandler != null && appClient != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    appClient.showLoadingProgress(progress);
                }
            });
        }
    }

    /**
     * Hiding the splash maps to the client's hideLoading.
     */
    public static void hideSplash() {
        if (mainHandler != null && appClient != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    appClient.hideLoading();
                }
            });
        }
    }

    /**
     * Returns the client's object unchanged, or null when init has not run or clear has run, so
     * the caller must handle null.
     */
    public static JSONObject getLaunchOptionsSync() {
        if (appClient != null) {
            return appClient.getLaunchOptionsSync();
        }
        return null;
    }

    public static void shareAppMessage(String content, String path, String query) {
        if (mainHandler != null && appClient != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    appClient.doShare(content, path, query);
                }
            });
        }
    }

    /**
     * Logs at error level on every call, before the null checks, so the message appears even when
     * nothing is posted.
     */
    public static void showGoldAnim(String goldNum, String type) {
        Log.e("Platform","java showGoldAnim----");
        if (mainHandler != null && appClient != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The payload joins both values with a comma, so goldNum "50" and type "coin"
                    // give "50,coin". A null argument becomes the text null.
                    appClient.doTask(ClientTaskType.showGoldAnim, goldNum + "," + type);
                }
            });
        }
    }



    public static void showPortraitRank() {
        if (mainHandler != null && appClient != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // This is the same task as showLandscapeRank. Only the payload differs: "top"
                    // here and "right" there.
                    appClient.doTask(ClientTaskType.showRankInGame, "top");
                }
            });
        }
    }

    public static void showLandscapeRank() {
        if (mainHandler != null && appClient != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    appClient.doTask(ClientTaskType.showRankInGame, "right");
                }
            });
        }
    }

    public static void hideRank() {
        if (mainHandler != null && appClient != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The payload is null, so the task type alone tells the client to hide the
                    // rank.
                    appClient.doTask(ClientTaskType.hideRankInGame, null);
                }
            });
        }
    }

    public static void onBackPressed() {
        if (mainHandler != null && appClient != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    appClient.onBackPressed();
                }
            });
        }
    }

    public static void goGame() {
        // Runs on the caller's thread and passes a fixed literal as the toast text instead of
        // posting.
        appClient.showToast("exitMiniProgram");

    }

    public static void reset() {
        if (mainHandler != null && appClient != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    appClient.onGameReset();
                }
            });
        }
    }

    public static void exit() {
        if (mainHandler != null && appClient != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    appClient.onGameExit();
                }
            });
        }
    }

    public static void requestMidasPayment() {
        if (mainHandler != null && appClient != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    appClient.doTask(ClientTaskType.goPaymentPage, null);
                }
            });
        }
    }


    /**
     * Like the other navigation and ad methods, this sends a ClientTaskType with a null payload
     * and ignores the string that doTask returns.
     */
    public static void playVideoAD() {
        if (mainHandler != null && appClient != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    appClient.doTask(ClientTaskType.showVideoAD, null);
                }
            });
        }
    }

    public static void notEnoughBean() {
        if (mainHandler != null && appClient != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    appClient.doTask(ClientTaskType.notEnoughToPlay, null);
                }
            });
        }
    }

    /**
     * 0 is the answer when no client is set, the same value DefaultAppClient reports.
     */
    public static int getAPPVersion() {
        if (appClient != null) {
            return appClient.getAPPVersionCode();
        }
        return 0;
    }

    public static void goToTask() {
        if (mainHandler != null && appClient != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    appClient.doTask(ClientTaskType.goMyTaskPage, null);
                }
            });
        }
    }

    public static void goWithdrawPage() {
        if (mainHandler != null && appClient != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    appClient.doTask(ClientTaskType.goWithdrawPage, null);
                }
            });
        }
    }

    public static void toInvitePage() {
        if (mainHandler != null && appClient != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    appClient.doTask(ClientTaskType.goInvitePage, null);
                }
            });
        }
    }

    public static void bannerAdShow() {
        if (mainHandler != null && appClient != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    appClient.doTask(ClientTaskType.showBannerAD, null);
                }
            });
        }
    }

    public static void bannerAdHide() {
        if (mainHandler != null && appClient != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    appClient.doTask(ClientTaskType.hideBannerAD, null);
                }
            });
        }
    }

    public static void showActionSheet(String json) {

    }

    public static void showExitDialog() {
        if (mainHandler != null && appClient != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Reports through onLoadGameFail with fixed arguments, status 0 and an empty
                    // message, rather than through a dedicated client method.
                    appClient.onLoadGameFail(0, "");
                }
            });
        }
    }

    public static void shareGameResult(String userName, String userImg, String rank, String score, String name) {
        if (mainHandler != null && appClient != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Five values are joined by commas in a fixed order, so "u", "i.png", "3",
                    // "120", "n" give "u,i.png,3,120,n". The client must split them in the same
                    // order.
                    appClient.doTask(ClientTaskType.shareGameResult, userName + "," + userImg + "," + rank + "," + score + "," + name);
                }
            });
        }
    }

    public static void toNextGame(String query) {
        if (mainHandler != null && appClient != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The query string reaches the client's toNextGame unchanged.
                    appClient.toNextGame(query);
                }
            });
        }
    }
}
