/*
 * Main-thread Handler that runs the two network calls of a BaseRequest, chosen by message code.
 * The request code sends a SettingRequest to the owner's requestUrl with a fresh parameter set and
 * a BaseRequest$1$1 callback. The setting code sends one to the setting URL with the owner's
 * callback and listener. Both requests are built from the owner's context and the current setting
 * value from ConfigManager.
 */
package com.obsadex.request;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.obsadex.AlphabConstants;
import com.obsadex.config.ConfigManager;
import com.mintegral.msdk.base.common.net.c;
import com.mintegral.msdk.base.common.net.l;
import com.mintegral.msdk.base.utils.i;

/**
 * 处理 BaseRequest 的请求与设置消息
 */
final class BaseRequest$1 extends Handler {
    final BaseRequest owner;

    BaseRequest$1(BaseRequest owner0, Looper mainLooper) {
        // Bound to the looper passed in, which BaseRequest gives as the main looper, so
        // handleMessage runs on the UI thread.
        super(mainLooper);
        this.owner = owner0;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message msg) {
        if (msg.what == this.owner.requestWhat) {
            // A null context ends the request branch silently, before ConfigManager is asked for
            // anything.
            if (this.owner.context == null) {
                return;
            }
            c settingRequest = new SettingRequest(this.owner.context,
                    ConfigManager.getInstance(this.owner.context).getSetting().getValue());
            // A null or empty requestUrl drops the message without sending anything.
            if (!TextUtils.isEmpty(this.owner.requestUrl)) {
                settingRequest.a(this.owner.requestUrl, new l(), new BaseRequest$1$1(this));
                return;
            }
            return;
        }
        if (msg.what == this.owner.settingWhat) {
            SettingRequest settingRequest2 = new SettingRequest(this.owner.context,
                    ConfigManager.getInstance(this.owner.context).getSetting().getValue());
            i.a("AlphabReqImpl", "setting  is request");
            settingRequest2.b(AlphabConstants.SETTING_URL, this.owner.callback, this.owner.listener);
        }
    }
}
