/*
 * HttpCallback2 fixed to String results, adding no members or overrides.
 */
package com.bytedance.bdtracker;

public final class StringCallback extends HttpCallback2<String> {
}
