/*
 * Tracks request jobs by key in two maps, one for priority jobs and one for the rest; a job's own
 * priority flag picks its map for both adding and removing.
 */
package com.bytedance.bdtracker;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public final class RequestRegistry {

    @NonNull
    public final Map<Key, RequestJob<?>> normalRequests = new HashMap<>();

    @NonNull
    public final Map<Key, RequestJob<?>> priorityRequests = new HashMap<>();

    @NonNull
    public final Map<Key, RequestJob<?>> selectRequests(boolean priority) {
        return priority ? priorityRequests : normalRequests;
    }

    // 仅当映射中仍是该请求时才删除
    public void removeRequest(@NonNull Key key, @NonNull RequestJob<?> request) {
        Map<Key, RequestJob<?>> selected = selectRequests(request.priority);
        // This keeps an older job that finishes late from evicting a newer job stored under the
        // same key.
        if (request.equals(selected.get(key))) {
            selected.remove(key);
        }
    }

    // 添加给定请求
    public void addRequest(@NonNull Key key, @NonNull RequestJob<?> request) {
        // A new job for the same key replaces the old one in its map.
        selectRequests(request.priority).put(key, request);
    }

}
