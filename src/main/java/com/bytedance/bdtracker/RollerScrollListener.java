/*
 * Follows one roller's RecyclerView scroll to bring it to rest on its target item. When every
 * roller in the six-digit group has stopped, it plays the success feedback on the mapping screen.
 * Each scroll event computes the centred index. While the roller still moves in its last
 * direction, it may issue scrollTo calls. When the target is centred after the direction has
 * changed, it stops the fling, clears this roller's flag and checks whether all flags are clear.
 */
package com.bytedance.bdtracker;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovik.popGames.R;
import com.prinovik.popGames.ui.home.game.MappingActivity;
import com.prinovik.popGames.ui.widget.roller.RollerSixDigitView;
import com.prinovik.popGames.ui.widget.roller.SingleRollerView;

public class RollerScrollListener extends RecyclerView.OnScrollListener {
        public final SingleRollerView roller;

        public RollerScrollListener(SingleRollerView roller) {
            this.roller = roller;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
           // The item after the first visible one is treated as centred, and the modulo wraps it
           // into the item list. For example, first visible 11 with 10 items gives position 12 and
           // index 2.
           int position = roller.layoutManager.findFirstVisibleItemPosition() + 1;
           int centerIndex = position % roller.items.size();
            // Stop once the target item is reached after the direction has changed
            if (roller.targetIndex == -1 || centerIndex != roller.targetIndex || roller.recycler.getDirection() == roller.lastDirection) {
                // Nothing happens unless the recycler still reports the last direction.
                if (roller.recycler.getDirection() == roller.lastDirection) {
                    if (centerIndex != roller.targetIndex) {
                        // A roll is redirected only while its speed is at least |minOffset|, and
                        // only when the next item (wrapping past the end) is the target. For
                        // example, centre 9 of 10 items checks index 0.
                        if (roller.recycler.getSpeed() >= Math.abs(roller.recycler.minOffset)) {
                            int index = (centerIndex + 1) % roller.items.size();

                            if (index == roller.targetIndex) {
                                int d = roller.recycler.getDirection();
                                // Speed and offset are both multiplied by the recycler's current
                                // direction value before scrolling toward advanceIndex.
                                roller.scrollTo(roller.advanceIndex, roller.recycler.getSpeed() * d,
                                        roller.recycler.offset * d, null);
                            }
                        }
                    } else if (roller.recycler.getSpeed() <= Math.abs(roller.recycler.offset)) {
                        // This runs when the target is centred while moving the same way and speed
                        // has fallen to at most |offset|. The roller is sent to settleIndex with
                        // zero offset and a no-op end listener.
                        int d = roller.recycler.getDirection();
                        roller.scrollTo(roller.settleIndex, roller.recycler.getSpeed() * d, 0,
                                new SingleRollerView.ScrollEndListener() {
                                    public void onScrollEnd(int directionIndex) {
                                    }
                                });
                    }
                }
            } else {
                // The fling is stopped before scrollToPosition so remaining momentum cannot carry
                // the roller past the target.
                roller.recycler.stopFling();
                roller.recycler.scrollToPosition(position);
                if (roller.rollListener != null) {
                    // This cast assumes the six-digit listener, which holds the group view and
                    // this roller's slot in its flags array; any other listener type throws
                    // ClassCastException.
                    RollerSixDigitView.RollerSixDigitListener listener = (RollerSixDigitView.RollerSixDigitListener) roller.rollListener;
                    listener.rollerView.flags[listener.index] = false;
                    // The group counts as finished only when no flag is still true, so the success
                    // steps run from whichever roller clears the last one.
                    boolean end = true;
                    boolean[] flags = listener.rollerView.flags;

                    for (int i = 0; i < flags.length; ++i) {
                        if (flags[i]) {
                            end = false;
                            break;
                        }
                    }

                    if (end) {
                        if (listener.rollerView.completeListener != null) {
                            MappingRollHandler.MappingRollListener completeListener = (MappingRollHandler.MappingRollListener) listener.rollerView.completeListener;
                            // The mapping sound stops first. The success sound plays only when app
                            // music is on, and the success image is animated either way.
                            completeListener.owner.activity.mappingPlayer.stop();
                            if (completeListener.owner.activity.getOpenAppMusic()) {
                                completeListener.owner.activity.successPlayer.start();
                            }

                            MappingActivity activity = completeListener.owner.activity;
                            ImageView successView = activity.findViewById(R.id.iv_success);
                            activity.animateSuccess(successView);
                        }

                    }
                }
            }

        }
    }
