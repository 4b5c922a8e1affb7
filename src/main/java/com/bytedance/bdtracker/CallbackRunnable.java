package com.bytedance.bdtracker;

/**
 * Runs the update of the given {@link HeaderCache}, ignoring any failure.
 */
public class CallbackRunnable implements Runnable {
	public final HeaderCache worker;

	public CallbackRunnable(HeaderCache task) {
		this.worker = task;
	}

	@Override
	public void run() {
		// Any Throwable from load or update is swallowed, so this runnable never throws.
		try {
			HeaderCache.load(worker);
			worker.update();
		}
		catch (Throwable e) {
			// failures are ignored
		}
	}
}
