/*
 * Handles the JSON reply of the goods-chain request and hands a ChainUrlBean to a ResultCallback.
 * onResponse logs the request without its token, parses the body and stops on an absent data key.
 * It then branches on the code field: 200 decodes data, 403 ends the session and opens the login
 * screen, and any other code goes to onFailure with the server message. Parse and decode
 * exceptions show a toast and report the HTTP status, and onError forwards transport failures
 * after logging them.
 */
package app.goods

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.net.common.GsonHelper
import app.net.common.Logger
import app.net.common.ToastUtils
import app.net.core.SessionManager
import app.net.core.model.BaseCallback
import app.net.core.response.HttpResponse
import app.net.listener.ResultCallback
import app.net.util.ParamUtils
import com.zalterel.shop.App
import com.zalterel.shop.bean.ChainUrlBean
import com.zalterel.shop.ui.activity.LoginActivity
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * 网络请求回调
 */
class GoodsChainCallback(
    private val url: String?,
    private val params: Map<String, String?>?,
    private val callback: ResultCallback<ChainUrlBean>?
) : BaseCallback<String>() {
    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=" + url + "----params=" + ParamUtils.toQueryString(params?.filterKeys { it != "token" }) + "-----response=" + (response?.body()))
        try {
            // Only a JSON object body gets past this cast; any other JSON shape throws into the
            // catch block.
            val jsonObject = JsonParser.parseString(response?.body()) as JsonObject
            // An absent "data" key stops here, with a toast and no callback, only when "code" is
            // absent or 200.
            if(jsonObject.get("data")==null && (jsonObject.get("code")==null || jsonObject.get("code").asInt==200)){
                ToastUtils.show("response或data为空")
                return
            }
            if(callback!=null) {
                // If data is present but code is missing, asInt throws here and the reply is
                // reported from the catch block with the HTTP status.
                if (jsonObject.get("code").asInt !=200) {
                    // On 403 the session is cleared and LoginActivity is started from the
                    // application context; the ResultCallback gets no onFailure, so the caller's
                    // state is left as it was.
                    if(jsonObject.get("code").asInt==403){
                        ToastUtils.show("登录信息过期，请重新登录")
                        SessionManager.getInstance().clear()
                        val context: Context = App.getContext()
                        val intent = Intent(context, LoginActivity::class.java)

                        // CLEAR_TASK takes effect only when NEW_TASK is also set, and starting an
                        // activity from the application context also requires NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        if ((intent as Any) !is Activity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    }else {
                        callback.onFailure(jsonObject.get("code").asInt, jsonObject.get("message").asString)
                    }
                } else {
                    // A JSON null in data becomes "{}", so {"code":200,"data":null} still yields a
                    // ChainUrlBean decoded from an empty object, with whatever defaults its fields
                    // have.
                    val json: String = if (jsonObject.get("data") is JsonNull) "{}" else jsonObject.get("data").toString()
                    // The whole parsed object is passed only when the target class is JsonObject
                    // itself; otherwise data is decoded by GsonHelper into the bean.
                    callback.onSuccess(
                        if(ChainUrlBean::class.java == JsonObject::class.java) jsonObject.asJsonObject as ChainUrlBean else GsonHelper.fromJson(json, ChainUrlBean::class.java)
                    )
                }
            }
        } catch (e: Exception) {
            // This log line leaves out the exception message, but the caller still receives it
            // through onFailure.
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误")
            if (response != null) {
                callback?.onFailure(response.code(), e.message)
            }
        }
    }

    override fun onError(response: HttpResponse<String>?) {
        // Transport errors are logged and reported to the ResultCallback.
        Logger.logVerbose("aaaa", response?.error()?.message.toString())
        if (response != null) {
            callback?.onFailure(response.code(), response.error()?.message)
        }
    }
}
