package com.bytedance.bdtracker

/**
 * Result of IndexActivity's device report. The report is fire-and-forget: both outcomes are only
 * logged, and no error toast is shown.
 */
class DeviceReportCallback : HttpCallback2<Any>(false) {

    override fun onSuccess(data: Any?) {
        ToastUtils.log("device report done")
    }

    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
        ToastUtils.log("device report failed: $code $msg")
    }
}
