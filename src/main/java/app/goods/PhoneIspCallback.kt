/*
 * Reads a JSON reply into one PhoneBean for a ResultCallback, the result of a phone number check.
 * Code 200 yields onSuccess, code 403 logs the user out and opens LoginActivity, and any other
 * code yields onFailure with the server message. Parse and cast errors inside onResponse are
 * caught, toasted and passed to onFailure with the HTTP status code. Transport errors come through
 * onError, which logs them and forwards code and message.
 */
package app.goods

import android.app.Activity
import android.content.Intent
import app.net.common.GsonHelper
import app.net.common.Logger
import app.net.common.ToastUtils
import app.net.core.SessionManager
import app.net.core.model.BaseCallback
import app.net.core.response.HttpResponse
import app.net.listener.ResultCallback
import app.net.util.ParamUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalterel.shop.App
import com.zalterel.shop.bean.PhoneBean
import com.zalterel.shop.ui.activity.LoginActivity
import com.google.gson.JsonArray

class PhoneIspCallback(
    private val path: String,
    private val params: Map<String, Any?>?,
    private val callback: ResultCallback<PhoneBean>?
) : BaseCallback<String>() {
    override fun onResponse(response: HttpResponse<String>?) {
        // The token key is removed only for this log output.
        Logger.verbose("url=$path----params=${ParamUtils.toQueryString(params?.filterKeys { it != "token" })}-----response=${response?.body()}")
        try {
            // A null or non-object body throws here, so the catch toasts a format error and
            // reports the HTTP code.
            val jsonObject = JsonParser.parseString(response?.body() ?: null) as JsonObject
            // A success response without a data key returns before the callback hears anything,
            // so the caller gets neither success nor failure; an error code goes on below.
            if (jsonObject.get("data") == null && (jsonObject.get("code")?.asInt ?: 200) == 200) {
                ToastUtils.show("response或data为空")
                return
            }
            callback?.let {
                // Example: {"code":200,"data":[]} turns into an empty PhoneBean through "{}", and
                // {"code":200,"data":{...}} is read field by field by GsonHelper.
                if (jsonObject.get("code").asInt == 200) {
                    // If data is a JSON array it is replaced with "{}", so the callback gets an empty
                    // PhoneBean instead of failing.
                    val data =
                        if (PhoneBean::class.java == JsonObject::class.java) jsonObject as PhoneBean else GsonHelper.fromJson(
                            if (jsonObject.get("data") is JsonArray) "{}" else jsonObject.get("data").toString(),
                            PhoneBean::class.java
                        ) as PhoneBean
                    it.onSuccess(data)
                } else if (jsonObject.get("code").asInt == 403) {
                    ToastUtils.show("登录信息过期，请重新登录")
                    // The session is cleared first, so any later request built from it has no
                    // login state.
                    SessionManager.getInstance().clear()
                    val context = App.getContext()
                    context.startActivity(
                        Intent(
                            context,
                            LoginActivity::class.java
                        ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .apply {
                                // an Intent is never an Activity, so NEW_TASK is always added
                                if ((this as Any) !is Activity) {
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                            }
                    )
                } else {
                    // A missing message key throws at asString, and the catch then reports the
                    // HTTP code instead of the server code.
                    it.onFailure(jsonObject.get("code").asInt, jsonObject.get("message").asString)
                }
            }
        }catch (ex: java.lang.Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa",path+" : 数据格式错误")
            response?.let { callback?.onFailure(it.code(),ex.message) }
        }
    }

    override fun onError(response: HttpResponse<String>?) {
        Logger.logVerbose("aaaa",response?.error()?.message.toString())
        response?.let { callback?.onFailure(it.code(), it.error()?.message) }
    }

}
