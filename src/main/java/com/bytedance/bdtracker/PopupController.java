/*
 * Contract for a popup component: start and stop, show, hide and dismiss, refresh and cache
 * clearing, binding to an Activity or View, and EventFilter callbacks registered per integer type.
 */
package com.bytedance.bdtracker;

import android.app.Activity;
import android.view.View;

public interface PopupController {

	interface EventFilter {

		boolean onEvent(int type, AdModel ad, String eventType, String eventData, Object extra);

	}

	void start();

	void stop();

	boolean hasData();

	void show();
	void hide();

	void dismiss();

	boolean refresh();

	void reset();

	boolean isVisible();

	void clearCache();

	void registerCallback(int type, EventFilter filter);

	void setModel(DataModel model);

	boolean setFlag(boolean flag);

	boolean isEnabled();

	void bindActivity(Activity activity);

	void bindView(View view);

}
