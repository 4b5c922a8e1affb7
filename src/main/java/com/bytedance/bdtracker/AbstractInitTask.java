package com.bytedance.bdtracker;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Base class whose hooks do nothing. Subclasses override only the steps they need, and override
 * isEnabled to turn the task off.
 */
public abstract class AbstractInitTask implements ComponentsInitializer, OptionsInitializer {

	public boolean isEnabled() {
		// Disable it by overriding.
		return true;
	}

	@Override
	public void registerComponents(Context context, ImageLoader glide, Registry registry) {
		// Do nothing but override it if you need.
	}

	@Override
	public void applyOptions(@NonNull Context context, @NonNull ImageLoaderBuilder builder) {
		// Do nothing but override it if you need.
	}
}
