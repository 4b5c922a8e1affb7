/*
 * Scrolls a RecyclerView down one pixel at a time. A runnable reposts itself on the view every
 * scrollDelay ms while running and enabled are both true. The runnable holds the view through a
 * weak reference, so a collected view ends the loop. The scroller installs itself as the view's
 * touch listener and consumes every touch event.
 */
package com.bytedance.bdtracker;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerViewAutoScroller implements View.OnTouchListener {

	public RecyclerViewAutoScroller(RecyclerView recyclerView, Context context,
									long scrollDelay, int flag) {
		// Bit 4 of flag replaces the given delay with 25 ms. For example, flag 4 or 6 gives 25,
		// while flag 0 or 2 keeps the scrollDelay passed in.
		if ((flag & 4) != 0) {
			scrollDelay = 25L;
		}
		Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
		Intrinsics.checkParameterIsNotNull(context, "context");
		this.recyclerView = recyclerView;
		this.scrollDelay = scrollDelay;
		this.scrollRunnable = new ScrollRunnable(this.recyclerView);
		// Installing this listener means onTouch decides what happens to every touch on the list.
		this.recyclerView.setOnTouchListener((View.OnTouchListener) this);
	}

	public final class ScrollRunnable implements Runnable {
		public WeakReference<RecyclerView> viewRef;

		@Override
		public void run() {
			// The weak reference lets the view be collected while a post is pending. In that case
			// the runnable does nothing and stops reposting.
			final RecyclerView v = this.viewRef.get();
			if (v != null) {
				if (running && enabled) {
					v.scrollBy(0, 1);
					// The runnable reposts itself, so scrolling continues one pixel per delay
					// until running or enabled becomes false.
					v.postDelayed(scrollRunnable, scrollDelay);
				}
			}
		}

		public ScrollRunnable(RecyclerView recyclerView) {
			Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
			this.viewRef = new WeakReference<>(recyclerView);
		}
	}

	public boolean running;
	public boolean enabled;
	public long scrollDelay;
	public final RecyclerView recyclerView;
	public final RecyclerViewAutoScroller.ScrollRunnable scrollRunnable;

	public final void startAutoScroll() {
		// The pending post is removed before restarting. Without that, a second call would leave
		// two loops posting, scrolling two pixels per delay.
		if (this.running) {
			this.running = false;
			this.recyclerView.removeCallbacks(this.scrollRunnable);
		}

		this.enabled = true;
		this.running = true;
		this.recyclerView.postDelayed(scrollRunnable, scrollDelay);
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// Returning true for every event consumes it, so the RecyclerView's own touch handling
		// never receives drags or flings.
		return true;
	}
}
