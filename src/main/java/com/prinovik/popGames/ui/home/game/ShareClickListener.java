/*
 * Handles every button of the game result screen, choosing the action from the index fixed at
 * construction and casting the owner to GameResultShareActivity in each handled branch. The WX
 * buttons pass the activity's ShareContent and user to WXShare. The QQ button builds a parameter
 * Bundle from ShareContent and checks it against the installed QQ client versions. It then starts
 * the share, loads or compresses the image on a background thread first, or opens a download
 * dialog. The save button stores the captured card and closes, the share button reveals the share
 * row, and index 5 closes; each of the three share branches also saves the captured card
 * afterwards.
 */
package com.prinovik.popGames.ui.home.game;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.bytedance.bdtracker.AsyncImageLoader;
import com.bytedance.bdtracker.AuthToken;
import com.bytedance.bdtracker.CompressImageTask;
import com.bytedance.bdtracker.CompressResultHandler;
import com.bytedance.bdtracker.DownloadDialog;
import com.bytedance.bdtracker.LocalImageCallback;
import com.bytedance.bdtracker.QQPackageUtils;
import com.bytedance.bdtracker.QQShareHandler;
import com.bytedance.bdtracker.QQShareHolder;
import com.bytedance.bdtracker.QQShareListener;
import com.bytedance.bdtracker.QQSystemUtils;
import com.bytedance.bdtracker.RemoteImageCallback;
import com.bytedance.bdtracker.SdkLog;
import com.bytedance.bdtracker.ShareContent;
import com.bytedance.bdtracker.ShareManager;
import com.bytedance.bdtracker.ShareReporter;
import com.bytedance.bdtracker.TencentClient;
import com.bytedance.bdtracker.ToastUtils;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.share.QQShareResumeObserver;
import com.prinovik.popGames.share.WXShare;
import com.prinovik.popGames.R;

import java.io.File;

import kotlin.jvm.internal.Ref;

public final class ShareClickListener implements View.OnClickListener {
    /**
     * Picks the onClick branch; values 0 to 5 are handled.
     */
    public final int index;
    /**
     * Declared as Object, but every handled branch casts it to GameResultShareActivity, so any
     * other type fails with ClassCastException on the first click.
     */
    public final Object owner;

