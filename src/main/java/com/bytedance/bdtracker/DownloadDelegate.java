/*
 * Passes a delegate activity's success result, with or without JSON data, to
 * DelegateResultNotifier under the stored tag. It then asks DelegateActivityHelper to finish that
 * activity.
 */
package com.bytedance.bdtracker;

import android.app.Activity;

import com.ss.android.downloadlib.activity.TTDelegateActivity;

import java.lang.ref.WeakReference;

public class DownloadDelegate implements DelegateResultCallback {
	public final TTDelegateActivity activity;
	public final String tag;
	public WeakReference<Activity> activityRef;

	public DownloadDelegate(TTDelegateActivity delegateActivity, String tag) {
		this.activity = delegateActivity;
		this.tag = tag;
		activityRef = new WeakReference<Activity>(activity);
	}

	@Override
	public void onSuccess() {
		// The result is delivered under the tag before the activity is finished, and both
		// callbacks keep this order.
		DelegateResultNotifier.notifyResult(tag);
		DelegateActivityHelper.finish(activityRef.get());
	}

	@Override
	public void onSuccessWithData(String jsonData) {
		DelegateResultNotifier.notifyResult(tag, jsonData);
		DelegateActivityHelper.finish(activityRef.get());
	}
}
