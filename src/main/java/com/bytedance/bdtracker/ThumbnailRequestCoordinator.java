/*
 * Pairs a full request with a thumbnail request and presents them to a parent coordinator as one
 * Request. The full request leads: running, completion and cancellation are read from it, and only
 * its success or failure is passed up. Once it has a resource, the thumbnail may no longer set the
 * image or report status. Both request fields must be assigned before begin, clear or any query,
 * because those call them directly.
 */
package com.bytedance.bdtracker;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

public class ThumbnailRequestCoordinator implements RequestCoordinator, Request {

    public Request fullRequest;
    public Request thumbRequest;
    @Nullable
    public final RequestCoordinator parent;
    public boolean running;

    @VisibleForTesting
    public ThumbnailRequestCoordinator() {
        this(null);
    }
    /**
     * parent may be null; then every permission check passes and no result is reported upward.
     */
    public ThumbnailRequestCoordinator(@Nullable RequestCoordinator parent) {
        this.parent = parent;
    }

    @Override
    public void begin() {
        // The full request is started before the thumbnail.
        fullRequest.begin();
        thumbRequest.begin();
    }

    @Override
    public void clear() {
        running = false;
        thumbRequest.clear();
        fullRequest.clear();
    }

    @Override
    public void pause() {
        running = false;
        fullRequest.pause();
        thumbRequest.pause();
    }

    @Override
    public boolean isRunning() {
        return fullRequest.isRunning();
    }

    @Override
    public boolean isEquivalentTo(Request o) {
        // Equal when both sides hold equivalent full and thumbnail requests, with two nulls
        // counting as a match.
        if (o instanceof ThumbnailRequestCoordinator) {
            ThumbnailRequestCoordinator that = (ThumbnailRequestCoordinator) o;
            return (fullRequest == null
                    ? that.fullRequest == null : fullRequest.isEquivalentTo(that.fullRequest))
                    && (thumbRequest == null
                    ? that.thumbRequest == null : thumbRequest.isEquivalentTo(that.thumbRequest));
        }
        return false;
    }

    @Override
    public boolean isCancelled() {
        return fullRequest.isCancelled();
    }

    @Override
    public boolean recycle() {
        // True if either child was recycled. The full request is tried first, and the thumbnail is
        // not asked once the full request succeeds.
        return fullRequest.recycle() || thumbRequest.recycle();
    }

    @Override
    public boolean isResourceSet() {
        return fullRequest.isResourceSet() || thumbRequest.isResourceSet();
    }

    @Override
    public boolean isComplete() {
        return fullRequest.isComplete();
    }

    @Override
    public boolean isAnyResourceSet() {
        // Checks upward first: a resource set anywhere above this pair counts before the pair's
        // own.
        return isParentAnyResourceSet() || isResourceSet();
    }

    @Override
    public boolean canSetImage(Request request) {
        // The full request may always set the image, the thumbnail only while the full request has
        // no resource; both only if the parent allows it.
        return parentCanSetImage()
                && (request.equals(fullRequest) || !fullRequest.isResourceSet());
    }

    @Override
    public boolean canNotifyStatusChanged(Request request) {
        return parentCanNotifyStatusChanged()
                && (request.equals(fullRequest) || !fullRequest.isResourceSet());
    }

    @Override
    public boolean canNotifyCleared(Request request) {
        // Only the full request may report being cleared, and only when the parent allows it.
        return parentCanNotifyCleared() && request.equals(fullRequest);
    }

    @Override
    public void onRequestSuccess(Request request) {
        // Thumbnail successes stay local; the parent hears of success only for the full request,
        // and receives this coordinator as the request.
        if (!request.equals(fullRequest)) {
            return;
        }
        if (parent != null) {
            parent.onRequestSuccess(this);
        }
    }

    @Override
    public void onRequestFailed(Request request) {
        // Thumbnail failures are ignored. A full-request failure is reported upward, then the
        // thumbnail is recycled, or cleared if it cannot be recycled.
        if (request.equals(thumbRequest)) {
            return;
        }
        if (parent != null) {
            parent.onRequestFailed(this);
        }

        if (!thumbRequest.recycle()) {
            thumbRequest.clear();
        }
    }

    private boolean parentCanSetImage() {
        return parent == null || parent.canSetImage(this);
    }

    private boolean parentCanNotifyStatusChanged() {
        return parent == null || parent.canNotifyStatusChanged(this);
    }

    private boolean parentCanNotifyCleared() {
        return parent == null || parent.canNotifyCleared(this);
    }

    private boolean isParentAnyResourceSet() {
        return parent != null && parent.isAnyResourceSet();
    }

}
