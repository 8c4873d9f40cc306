/*
 * Holds one local-message type constant, whose value is zero.
 */
package com.cytarel.push.local.bean;

public final class LocalMsgBeanKt {
    public static final int LOCAL_MSG_TYPE_VIP = 0;
}
