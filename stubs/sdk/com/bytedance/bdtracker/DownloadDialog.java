// Stand-in for the QQ open SDK's TDialog that offers the QQ download page; show() opens that page
// in the browser.
package com.bytedance.bdtracker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class DownloadDialog {
    public static final Object lock = new Object();

    private final Activity activity;
    private final String url;

    public DownloadDialog(Activity activity, String action, String url, QQShareListener listener, AuthToken token) {
        this.activity = activity;
        this.url = url;
    }

    public void show() {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (android.content.ActivityNotFoundException e) {
            ToastUtils.show("您尚未安装QQ哦！");
        }
    }
}
