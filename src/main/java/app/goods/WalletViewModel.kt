/*
 * Fetches the mine screen's counts and publishes them through countData. loadCount writes the
 * login token and uid, the channel, and fixed version and client fields into the caller's own map,
 * then posts it as JSON to member/counts. CountCallback reads the {code, message, data} reply on
 * the main thread, where HttpRequest delivers it. Code 200 sets countData, 403 ends the session
 * and opens the login screen, and any other code toasts the server's message.
 */
package app.goods

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.common.ChannelReader
import app.net.common.GsonHelper
import app.net.common.Logger
import app.net.common.ToastUtils
import app.net.core.HttpClient
import app.net.core.SessionManager
import app.net.core.model.BaseCallback
import app.net.core.response.HttpResponse
import app.net.util.ParamUtils
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalterel.shop.App
import com.zalterel.shop.bean.MemberCount
import com.zalterel.shop.ui.activity.LoginActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/** The mine screen's counts: collections, orders, browsing history. */
class WalletViewModel : ViewModel() {
    /**
     * Observers get a new MemberCount only on code 200; failed or malformed replies leave the last
     * value in place.
     */
    var countData = MutableLiveData<MemberCount>()

    fun loadCount(params: MutableMap<String, String?>) {
        // Mutates the caller's map, so these keys stay in it after the call; with no login, token
        // and uid are null.
        params["token"] = App.getLoginInfo()?.token
        params["uid"] = App.getLoginInfo()?.uid
        params["channel"] = ChannelReader.getChannel()
        params["version_code"] = "1"
        params["client"] = "1"
        HttpClient.post<String>("https://api.shop.example/api/" + "member/counts")
            .tag("member/counts")
            .upRequestBody(GsonHelper.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .execute(CountCallback("member/counts", params))
    }

    /** The object rules of the other member calls: 403 logs out and opens the login screen. */
    private inner class CountCallback(private val url: String, private val params: Map<String, String?>) :
        BaseCallback<String>() {
        override fun onResponse(response: HttpResponse<String>?) {
            // Subtracting the key builds a new map, so the token is left out of the log but is
            // still in params.
            Logger.verbose("url=$url----params=${ParamUtils.toQueryString(params - "token")}-----response=${response?.body()}")
            try {
                val result = JsonParser.parseString(response?.body()) as JsonObject
                if (result["data"] == null && (result["code"] == null || result["code"].asInt == 200)) {
                    ToastUtils.show("response或data为空")
                    return
                }
                when (result["code"].asInt) {
                    // JSON null data is parsed as "{}", so observers get a MemberCount with
                    // default fields instead of null.
                    200 -> countData.value = GsonHelper.fromJson(
                        if (result["data"] is JsonNull) "{}" else result["data"].toString(), MemberCount::class.java
                    )
                    403 -> {
                        ToastUtils.show("登录信息过期，请重新登录")
                        SessionManager.getInstance().clear()
                        // Starting from the application context needs NEW_TASK; CLEAR_TASK also
                        // removes the screens below, so back does not return to them.
                        App.getContext().startActivity(
                            Intent(App.getContext(), LoginActivity::class.java)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    }
                    else -> ToastUtils.show(result["message"].asString)
                }
            } catch (e: Exception) {
                ToastUtils.show("数据格式错误")
                Logger.logVerbose("aaaa", "$url : 数据格式错误 ${e.message}")
            }
        }
    }
}
