/*
 * Runs a countdown on a Handler bound to the main looper: start() reports the full count to the
 * listener, then a Runnable that reposts itself subtracts intervalSeconds on each tick, reports
 * the new count, and calls done() once the count reaches zero or below. When a Lifecycle is kept,
 * this object observes it, so ticks are reported only while it is at least STARTED and the
 * countdown stops at ON_DESTROY. stop() and a generation counter make any tick still queued from
 * an earlier start() return without effect. Two static helpers format a second count as
 * zero-padded clock text.
 */
package com.prinovik.popGames.tools;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.bdtracker.ToastUtils;

/**
 * 倒计时工具，支持生命周期
 */
public final class CountdownTools implements LifecycleObserver {

    /**
     * Told the seconds left at the start and after every interval, then once when none are left.
     */
    public interface CountdownListener {
        /**
         * Returning false ends the countdown; done is then not called.
         */
        boolean step(long secondsLeft);

        void done();
    }

    public final long totalSeconds;
    public final CountdownListener listener;
    public final Lifecycle lifecycle;
    /**
     * Set by start() and cleared by stop(); a tick that finds it false does nothing and does not
     * repost.
     */
    public boolean running;
    /**
     * Starts at totalSeconds and is never reset by start(), so a start() after stop() resumes from
     * where the count was left.
     */
    public long remainingSeconds;
    public final long intervalSeconds;
    /**
     * Raised by each start() that gets past the zero check; a tick compares it to the value
     * captured when its run began, so callbacks from an earlier run end once a newer run starts.
     */
    private int generation;

    public CountdownTools(long seconds, CountdownListener listener, Lifecycle lifecycle, long intervalSeconds, int flags) {
        this.totalSeconds = seconds;
        this.listener = listener;
        // flag bits 4 and 8 select the defaults for lifecycle and interval
        this.lifecycle = (flags & 4) != 0 ? null : lifecycle;
        this.intervalSeconds = (flags & 8) != 0 ? 1L : intervalSeconds;
        if (this.lifecycle != null) {
            this.lifecycle.addObserver(this);
        }

        this.remainingSeconds = this.totalSeconds;
    }

    /**
     * A countdown with no lifecycle, ticking every second.
     */
    public CountdownTools(long seconds, CountdownListener listener) {
        this(seconds, listener, null, 1L, 0);
    }

    /**
     * Ticks every second; the listener hears of ticks only while the lifecycle is started, and the
     * countdown stops when it is destroyed.
     */
    public CountdownTools(long seconds, CountdownListener listener, Lifecycle lifecycle) {
        this(seconds, listener, lifecycle, 1L, 0);
    }

    public CountdownTools(long seconds, CountdownListener listener, Lifecycle lifecycle, long intervalSeconds) {
        this(seconds, listener, lifecycle, intervalSeconds, 0);
    }

    public final CountdownTools start() {
        ToastUtils.log("CountdownTools start");
        if (running) {
            return this;
        }
        running = true;
        // A count of zero or less calls done() at once, without any step(); running stays true, so
        // a later start() returns early.
        if (totalSeconds <= 0) {
            listener.done();
            return this;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        final int gen = ++generation;
        if (!listener.step(remainingSeconds)) {
            return this;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!running || gen != generation) return;
                // Subtracting a fixed interval can overshoot: with 5 seconds and an interval of 2
                // the listener sees 5, 3, 1 and then -1 before done().
                if (remainingSeconds > 0) {
                    remainingSeconds -= intervalSeconds;
                }
                // a listener returning false ends the countdown
                if (lifecycle == null) {
                    if (!listener.step(remainingSeconds)) {
                        return;
                    }
                } else if (lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    if (!listener.step(remainingSeconds)) {
                        return;
                    }
                }
                if (remainingSeconds <= 0) {
                    listener.done();
                } else {
                    // Each tick reposts the same Runnable, so a run keeps only one callback queued
                    // at a time.
                    handler.postDelayed(this, intervalSeconds * 1000);
                }
            }
        }, intervalSeconds * 1000);
        return this;
    }

    public final void stop() {
        this.running = false;
        ToastUtils.log("CountdownTools stop");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // Unregisters this observer from the lifecycle, then stops so pending ticks do nothing.
        if(lifecycle != null) {
            lifecycle.removeObserver(this);
        }
        stop();
    }

    public static final String formatMinSec(long seconds) {
        if (seconds <= 0L) {
            return "00:00";
        }
        // Minutes are not capped at 59: 3725 seconds gives 62 and 5, so "62:05".
        long min = seconds / 60;
        long sec = seconds % (long) 60;
        String minStr = min < (long) 10 ? '0' + String.valueOf(min) : String.valueOf(min);
        String secStr = sec < (long) 10 ? '0' + String.valueOf(sec) : String.valueOf(sec);
        return minStr + ':' + secStr;
    }

    public static final String formatHourMinSec(long seconds) {
        if (seconds <= 0L) {
            return "00:00:00";
        }
        long hour = seconds / 60 / 60;
        // Whole hours are removed before dividing: 3725 seconds gives hour 1, minutes (3725 -
        // 3600) / 60 = 2 and seconds 5, so "01:02:05".
        long min = (seconds - 1 * hour * 60 * 60) / 60;
        long sec = seconds % (long) 60;
        String hourStr = hour < (long) 10 ? '0' + String.valueOf(hour) : String.valueOf(hour);
        String minStr = min < (long) 10 ? '0' + String.valueOf(min) : String.valueOf(min);
        String secStr = sec < (long) 10 ? '0' + String.valueOf(sec) : String.valueOf(sec);
        return hourStr + ':' + minStr + ':' + secStr;
    }

}
