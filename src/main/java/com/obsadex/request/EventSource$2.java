/*
 * Listener whose a(int) asks the owner's handler for a settings request when the reported value
 * equals a_2.e and the owner has both a context and a handler; any other value is ignored.
 */
package com.obsadex.request;

import com.mintegral.msdk.base.common.e.a.a_2;
import com.mintegral.msdk.base.common.e.a.b;

/**
 * 实现接口 b<br>
 *     状态为 a_2.e 时发送设置请求消息
 **/

final class EventSource$2 implements b {
    final EventSource owner;

    EventSource$2(EventSource owner0) {
        this.owner = owner0;
    }

    @Override // com.mintegral.msdk.base.common.e.a.b
    public final void a(int power) {

        if (power == a_2.e && this.owner.context != null && this.owner.handler != null) {
            // Only settingWhat is sent, so BaseRequest$1 takes its setting branch.
            this.owner.handler.sendEmptyMessage(this.owner.settingWhat);
        }
    }
}
