/*
 * Stand-in for the Pangle (CSJ) ad SDK's ad manager interface, under the name the app's code imports
 * (the SDK is not served by any registry). mz is its one implementation.
 */
package com.bytedance.bdtracker;

public interface ex {
}