    public ShareClickListener(int i, Object obj) {
        this.index = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        // The nested checks fall through to the branch for the index: code for 5 is innermost and
        // code for lower indices comes after each enclosing if. So index 0's WX share is the last
        // block in the method.
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i == 5) {
                                ((GameResultShareActivity) this.owner).finish();
                                return;
                            }
                            throw null;
                        }
                        LinearLayout linearLayout = ((GameResultShareActivity) this.owner).getBinding().llShareRoot;
                        // 0 is View.VISIBLE, so the panel swap and the pulse happen only while the
                        // share row is hidden. Later presses do nothing, which keeps a second
                        // endless pulse from stacking on the button.
                        if (linearLayout.getVisibility() != 0) {
                            LinearLayout linearLayout2 = ((GameResultShareActivity) this.owner).getBinding().llShareRoot;
                            linearLayout2.setVisibility(View.VISIBLE);
                            LinearLayout linearLayout3 = ((GameResultShareActivity) this.owner).getBinding().llSaveRoot;
                            linearLayout3.setVisibility(View.GONE);
                            GameResultShareActivity.pulseViewOf((GameResultShareActivity) this.owner, ((GameResultShareActivity) this.owner).getBinding().btnShareWxFriend);
                        }
                        return;
                    }
                    GameResultShareActivity gameResultShareActivity = (GameResultShareActivity) this.owner;
                    // A millisecond timestamp name makes each save a new file rather than
                    // overwriting one. The result of saveBitmap is not checked, so the toast shows
                    // and the screen closes either way.
                    ShareManager.saveBitmap(gameResultShareActivity, GameResultShareActivity.getPhotoBitmap(gameResultShareActivity), System.currentTimeMillis() + ".png", true);
                    ToastUtils.show("保存成功");
                    ((GameResultShareActivity) this.owner).finish();
                    return;
                }
                // QQ branch: the share content and the activity's userBean feed a Bundle. Every
                // early exit breaks out of shareToQQ, after which the card is still saved below.
                ShareContent shareContent = GameResultShareActivity.getShareInfo((GameResultShareActivity) this.owner);
                GameResultShareActivity activity = (GameResultShareActivity) this.owner;
                UserBean userBean = activity.userBean;
                shareToQQ:
                {
                    // Text-only content is reported as an error before any QQ client is created.
                    if ("text".equals(shareContent.getType())) {
                        activity.onShareError(new NullPointerException("QQ \u4e0d\u652f\u6301\u5206\u4eab\u7eaf\u6587\u5b57\u5185\u5bb9"));
                    } else {
                        // The QQ client is created on first use and kept in the static
                        // QQShareHolder.tencent, so later shares reuse it.
                        if (QQShareHolder.tencent == null) {
                            QQShareHolder.tencent = TencentClient.createInstance("YOUR_QQ_APP_ID", activity.getApplicationContext());
                        }
                        Bundle bundle = new Bundle();
                        String type = shareContent.getType();
                        // The hash code narrows the choice and equals confirms it. A type that is
                        // neither "image" nor "webpage" breaks out of buildParams and reaches the
                        // final parameter error.
                        int hashCode = type.hashCode();
                        buildParams:
                        {
                            // 100313435 is "image".hashCode(), 1224238051 is "webpage".hashCode()
                            if (hashCode != 100313435) {
                                if (hashCode != 1224238051 || !type.equals("webpage")) {
                                    break buildParams;
                                }
                                // A webpage share needs a target URL before anything is saved.
                                if (TextUtils.isEmpty(shareContent.getUrl())) {
                                    activity.onShareError(new NullPointerException("\u53c2\u6570\u9519\u8bef3"));
                                    break shareToQQ;
                                }
                                Bitmap bitmap;
                                // The icon comes from the bitmap first, then the resource id, then
                                // the default resource, so this branch always has a bitmap to
                                // save.
                                if (shareContent.getIcon() != null) {
                                    bitmap = shareContent.getIcon();
                                } else if (shareContent.getIconResId() != null) {
                                    Resources resources = activity.getResources();
                                    Integer iconResId = shareContent.getIconResId();
                                    bitmap = BitmapFactory.decodeResource(resources, iconResId.intValue());
                                } else {
                                    // R.mipmap.ic_launcher
                                    bitmap = BitmapFactory.decodeResource(activity.getResources(), 2131558400);
                                }
                                // When an icon resource id is set it becomes the file name, so the
                                // same resource always maps to one file; otherwise the current
                                // millisecond count is used.
                                String fileName = new StringBuilder()
                                        .append(shareContent.getIconResId() == null ? String.valueOf(System.currentTimeMillis())
                                        : String.valueOf(shareContent.getIconResId())).append(".png").toString();
                                Uri uri = ShareManager.saveBitmap(activity, bitmap, fileName);
                                if (uri == null) {
                                    activity.onShareError(new NullPointerException("\u4fdd\u5b58\u56fe\u7247\u5931\u8d25"));
                                    break shareToQQ;
                                }
                                bundle.putInt("req_type", 1);
                                bundle.putString("title", shareContent.getTitle());
                                bundle.putString("summary", shareContent.getDescription());
                                String url = shareContent.getUrl();
                                // With a user, the link gets the inviter id and a time value
                                // appended, for example url + "?inviterID=42&time=" followed by
                                // the current millis. Without one, the URL is passed unchanged.
                                bundle.putString("targetUrl",
                                        userBean != null
                                        ? url + "?inviterID=" + userBean.getId() + "&time=" + System.currentTimeMillis() : url);
                                // The saved file's path goes in as imageUrl, which the check
                                // further down refuses if the file does not exist.
                                bundle.putString("imageUrl", uri.getPath());
                            } else {
                                if (!type.equals("image")) {
                                    break buildParams;
                                }
                                // An existing local path is used directly. Otherwise the image
                                // bitmap or resource is saved to a file and that file's path is
                                // used; with neither, the share fails before any file is written.
                                if (!TextUtils.isEmpty(shareContent.getImagePath())) {
                                    bundle.putString("imageLocalUrl", shareContent.getImagePath());
                                } else {
                                    Bitmap bitmap;
                                    if (shareContent.getImage() != null) {
                                        bitmap = shareContent.getImage();
                                    } else if (shareContent.getImageResId() != null) {
                                        Resources resources = activity.getResources();
                                        Integer imageResId = shareContent.getImageResId();
                                        bitmap = BitmapFactory.decodeResource(resources, imageResId.intValue());
                                    } else {
                                        bitmap = null;
                                    }
                                    if (bitmap == null) {
                                        activity.onShareError(new NullPointerException("\u53c2\u6570\u9519\u8bef2"));
                                        break shareToQQ;
                                    }
                                    // Naming follows the icon rule above: the image resource id
                                    // when one is set, otherwise the current millisecond count.
                                    String fileName = new StringBuilder()
                                            .append(shareContent.getImageResId() == null ? String.valueOf(System.currentTimeMillis())
                                            : String.valueOf(shareContent.getImageResId())).append(".png").toString();
                                    Uri uri = ShareManager.saveBitmap(activity, bitmap, fileName);
                                    if (uri == null) {
                                        activity.onShareError(new NullPointerException("\u4fdd\u5b58\u56fe\u7247\u5931\u8d25"));
                                        break shareToQQ;
                                    }
                                    bundle.putString("imageLocalUrl", uri.getPath());
                                }
                                // req_type 5 marks an image share, the value the checks and
                                // dispatch below test for. The webpage branch uses 1.
                                bundle.putInt("req_type", 5);
                            }
                            Ref.BooleanRef shared = new Ref.BooleanRef();
                            shared.element = false;
                            activity.getLifecycle().addObserver(new QQShareResumeObserver(shared, activity, activity));
                            // appName is added only here, after the branch-specific keys, so both
                            // image and webpage bundles carry it.
                            bundle.putString("appName", activity.getString(R.string.app_name));
                            TencentClient tencent = QQShareHolder.tencent;
                            if (tencent != null) {
                                QQShareListener listener = new QQShareListener();
                                SdkLog.info("openSDK_LOG.Tencent", "shareToQQ()");
                                // The handler carries the client's auth token; its appId appears
                                // in every report and in the type 6 jump link.
                                AuthToken token = tencent.auth.token;
                                QQShareHandler qqShare = new QQShareHandler(token);
                                SdkLog.info("openSDK_LOG.QQShare", "shareToQQ() -- start.");
                                // These locals are read once. The checks below use them, while
                                // truncation writes only to the bundle, and type 6 updates both
                                // targetUrl and its bundle entry.
                                String imageUrl = bundle.getString("imageUrl");
                                String title = bundle.getString("title");
                                String summary = bundle.getString("summary");
                                String targetUrl = bundle.getString("targetUrl");
                                String imageLocalUrl = bundle.getString("imageLocalUrl");
                                String miniProgramAppId = bundle.getString("mini_program_appid");
                                String miniProgramPath = bundle.getString("mini_program_path");
                                // req_type defaults to 1 if absent. This code only sets 1 or 5,
                                // which become report types "1" and "2"; the other values follow
                                // the same mapping.
                                int reqType = bundle.getInt("req_type", 1);
                                SdkLog.info("openSDK_LOG.QQShare", "shareToQQ -- type: " + reqType);
                                if (reqType == 1) {
                                    qqShare.reportType = "1";
                                } else if (reqType == 2) {
                                    qqShare.reportType = "3";
                                } else if (reqType == 5) {
                                    qqShare.reportType = "2";
                                } else if (reqType == 6) {
                                    qqShare.reportType = "4";
                                } else if (reqType == 7) {
                                    qqShare.reportType = "9";
                                }
                                // Each failed check shows an error toast and breaks out of checks
                                // without calling onShareError, so the activity stays open. Most
                                // also log and report code "1000" under "SHARE_CHECK_SDK".
                                checks:
                                {
                                    // Type 6 needs QQ 5.0.0 or later and replaces targetUrl with
                                    // an app jump link, so the URL check below sees the new value.
                                    if (reqType == 6) {
                                        if (QQSystemUtils.isQQVersionBelow(activity, "5.0.0")) {
                                            ToastUtils.showError(new StringBuilder()
                                                    .append("\u624bQ\u7248\u672c\u8fc7\u4f4e\uff0c\u5e94\u7528\u5206\u4eab\u53ea\u652f\u6301\u624bQ5.0\u53ca\u5176\u4ee5\u4e0a\u7248\u672c")
                                                    .toString());
                                            SdkLog.error("openSDK_LOG.QQShare",
                                                    "shareToQQ, app share is not support below qq5.0.");
                                            ShareReporter.getInstance().report(1, "SHARE_CHECK_SDK", "1000", qqShare.token.appId, String.valueOf(0),
                                                    Long.valueOf(SystemClock.elapsedRealtime()), 0, 1,
                                                    "shareToQQ, app share is not support below qq5.0.");
                                            break checks;
                                        }
                                        targetUrl = String.format("http://fusion.qq.com/cgi-bin/qzapps/unified_jump?appid=%1$s&from=%2$s&isOpenAppID=1",
                                                qqShare.token.appId, "mqq");
                                        bundle.putString("targetUrl", targetUrl);
                                    }
                                    // A missing SD card blocks the share only when QQ is older
                                    // than 4.5.0.
                                    if (!QQSystemUtils.hasSdCard() && QQSystemUtils.isQQVersionBelow(activity, "4.5.0")) {
                                        ToastUtils.showError(new StringBuilder()
                                                .append("\u5206\u4eab\u56fe\u7247\u5931\u8d25\uff0c\u68c0\u6d4b\u4e0d\u5230SD\u5361!")
                                                .toString());
                                        SdkLog.error("openSDK_LOG.QQShare", "shareToQQ sdcard is null--end");
                                        ShareReporter.getInstance().report(1, "SHARE_CHECK_SDK", "1000", qqShare.token.appId, String.valueOf(0),
                                                Long.valueOf(SystemClock.elapsedRealtime()), 0, 1,
                                                "shareToQQ sdcard is null");
                                    } else {
                                        // Image shares need QQ 4.3.0 or later and an existing file
                                        // at imageLocalUrl. For content built above, that is the
                                        // saved or supplied local path.
                                        if (reqType == 5) {
                                            if (QQSystemUtils.isQQVersionBelow(activity, "4.3.0")) {
                                                ToastUtils.showError(new StringBuilder()
                                                        .append("\u4f4e\u7248\u672c\u624bQ\u4e0d\u652f\u6301\u8be5\u9879\u529f\u80fd!")
                                                        .toString());
                                                SdkLog.error("openSDK_LOG.QQShare",
                                                        "shareToQQ, version below 4.3 is not support.");
                                                ShareReporter.getInstance().report(1, "SHARE_CHECK_SDK", "1000", qqShare.token.appId, String.valueOf(0),
                                                        Long.valueOf(SystemClock.elapsedRealtime()), 0, 1,
                                                        "shareToQQ, version below 4.3 is not support.");
                                                break checks;
                                            }
                                            if (imageLocalUrl == null || !new File(imageLocalUrl).exists()) {
                                                ToastUtils.showError(new StringBuilder()
                                                        .append("\u975e\u6cd5\u7684\u56fe\u7247\u5730\u5740!")
                                                        .toString());
                                                SdkLog.error("openSDK_LOG.QQShare",
                                                        "shareToQQ -- error: \u975e\u6cd5\u7684\u56fe\u7247\u5730\u5740!");
                                                ShareReporter.getInstance().report(1, "SHARE_CHECK_SDK", "1000", qqShare.token.appId, String.valueOf(0),
                                                        Long.valueOf(SystemClock.elapsedRealtime()), 0, 1,
                                                        "\u975e\u6cd5\u7684\u56fe\u7247\u5730\u5740!");
                                                break checks;
                                            }
                                        }
                                        if (reqType != 5 && reqType != 7) {
                                            if (TextUtils.isEmpty(targetUrl)
                                                    || !targetUrl.startsWith("http://") && !targetUrl.startsWith("https://")) {
                                                ToastUtils.showError(new StringBuilder()
                                                        .append("\u4f20\u5165\u53c2\u6570\u6709\u8bef!")
                                                        .toString());
                                                SdkLog.error("openSDK_LOG.QQShare",
                                                        "shareToQQ, targetUrl is empty or illegal..");
                                                ShareReporter.getInstance().report(1, "SHARE_CHECK_SDK", "1000", qqShare.token.appId, String.valueOf(0),
                                                        Long.valueOf(SystemClock.elapsedRealtime()), 0, 1,
                                                        "shareToQQ, targetUrl is empty or illegal..");
                                                break checks;
                                            }
                                            if (TextUtils.isEmpty(title)) {
                                                ToastUtils.showError(new StringBuilder().append("title\u4e0d\u80fd\u4e3a\u7a7a!")
                                                        .toString());
                                                SdkLog.error("openSDK_LOG.QQShare", "shareToQQ, title is empty.");
                                                ShareReporter.getInstance().report(1, "SHARE_CHECK_SDK", "1000", qqShare.token.appId, String.valueOf(0),
                                                        Long.valueOf(SystemClock.elapsedRealtime()), 0, 1,
                                                        "shareToQQ, title is empty.");
                                                break checks;
                                            }
                                        }
                                        // Mini-program shares (type 7) need the mini-program appid
                                        // and path, a target URL and the token's appId. They also
                                        // need either the lite client installed or QQ 8.0.8 or
                                        // later.
                                        if (reqType == 7) {
                                            if (TextUtils.isEmpty(miniProgramAppId) || TextUtils.isEmpty(miniProgramPath)
                                                    || TextUtils.isEmpty(targetUrl) || TextUtils.isEmpty(qqShare.token.appId)) {
                                                ToastUtils.showError(new StringBuilder()
                                                        .append("\u4f20\u5165\u53c2\u6570\u6709\u8bef!")
                                                        .append("appid || path || url empty.").toString());
                                                break checks;
                                            }
                                            if (QQPackageUtils.getAppVersionName(activity, "com.tencent.qqlite") == null
                                                    && QQPackageUtils.compareQQVersion(activity, "8.0.8") < 0) {
                                                ToastUtils.showError(new StringBuilder()
                                                        .append("\u4f4e\u7248\u672c\u624bQ\u4e0d\u652f\u6301\u8be5\u9879\u529f\u80fd!")
                                                        .append("808\u4ee5\u4e0b\u4e0d\u652f\u6301\u5206\u4eab\u5c0f\u7a0b\u5e8f")
                                                        .toString());
                                                break checks;
                                            }
                                        }
                                        // imageUrl may be empty or remote. Only a non-empty local
                                        // path whose file does not exist is refused.
                                        if (!TextUtils.isEmpty(imageUrl) && !imageUrl.startsWith("http://")
                                                && !imageUrl.startsWith("https://") && !new File(imageUrl).exists()) {
                                            ToastUtils.showError(new StringBuilder()
                                                    .append("\u975e\u6cd5\u7684\u56fe\u7247\u5730\u5740!")
                                                    .toString());
                                            SdkLog.error("openSDK_LOG.QQShare", "shareToQQ, image url is emprty or illegal.");
                                            ShareReporter.getInstance().report(1, "SHARE_CHECK_SDK", "1000", qqShare.token.appId, String.valueOf(0),
                                                    Long.valueOf(SystemClock.elapsedRealtime()), 0, 1,
                                                    "shareToQQ, image url is emprty or illegal.");
                                        } else {
                                            // Over-long text is shortened in the bundle only. A
                                            // 200-character title goes out with at most 128
                                            // characters, and a summary is capped at 512.
                                            if (!TextUtils.isEmpty(title) && title.length() > 128) {
                                                bundle.putString("title", QQSystemUtils.truncate(title, 128, null, null));
                                            }
                                            if (!TextUtils.isEmpty(summary) && summary.length() > 512) {
                                                bundle.putString("summary", QQSystemUtils.truncate(summary, 512, null, null));
                                            }
                                            bundle.getInt("cflag", 0);
                                            // The share goes to the app when a tablet has the HD
                                            // client, QQ is 4.1 or newer, or TIM or the lite
                                            // client is installed. Otherwise the else branch opens
                                            // a download dialog.
                                            if (QQSystemUtils.isTablet(activity) && QQPackageUtils.getAppVersionName(activity, "com.tencent.minihd.qq") != null
                                                    || QQPackageUtils.compareQQVersion(activity, "4.1") >= 0
                                                    || QQPackageUtils.getAppVersionName(activity, "com.tencent.tim") != null
                                                    || QQPackageUtils.getAppVersionName(activity, "com.tencent.qqlite") != null) {
                                                SdkLog.info("openSDK_LOG.QQShare", "shareToQQ, support share");
                                                SdkLog.info("openSDK_LOG.QQShare", "shareToMobileQQ() -- start.");
                                                String shareImageUrl = bundle.getString("imageUrl");
                                                String shareTitle = bundle.getString("title");
                                                String shareSummary = bundle.getString("summary");
                                                SdkLog.verbose("openSDK_LOG.QQShare", "shareToMobileQQ -- imageUrl: " + shareImageUrl);
                                                if (!TextUtils.isEmpty(shareImageUrl)) {
                                                    // Remote image URL: QQ 4.3.0 or later gets the URL
                                                    // as is. Older QQ first downloads the image on a new
                                                    // thread, and RemoteImageCallback continues the
                                                    // share.
                                                    if (shareImageUrl != null && (shareImageUrl.startsWith("http://")
                                                            || shareImageUrl.startsWith("https://"))) {
                                                        if (!QQSystemUtils.isQQVersionBelow(activity, "4.3.0")) {
                                                            qqShare.startShare(activity, bundle, listener);
                                                        } else {
                                                            AsyncImageLoader loader = new AsyncImageLoader(activity);
                                                            RemoteImageCallback remoteCallback = new RemoteImageCallback(qqShare, bundle, shareTitle, shareSummary, listener, activity);
                                                            SdkLog.verbose("AsynLoadImg", "--save---");
                                                            loadImage:
                                                            {
                                                                // onSaved gets code 1 for an empty URL and code 2
                                                                // when there is no SD card or no external Images
                                                                // directory. The download thread starts only when
                                                                // neither applies.
                                                                if (shareImageUrl != null && !shareImageUrl.equals("")) {
                                                                    if (!QQSystemUtils.hasSdCard()) {
                                                                        remoteCallback.onSaved(2, null);
                                                                    } else {
                                                                        // saveDir is static and so shared by all loaders. It
                                                                        // becomes "/tmp/" under either the app's external
                                                                        // Images directory or the external storage root, as
                                                                        // useAppFilesDir decides. If the loader's activity
                                                                        // is gone, the previous value is kept.
                                                                        if (loader.activityRef.get() != null) {
                                                                            Activity loaderActivity = loader.activityRef.get();
                                                                            File externalFilesDir = loaderActivity.getExternalFilesDir("Images");
                                                                            File externalStorageDirectory = Environment.getExternalStorageDirectory();
                                                                            if (externalFilesDir == null) {
                                                                                SdkLog.error("AsynLoadImg",
                                                                                        "externalImageFile is null");
                                                                                remoteCallback.onSaved(2, null);
                                                                                break loadImage;
                                                                            }
                                                                            AsyncImageLoader.saveDir = new StringBuilder()
                                                                                    .append(QQPackageUtils.useAppFilesDir(loaderActivity)
                                                                                    ? externalFilesDir.getAbsolutePath()
                                                                                    : externalStorageDirectory.getAbsolutePath())
                                                                                    .append("/tmp/").toString();
                                                                        }
                                                                        // These fields are set before the thread starts so
                                                                        // that loadTask sees the URL, the start time and the
                                                                        // callback.
                                                                        loader.startTime = System.currentTimeMillis();
                                                                        loader.imageUrl = shareImageUrl;
                                                                        loader.listener = remoteCallback;
                                                                        Runnable loadTask = loader.loadTask;
                                                                        new Thread(loadTask).start();
                                                                    }
                                                                } else {
                                                                    remoteCallback.onSaved(1, null);
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        // Local image path: imageUrl is cleared from the
                                                        // bundle. QQ below 4.3.0 shares without it; newer QQ
                                                        // compresses the file on a background thread, and
                                                        // CompressResultHandler hands the result to
                                                        // LocalImageCallback on the main looper.
                                                        bundle.putString("imageUrl", null);
                                                        if (QQSystemUtils.isQQVersionBelow(activity, "4.3.0")) {
                                                            SdkLog.debug("openSDK_LOG.QQShare",
                                                                    "shareToMobileQQ -- QQ Version is < 4.3.0 ");
                                                            qqShare.startShare(activity, bundle, listener);
                                                        } else {
                                                            SdkLog.debug("openSDK_LOG.QQShare",
                                                                    "shareToMobileQQ -- QQ Version is > 4.3.0 ");
                                                            LocalImageCallback localCallback = new LocalImageCallback(qqShare, bundle, shareTitle, shareSummary, listener, activity);
                                                            SdkLog.debug("openSDK_LOG.AsynScaleCompressImage",
                                                                    "scaleCompressImage");
                                                            if (TextUtils.isEmpty(shareImageUrl)) {
                                                                localCallback.onSaved(1, null);
                                                            } else if (!QQSystemUtils.hasSdCard()) {
                                                                localCallback.onSaved(2, null);
                                                            } else {
                                                                Looper mainLooper = activity.getMainLooper();
                                                                CompressResultHandler resultHandler = new CompressResultHandler(mainLooper, localCallback);
                                                                CompressImageTask compressTask = new CompressImageTask(shareImageUrl, activity, resultHandler);
                                                                new Thread(compressTask).start();
                                                            }
                                                        }
                                                    }
                                                } else if (bundle.getInt("req_type", 1) == 5) {
                                                    String localImagePath = bundle.getString("imageLocalUrl");
                                                    // 5242880 bytes = 5 MB
                                                    if (new File(localImagePath).length() >= 5242880L) {
                                                        ToastUtils.showError(new StringBuilder()
                                                                .append("\u56fe\u7247\u592a\u5927\uff0c\u8bf7\u538b\u7f29\u52305M\u5185\u518d\u5206\u4eab!")
                                                                .toString());
                                                        SdkLog.error("openSDK_LOG.QQShare",
                                                                "doShareImageToQQ -- error: \u56fe\u7247\u592a\u5927\uff0c\u8bf7\u538b\u7f29\u52305M\u5185\u518d\u5206\u4eab!");
                                                    } else {
                                                        qqShare.startShare(activity, bundle, listener);
                                                    }
                                                } else {
                                                    qqShare.startShare(activity, bundle, listener);
                                                }
                                                SdkLog.info("openSDK_LOG.QQShare", "shareToMobileQQ() -- end");
                                            } else {
                                                // The unsupported-client path builds a jump link
                                                // from the handler's base parameters and shows
                                                // DownloadDialog. A RuntimeException from showing it
                                                // is caught, logged as a call off the main thread
                                                // and turned into an error toast.
                                                try {
                                                    SdkLog.warn("openSDK_LOG.QQShare",
                                                            "shareToQQ, don't support share, will show download dialog");
                                                    Object lock = DownloadDialog.lock;
                                                    Bundle baseParams = qqShare.composeBaseParams();
                                                    StringBuilder builder = new StringBuilder();
                                                    if (!TextUtils.isEmpty("")) {
                                                        baseParams.putString("need_version", "");
                                                    }
                                                    String jumpUrl = builder.append("http://openmobile.qq.com/oauth2.0/m_jump_by_version?")
                                                            .append(QQPackageUtils.encodeUrl(baseParams)).toString();
                                                    AuthToken dialogToken = qqShare.token;
                                                    new DownloadDialog(activity, "", jumpUrl, null, dialogToken).show();
                                                } catch (RuntimeException e) {
                                                    SdkLog.debugWithThrowable("openSDK_LOG.QQShare",
                                                            " shareToQQ, TDialog.show not in main thread", e);
                                                    e.printStackTrace();
                                                    ToastUtils.showError(new StringBuilder()
                                                            .append("\u6ca1\u6709\u5728\u4e3b\u7ebf\u7a0b\u8c03\u7528\uff01")
                                                            .toString());
                                                }
                                            }
                                            SdkLog.info("openSDK_LOG.QQShare", "shareToQQ() -- end.");
                                        }
                                    }
                                }
                            }
                            // Reached after the checks block finishes or breaks early, so the
                            // observer sees true even when a check refused the share. Breaking
                            // shareToQQ skips the type error that follows.
                            shared.element = true;
                            break shareToQQ;
                        }
                        // Reached only when the content type was neither "image" nor "webpage".
                        activity.onShareError(new NullPointerException("\u53c2\u6570\u9519\u8bef5"));
                    }
                }
                // Runs after every QQ outcome, including errors, storing a fresh capture of the
                // card under a timestamp name.
                GameResultShareActivity currentActivity = (GameResultShareActivity) this.owner;
                ShareManager.saveBitmap(currentActivity, currentActivity.captureBitmap(), System.currentTimeMillis() + ".png", true);
                return;
            }
            // Index 1: WXShare in mode 1, with the activity as both context and result callback,
            // then the card is saved.
            ShareContent shareContent2 = GameResultShareActivity.getShareInfo((GameResultShareActivity) this.owner);
            GameResultShareActivity gameResultShareActivity3 = (GameResultShareActivity) this.owner;
            UserBean userBean2 = gameResultShareActivity3.userBean;
            new WXShare(1).doShare(gameResultShareActivity3, shareContent2, userBean2, gameResultShareActivity3);
            GameResultShareActivity currentActivity2 = (GameResultShareActivity) this.owner;
            ShareManager.saveBitmap(currentActivity2, currentActivity2.captureBitmap(), System.currentTimeMillis() + ".png", true);
            return;
        }
        // Index 0: the same as index 1 but with WXShare mode 2, also followed by saving the card.
        ShareContent shareContent3 = GameResultShareActivity.getShareInfo((GameResultShareActivity) this.owner);
        GameResultShareActivity gameResultShareActivity4 = (GameResultShareActivity) this.owner;
        UserBean userBean3 = gameResultShareActivity4.userBean;
        new WXShare(2).doShare(gameResultShareActivity4, shareContent3, userBean3, gameResultShareActivity4);
        GameResultShareActivity gameResultShareActivity5 = (GameResultShareActivity) this.owner;
        ShareManager.saveBitmap(gameResultShareActivity5, gameResultShareActivity5.captureBitmap(), System.currentTimeMillis() + ".png", true);
    }
}
