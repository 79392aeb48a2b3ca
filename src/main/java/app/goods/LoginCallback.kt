/*
 * Handles the login response and delivers a LoginInfo to a ResultCallback. The body is parsed as a
 * JSON object. Code 200 decodes data with GsonHelper for onSuccess, and any other code, 403
 * included, goes to onFailure with the server message. Any exception shows a fixed toast and
 * reports the HTTP status code with the exception message.
 */
package app.goods

import android.util.Log
import app.net.common.GsonHelper
import app.net.common.Logger
import app.net.common.ToastUtils
import app.net.listener.ResultCallback
import app.net.core.model.BaseCallback
import app.net.core.response.HttpResponse
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalterel.shop.bean.LoginInfo

class LoginCallback(
    private val url: String,
    private val params: Map<String, String?>,
    private val callback: ResultCallback<LoginInfo>?
) : BaseCallback<String>() {

    override fun onResponse(rsp: HttpResponse<String>?) {
        Logger.verbose("url=" + url + "----params=" + params.keys + "-----response=" + rsp?.body())
        try {
            val obj = JsonParser.parseString(rsp?.body()) as JsonObject
            // A missing data key stops handling only on a success code (or none); error responses
            // without data still give the caller onFailure.
            if (obj["data"] == null && (obj["code"] == null || obj["code"].asInt == 200)) {
                ToastUtils.show("response或data为空")
                return
            }
            callback?.apply {
                if (obj["code"].asInt != 200) {
                    onFailure(obj["code"].asInt, obj["message"].asString)
                } else {
                    onSuccess(
                        GsonHelper.fromJson(
                            obj["data"].toString(),
                            LoginInfo::class.java
                        )
                    )
                }
            }
        } catch (e: java.lang.Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误")
            rsp?.apply {
                // A null rsp leaves the callback uncalled even though the toast is shown.
                callback?.onFailure(this.code(), e.message)
            }
        }
    }

    /**
     * Network errors are logged and reported to the caller through onFailure.
     */
    override fun onError(rsp: HttpResponse<String>?) {
        Log.d("xxxx", "${rsp?.error()?.message}")
        rsp?.apply {
            callback?.onFailure(this.code(), this.error()?.message)
        }
    }
}
