/*
 * Generic response envelope whose fields all default to null; value holds the payload of type T.
 */
package com.prinovik.popGames.bean

data class HttpResponseBean<T>(

        /***公共字段*/
        var code: Int? = null,
        var message: String? = null,

        var value: T? = null,

        var count: Int? = null,

        var errorCode: Int? = null,

        /**
         * 服务器时间戳 毫秒
         * */
        var time: String? = null

)
