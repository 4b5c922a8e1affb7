/*
 * Chooses the transition for a loaded Drawable: results from the memory cache get
 * NoTransition.NO_ANIMATION, and every other source gets one shared DrawableCrossFadeTransition
 * built from the factory's duration and cross-fade flag.
 */
package com.bytedance.bdtracker;

import android.graphics.drawable.Drawable;

/**
 * A factory class that produces a {@link DrawableCrossFadeTransition} for {@link Drawable}s.
 */
public class DrawableCrossFadeFactory implements TransitionFactory<Drawable> {

	public final int duration;
	public final boolean crossFadeEnabled;
	public DrawableCrossFadeTransition crossFadeTransition;

	public DrawableCrossFadeFactory(int duration, boolean crossFadeEnabled) {
		this.duration = duration;
		this.crossFadeEnabled = crossFadeEnabled;
	}

	@Override
	public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
		// isFirstResource is not consulted; only the data source decides between no animation and
		// the cross-fade.
		return dataSource == DataSource.MEMORY_CACHE
				? NoTransition.NO_ANIMATION
				: getDrawableCrossFadeTransition();
	}

	// 延迟创建并复用同一个过渡对象
	private Transition<Drawable> getDrawableCrossFadeTransition() {
		if (crossFadeTransition == null) {
			crossFadeTransition = new DrawableCrossFadeTransition(duration, crossFadeEnabled);
		}
		return crossFadeTransition;
	}

}
