/*
 * Synchronized registry that collects Glide image header parsers in the order they are added.
 */
package com.bytedance.bdtracker;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ImageHeaderParserRegistry {
    public final List<ImageHeaderParser> parsers = new ArrayList<>();

    @NonNull
    public synchronized List<ImageHeaderParser> getParsers() {
        // Returns the live list rather than a copy, so iterating it outside this lock is not
        // coordinated with addParser.
        return this.parsers;
    }

    public synchronized void addParser(@NonNull ImageHeaderParser parser) {
        this.parsers.add(parser);
    }
}
