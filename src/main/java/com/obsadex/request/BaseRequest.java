/*
 * Base class for requests that share a main-thread handler and a common parameter set. Sending an
 * empty message with requestWhat or settingWhat to handler starts the matching call in
 * BaseRequest$1. That handler reads context, requestUrl, callback and listener only when the
 * message arrives, so they must be set before sending. addCommonParams fills an l parameter set
 * with app, device and network fields.
 */
package com.obsadex.request;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.mintegral.msdk.base.common.net.l;
import com.mintegral.msdk.base.controller.a;
import com.mintegral.msdk.base.utils.CommonMD5;
import com.mintegral.msdk.base.utils.d;

public abstract class BaseRequest {
    /**
     * Message codes for the handler; they must differ, because the handler tests requestWhat first
     * and would never reach the setting branch otherwise.
     */
    protected int requestWhat = 0;
    protected int settingWhat = 1;
    /**
     * Created during field initialization, before the constructor body sets context; it reads
     * owner fields only when a message is handled.
     */
    protected Handler handler = new BaseRequest$1(this, Looper.getMainLooper());
    protected Context context;
    protected l callback;
    protected ResponseHandler listener;
    protected l request;
    protected String requestUrl;

    public BaseRequest(Context context) {
        this.context = context;
    }

    protected void addCommonParams(l params) {
        params.a("app_id", a.d().k());
        // The sign field is the MD5 of k() and l() joined as one string, with k() also sent alone
        // as app_id.
        params.a("sign", CommonMD5.getMD5(a.d().k() + a.d().l()));
        params.a("platform", "1");
        params.a("os_version", Build.VERSION.RELEASE);
        params.a("package_name", d.m(this.context));
        params.a("app_version_name", d.i(this.context));
        // Numeric values become strings by concatenation with an empty string before they are
        // added.
        params.a("app_version_code", "" + d.h(this.context));
        params.a("orientation", "" + d.f(this.context));
        params.a("model", d.c());
        params.a("brand", d.e());
        params.a("gaid", d.k());
        params.a("mnc", d.b());
        params.a("mcc", d.a());
        params.a("network_type", "" + d.o(this.context));
        params.a("language", d.e(this.context));
        params.a("timezone", d.h());
        params.a("useragent", d.f());
        params.a("sdk_version", "MAL_9.10.41");
        params.a("gp_version", d.p(this.context));
        // Sent as the two values joined by x, for example 1080x1920.
        params.a("screen_size", d.k(this.context) + "x" + d.l(this.context));
        com.mintegral.msdk.base.common.net.a.d.a(params, this.context);
    }

}
