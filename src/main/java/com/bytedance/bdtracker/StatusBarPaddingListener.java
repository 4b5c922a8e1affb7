/*
 * Sets the game activity's status bar padding to the height of the tallest display cutout
 * rectangle reported by the notch provider.
 */
package com.bytedance.bdtracker;

import android.graphics.Rect;

import com.prinovik.popGames.ui.home.game.GameActivity;

import java.util.List;

public final class StatusBarPaddingListener implements NotchProvider.Listener {

  public final GameActivity activity;

  public StatusBarPaddingListener(GameActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onNotchChanged(NotchProvider.Info info) {
    List<Rect> rects = info.cutoutRects;
    // A null list leaves the padding unchanged, while an empty list sets it to 0; with cutouts 80
    // and 96 tall the padding becomes 96.
    if (rects != null) {
      int maxHeight = 0;
      for (Rect rect : rects) {
        if (rect.height() > maxHeight) {
          maxHeight = rect.height();
        }
      }
      activity.setStatusBarPadding(maxHeight);
    }
  }

}
