package com.cytarel.push.local.bean

/**
 * local message bean
 */
data class LocalMsgBean(
    val id: Int,
    val type: Int,
    val action: String,
    val timeStamp: Long,
    var isEnable: Boolean = true
)
