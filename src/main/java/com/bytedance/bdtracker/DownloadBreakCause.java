/*
 * Names the causes for which a saved download breakpoint is judged unusable, from stale local info
 * and a missing file to server responses that no longer match.
 */
package com.bytedance.bdtracker;

public enum DownloadBreakCause {
    /**
     * 断点数据污染
     */
    INFO_DIRTY,
    /**
     * 文件不存在
     */
    FILE_NOT_EXIST,
    OUTPUT_STREAM_NOT_SUPPORT,
    /**
     * response header的etag发生变化
     */
    RESPONSE_ETAG_CHANGED,
    /**
     * 请求响应为412
     */
    RESPONSE_PRECONDITION_FAILED,
    RESPONSE_CREATED_RANGE_NOT_FROM_0,
    RESPONSE_RESET_RANGE_NOT_FROM_0,
    CONTENT_LENGTH_CHANGED
}
