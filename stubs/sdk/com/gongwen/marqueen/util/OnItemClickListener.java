/*
 * Stand-in for the marquee widget library's item click callback (com.gongwen.marqueen, not served
 * by any registry), in the form the app's listeners implement.
 */
package com.gongwen.marqueen.util;

public interface OnItemClickListener<V, E> {
    void onItemClick(V view, E item, int position);
}
