/*
 * Groups two listener interfaces: ViewActionListener for scale, selection and named event actions
 * on a view, and LifecycleListener for start, resume, pause, stop and complete, plus size and
 * progress updates.
 */
package com.bytedance.bdtracker;

import android.view.View;

public interface ViewListeners {

    interface ViewActionListener {

        void onScale(View view, float scaleX, float scaleY);

        void onItemSelected(View view, int position);

        void onEventAction(View view, String event, int action);
    }

    interface LifecycleListener {

        void onStart();

        void onResume();

        void onPause();

        void onStop();

        void onSizeChanged(int width, int height);

        void onProgressChanged(long progress, long duration);

        void onComplete();
    }
}
