/*
 * Resumes a continuation as a dispatched task, with subclasses supplying the state and the
 * continuation. run() resumes with a cancellation failure, with the exception carried in the
 * state, or with the state cast to a success value. The thread context is switched around the
 * resume and then restored. Any exception is wrapped in DispatchException, and the task context is
 * finished before it propagates.
 */
package com.bytedance.bdtracker

import kotlin.coroutines.Continuation

internal abstract class ResumableDispatchTask<T>(
    @JvmField var resumeMode: Int
) : DispatchedTask(
    0L, TaskDispatchers.Unconfined
) {
    abstract fun takeState(): Any?

    abstract fun takeContinuation(): Continuation<T>

    final override fun run() {
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            val delegate = takeContinuation() as DispatchedContinuation<T>
            val context = delegate.continuation.context
            // The job is looked up only in cancellable resume modes, so other modes ignore
            // cancellation.
            val job = if (ActivityUtils.isCancellableMode(resumeMode)) context[Job] else null
            val state = takeState()
            val countOrElement = ThreadContextUtils.updateThreadContext(context, delegate.countOrElement)
            try {
                // An inactive job takes precedence over any state, even a successful one.
                if (job != null && !job.isActive) {
                    delegate.continuation.resumeWith(Result.failure((job as CancellableJob).getCancellationException()))
                } else {
                    // A CompletedExceptionally state resumes with its cause, and any other state
                    // is treated as a result.
                    val cause = (state as? CompletedExceptionally)?.cause
                    if (cause != null) {
                        delegate.continuation.resumeWith(Result.failure(ActivityUtils.recoverStackTrace(cause, delegate.continuation)))
                    } else {
                        delegate.continuation.resumeWith(Result.success(castResult<T>(state)))
                    }
                }
            } catch (e: Throwable) {
                fatalException = e
            } finally {
                // This restores the context that updateThreadContext changed, even when the resume
                // throws.
                ThreadContextUtils.restoreThreadContext(context, countOrElement)
            }
        } catch (e: Throwable) {
            fatalException = e
        } finally {
            // The task context is always released, also when the failure is rethrown
            try {
                if (fatalException != null) {
                    throw DispatchException("Unexpected exception running $this", fatalException)
                }
            } finally {
                taskContext.afterTask()
            }
        }
    }

    /**
     * The cast is unchecked, so a mismatched state type surfaces only where the continuation uses
     * the value.
     */
    open fun <T> castResult(state: Any?): T = state as T
}
