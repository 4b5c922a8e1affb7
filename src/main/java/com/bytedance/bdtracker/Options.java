/*
 * Holds typed option values and serves as a cache key over them. Equality and hash come from the
 * backing map, and updateDigest feeds each option's key bytes and value to that option's own
 * updater. get returns an option's default when the option was never set.
 */
package com.bytedance.bdtracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    public final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap();

    public Options() {
    }

    public void merge(@NonNull Options options) {
        // Entries from the other Options overwrite entries here that have the same Option key, and
        // the other instance is left unchanged.
        this.values.putAll(options.values);
    }

    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options)o;
            return this.values.equals(other.values);
        } else {
            return false;
        }
    }

    public int hashCode() {
        return this.values.hashCode();
    }

    public String toString() {
        return "Options{values=" + this.values + '}';
    }

    @NonNull
    public <T> Options set(@NonNull Option<T> option, @NonNull T value) {
        this.values.put(option, value);
        return this;
    }

    @Nullable
    public <T> T get(@NonNull Option<T> option) {
        // containsKey decides whether a stored entry wins. Otherwise the option's defaultValue is
        // returned, and that default may itself be null.
        return this.values.containsKey(option) ? (T) this.values.get(option) : option.defaultValue;
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        for(int i = 0; i < this.values.size(); ++i) {
            Option option = this.values.keyAt(i);
            Object value = this.values.valueAt(i);
            Option.Updater updater = option.updater;
            // Key bytes are encoded once with Key.CHARSET and cached on the Option, so later
            // digests skip the encoding.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(Key.CHARSET);
            }

            updater.update(option.keyBytes, value, messageDigest);
        }

    }
}
