/*
 * Reads a JSON reply into a single CommonInfo for a ResultCallback. A 403 code clears the session
 * and opens LoginActivity instead of calling back. onResponse logs, parses, returns early on
 * missing data with code 200, then branches on 200, 403 or anything else. Exceptions inside become
 * onFailure with the HTTP code. onError logs the transport error and forwards it.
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
import com.zalterel.shop.bean.CommonInfo
import com.zalterel.shop.ui.activity.LoginActivity
import com.google.gson.JsonArray

class InfoCallback(
    private val path: String,
    private val params: Map<String, Any?>?,
    private val callback: ResultCallback<CommonInfo>?
) : BaseCallback<String>() {
    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=$path----params=${ParamUtils.toQueryString(params?.filterKeys { it != "token" })}-----response=${response?.body()}")
        try {
            // Parsing throws for a null body or a non-object body, and the catch then shows the
            // format-error toast.
            val jsonObject = JsonParser.parseString(response?.body() ?: null) as JsonObject
            // A missing data key with code 200 (or no code) ends processing with no callback.
            if (jsonObject.get("data") == null && (jsonObject.get("code")?.asInt ?: 200) == 200) {
                ToastUtils.show("response或data为空")
                return
            }
            callback?.let {
                // If data is present but code is absent, asInt throws and the catch handles it
                // rather than any branch here.
                if (jsonObject.get("code").asInt == 200) {
                    // A JSON array data value becomes "{}", so the callback receives an empty
                    // CommonInfo.
                    val data =
                        if (CommonInfo::class.java == JsonObject::class.java) jsonObject as CommonInfo else GsonHelper.fromJson(
                            if (jsonObject.get("data") is JsonArray) "{}" else jsonObject.get("data").toString(),
                            CommonInfo::class.java
                        ) as CommonInfo
                    it.onSuccess(data)
                } else if (jsonObject.get("code").asInt == 403) {
                    ToastUtils.show("登录信息过期，请重新登录")
                    // The session is cleared before the login screen starts, so it opens with no
                    // stored login.
                    SessionManager.getInstance().clear()
                    val context = App.getContext()
                    // CLEAR_TASK takes effect together with NEW_TASK, so the existing task is
                    // cleared and LoginActivity becomes its root.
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
                    it.onFailure(jsonObject.get("code").asInt, jsonObject.get("message").asString)
                }
            }
        }catch (ex: java.lang.Exception) {
            ToastUtils.show("数据格式错误")
            // Unlike the catch in the list callbacks, this log line leaves out the exception
            // message.
            Logger.logVerbose("aaaa",path+" : 数据格式错误")
            response?.let { callback?.onFailure(it.code(),ex.message) }
        }
    }

    override fun onError(response: HttpResponse<String>?) {
        // The message is logged even when response is null, as the string "null".
        Logger.logVerbose("aaaa",response?.error()?.message.toString())
        response?.let { callback?.onFailure(it.code(), it.error()?.message) }
    }

}
