/*
 * Exception type that only forwards to BaseSdkException's no-argument and cause constructors.
 */
package com.bytedance.bdtracker;

public class SdkException extends BaseSdkException {

    public SdkException() {
        super();
    }

    public SdkException(Throwable cause) {
        super(cause);
    }

}
