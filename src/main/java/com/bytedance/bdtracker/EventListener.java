/*
 * Empty abstract base class with no members, for subclasses to extend.
 */
package com.bytedance.bdtracker;

public abstract class EventListener {
}
