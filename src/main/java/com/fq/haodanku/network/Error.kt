package com.fq.haodanku.network

/**
 * 请求失败的类型：key 是错误码，value 是给用户看的提示
 * Declared in this package, it shadows kotlin.Error here, as AppException expects.
 */
enum class Error(val key: Int, val value: String) {
    UNKNOWN(1000, "请求失败，请稍后再试"),
    PARSE_ERROR(1001, "解析错误，请稍后再试"),
    NETWORK_ERROR(1002, "网络连接错误，请稍后重试"),
    SSL_ERROR(1004, "证书出错，请稍后再试"),
    TIMEOUT_ERROR(1006, "网络连接超时，请稍后重试"),
}
