/*
 * Target that reports a fixed width and height to a size listener instead of measuring anything,
 * and does nothing when a callback is removed.
 */
package com.bytedance.bdtracker;

import androidx.annotation.NonNull;

@Deprecated
public abstract class SizedTarget<Z> extends DrawableTarget<Z> {
    /**
     * Both dimensions are final and set to Integer.MIN_VALUE, so every getSize call checks the
     * same pair.
     */
    public final int height = Integer.MIN_VALUE;
    public final int width = Integer.MIN_VALUE;

    @Override
    public final void getSize(@NonNull Listener listener) {
        // If Pools2.isValidDimensions accepts the pair, the listener gets it at once, and it must
        // be a SizeReceiver or the cast fails; otherwise an IllegalArgumentException names both
        // values.
        if (Pools2.isValidDimensions(this.width, this.height)) {
            ((SizeReceiver) listener).onSizeReady(this.width, this.height);
            return;
        }
        StringBuilder message = StringUtils2.newBuilder("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given"
                + " width: ");
        message.append(this.width);
        message.append(" and height: ");
        throw new IllegalArgumentException(StringUtils2.appendAndBuild(message, this.height, ", either provide dimensions in the constructor"
                + " or call override()"));
    }

    @Override
    public void removeCallback(@NonNull Listener listener) {
    }
}
