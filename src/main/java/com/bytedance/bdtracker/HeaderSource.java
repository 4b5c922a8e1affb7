/*
 * Supplies a header map; DEFAULT is built once, when the interface initializes, from a fresh
 * builder's headers.
 */
package com.bytedance.bdtracker;

import java.util.Map;

public interface HeaderSource {
    HeaderSource DEFAULT = HeaderSource.createDefault();

    Map<String, String> getHeaders();

    static HeaderSource createDefault() {
        return new DefaultHeaders(new DefaultHeaders.Builder().headers);
    }
}
