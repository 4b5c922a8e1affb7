/*
 * Groups a Callback that receives either a Response or an error code and source, plus an empty
 * Marker type.
 */
package com.bytedance.bdtracker;

public interface Listener2<T> {
  public static interface Callback {
    public void onSuccess(Response response);

    public void onError(int resultCode, String resultSource);
  }

  public static interface Marker {}
}
