/*
 * Runnable that parses each string id to Int, loads that message from the store, and sends it only
 * when found and enabled.
 */
package com.cytarel.push.local

import com.cytarel.push.local.bean.LocalMsgBean

internal class LocalMsgTask(private val store: LocalMsgStore, private val msgIds: Set<String>) :
    Runnable {

    override fun run() {
        for (item in msgIds) {
            val bean = store.getBean(item.toInt())
            if (bean != null && bean.isEnable) {
                store.sendMessage(bean)
            }

        }
    }

}
