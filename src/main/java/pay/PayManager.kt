/*
 * Starts a payment order on the server and then opens whatever payment target the server returns.
 * pay chooses payByVip or payByPhone from PayType.type. Each of these posts a JSON body built from
 * the order fields plus the session fields, and passes a callback that parses the reply envelope.
 * On code 200 the callback hands a PayUrl to a listener. On 403 it clears the session and opens
 * the login screen, and other codes or parse errors become failures. The listener then sends the
 * PayUrl to openPayUrl or openPayUrlOrMiniProgram, depending on payType.
 */
package pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zalterel.shop.App
import com.zalterel.shop.bean.PayType
import com.zalterel.shop.bean.PayUrl
import com.zalterel.shop.bean.WXMiniInfo
import com.zalterel.shop.pay.PayWebActivity
import com.zalterel.shop.ui.activity.LoginActivity
import app.net.util.ParamUtils
import app.net.listener.ResultCallback
import app.net.core.HttpClient
import app.net.core.SessionManager
import app.net.core.model.BaseCallback
import app.net.core.response.HttpResponse
import app.net.common.ChannelReader
import app.net.common.GsonHelper
import app.net.common.ToastUtils
import app.net.common.Logger
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Holds no state of its own: each call builds its own params, callback and listener, and reads
 * only the session and login info kept elsewhere.
 */
object PayManager {

    /**
     * Turns the string reply of pay/pay-vip into a PayUrl for its listener; url and params are
     * kept only for the log line.
     */
    class VipPayCallback(
        private val url: String,
        private val params: MutableMap<String, Any?>,
        private val listener: ResultCallback<PayUrl>?
    ) : BaseCallback<String>() {
        /**
         * Handles transport failures by forwarding the HTTP code and error message; if response is
         * null, the listener hears nothing.
         */
        override fun onError(response: HttpResponse<String>?) {
            Logger.logVerbose("aaaa", "${response?.error()?.message}")
            response?.run {
                listener?.onFailure(code(), error()?.message)
            }
        }

        override fun onResponse(response: HttpResponse<String>?) {
            //日志中不输出 token
            Logger.verbose("url=${url}----params=${ParamUtils.toQueryString(params.toMutableMap().apply { remove("token") })}-----response=${response?.body()}")
            try {
                // The body must parse to a JSON object; any other JSON value makes the cast throw,
                // and the catch block handles it.
                val result = JsonParser.parseString(response?.body()) as JsonObject
                // Only a missing "data" key with code 200 (or no code) counts as empty; an explicit
                // JSON null passes and becomes an empty PayUrl ("{}") further down.
                if (result["data"] == null && (result["code"] == null || result["code"].asInt == 200)) {
                    ToastUtils.show("response或data为空")
                } else {
                    // With a null listener the reply is still parsed and logged, but nothing else
                    // happens, not even the 403 logout.
                    listener?.run {
                        // If code is absent while data is present, asInt is called on a missing
                        // element and throws, so the catch block reports a format error.
                        if (result["code"].asInt == 200) {
                            // Only the data member is deserialized: {"code":200,"data":{...}}
                            // yields a PayUrl from the inner object, and "data":null yields one
                            // parsed from "{}".
                            onSuccess(
                                if (PayUrl::class.java == JsonObject::class.java) result as PayUrl
                                else GsonHelper.fromJson(
                                    if (result["data"] is JsonNull) "{}" else result["data"].toString(),
                                    PayUrl::class.java
                                )
                            )
                        } else if (result["code"].asInt == 403) {
                            ToastUtils.show("登录信息过期，请重新登录")
                            // The session is cleared before the login screen starts, so that
                            // screen does not see the old token.
                            SessionManager.getInstance().clear()

                            // The application context is used here because the callback holds no
                            // Activity; starting an activity from it needs NEW_TASK, which the
                            // check below adds.
                            val context = App.getContext()
                            val intent = Intent(context, LoginActivity::class.java)
                            // Together with NEW_TASK, this flag clears the existing task, so the
                            // user cannot go back to the earlier screens after the logout.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            //检查的是 intent 而非 context，所以总会加上 NEW_TASK
                            if ((intent as Any) !is Activity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        } else {
                            // Other codes pass the server message through; if message is missing,
                            // asString throws and the catch path reports instead.
                            onFailure(result["code"].asInt, result["message"].asString)
                        }
                    }
                }
            } catch (e: Exception) {
                // Covers malformed JSON, non-object bodies and missing code or message; the
                // listener gets the HTTP code together with the exception text.
                ToastUtils.show("数据格式错误")
                Logger.logVerbose("aaaa", "$url : 数据格式错误")
                response?.run {
                    listener?.onFailure(code(), e.message)
                }
            }
        }

    }


    /**
     * Parses and routes pay/pay-phone replies in exactly the same way as VipPayCallback does for
     * the VIP endpoint.
     */
    class PhonePayCallback(
        private val url: String,
        private val params: MutableMap<String, Any?>,
        private val listener: ResultCallback<PayUrl>?
    ) : BaseCallback<String>() {
        override fun onError(response: HttpResponse<String>?) {
            Logger.logVerbose("aaaa", "${response?.error()?.message}")
            response?.run {
                listener?.onFailure(code(), error()?.message)
            }
        }

        override fun onResponse(response: HttpResponse<String>?) {
            //日志中不输出 token
            Logger.verbose("url=${url}----params=${ParamUtils.toQueryString(params.toMutableMap().apply { remove("token") })}-----response=${response?.body()}")
            try {
                val result = JsonParser.parseString(response?.body()) as JsonObject
                // Same empty check as the VIP callback: a missing data key with code 200, or with
                // no code, only shows a toast.
                if (result["data"] == null && (result["code"] == null || result["code"].asInt == 200)) {
                    ToastUtils.show("response或data为空")
                } else {
                    listener?.run {
                        // Code 200 becomes a PayUrl, 403 forces a logout, and any other code
                        // becomes onFailure with the server message.
                        if (result["code"].asInt == 200) {
                            onSuccess(
                                if (PayUrl::class.java == JsonObject::class.java) result as PayUrl
                                else GsonHelper.fromJson(
                                    if (result["data"] is JsonNull) "{}" else result["data"].toString(),
                                    PayUrl::class.java
                                )
                            )
                        } else if (result["code"].asInt == 403) {
                            ToastUtils.show("登录信息过期，请重新登录")
                            SessionManager.getInstance().clear()

                            val context = App.getContext()
                            val intent = Intent(context, LoginActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            //检查的是 intent 而非 context，所以总会加上 NEW_TASK
                            if ((intent as Any) !is Activity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        } else {
                            onFailure(result["code"].asInt, result["message"].asString)
                        }
                    }
                }
            } catch (e: Exception) {
                ToastUtils.show("数据格式错误")
                Logger.logVerbose("aaaa", "$url : 数据格式错误")
                response?.run {
                    listener?.onFailure(code(), e.message)
                }
            }
        }

    }

    /**
     * payType "1" allows the mini-program branch, while any other value goes through openPayUrl,
     * where payment_type 2 only shows an upgrade prompt.
     */
    class VipPayListener(private val type: PayType, private val context: Context) :
        ResultCallback<PayUrl> {
        override fun onSuccess(data: PayUrl) {
            if (type.payType == "1") {
                openPayUrlOrMiniProgram(context, data)
            } else {
                openPayUrl(context, data)
            }
        }

        override fun onFailure(code: Int, msg: String?) {
            // Failures show up only as a toast; msg may be null when the error carried no message.
            ToastUtils.show(msg)
        }

    }

    /**
     * Uses the same routing as VipPayListener, for replies to the phone payment request.
     */
    class PhonePayListener(private val type: PayType, private val context: Context) :
        ResultCallback<PayUrl> {
        override fun onSuccess(data: PayUrl) {
            if (type.payType == "1") {
                openPayUrlOrMiniProgram(context, data)
            } else {
                openPayUrl(context, data)
            }
        }

        override fun onFailure(code: Int, msg: String?) {
            ToastUtils.show(msg)
        }

    }

    private fun payByPhone(context: Context, type: PayType) {
        // rid is filled from type.tid; pay_type and phone are taken from type unchanged.
        val params = mutableMapOf<String, Any?>(
            "pay_type" to type.payType,
            "phone" to type.phone,
            "rid" to type.tid
        )
        val listener = PhonePayListener(type, context)
        // token and uid come out null when there is no login info; the callback removes token only
        // from its log copy of the map.
        params["token"] = App.getLoginInfo()?.token
        params["uid"] = App.getLoginInfo()?.uid
        params["channel"] = ChannelReader.getChannel()
        params["version_code"] = "1"
        params["client"] = "1"
        // The same path string serves both as the request tag and as the url the callback prints
        // in its log line.
        HttpClient.post<String>("https://api.shop.example/api/" + "pay/pay-phone")
            .tag("pay/pay-phone")
            .upRequestBody(GsonHelper.toJson2(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .execute(PhonePayCallback("pay/pay-phone", params, listener))
    }

    private fun payByVip(context: Context, type: PayType) {
        // Only pay_type describes the VIP order; the other fields are the same session fields used
        // by payByPhone.
        val params = mutableMapOf<String, Any?>(
            "pay_type" to type.payType
        )
        val listener = VipPayListener(type, context)
        params["token"] = App.getLoginInfo()?.token
        params["uid"] = App.getLoginInfo()?.uid
        params["channel"] = ChannelReader.getChannel()
        params["version_code"] = "1"
        params["client"] = "1"
        HttpClient.post<String>("https://api.shop.example/api/" + "pay/pay-vip")
            .tag("pay/pay-vip")
            .upRequestBody(GsonHelper.toJson2(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .execute(VipPayCallback("pay/pay-vip", params, listener))
    }

    fun pay(context: Context, payType: PayType) {
        // type "1" sends a VIP payment and "2" a phone payment; any other value shows an upgrade
        // prompt and sends no request.
        when (payType.type) {
            "1" -> payByVip(context, payType)
            "2" -> payByPhone(context, payType)
            else -> ToastUtils.show("请升级最新版本")
        }
    }

    fun openPayUrl(context: Context, payUrl: PayUrl) {
        // payment_type 1 opens the URL and 2 shows an upgrade prompt; any other value does
        // nothing.
        if (payUrl.payment_type == 1) {    //普通网页跳转支付
            if (payUrl.url.startsWith("weixin") || payUrl.url.startsWith("alipay")) {
                // URLs with these scheme prefixes go straight to ACTION_VIEW. If no app handles
                // the scheme, startActivity throws ActivityNotFoundException, and this method does
                // not catch it.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(payUrl.url)))
            } else {
                val intent = Intent(context, PayWebActivity::class.java)
                //检查的是 intent 而非 context，所以总会加上 NEW_TASK
                if ((intent as Any) !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // If toBundle returns null, PayWebActivity starts without a url extra.
                ParamUtils.toBundle(
                    "url" to payUrl.url
                )?.run {
                    intent.putExtras(this)
                }
                context.startActivity(intent)
            }
        } else if (payUrl.payment_type == 2) {    //微信小程序支付
            ToastUtils.show("请升级最新客户端")
        }
    }


    /**
     * Behaves like openPayUrl, except that payment_type 2 launches a mini program described by
     * payUrl.wxMini.
     */
    fun openPayUrlOrMiniProgram(context: Context, payUrl: PayUrl) {
        if (payUrl.payment_type == 1) {    //网页跳转支付
            if (payUrl.url.startsWith("weixin") || payUrl.url.startsWith("alipay")) {    //微信或支付宝链接交由外部应用打开
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(payUrl.url)))
            } else {
                val intent = Intent(context, PayWebActivity::class.java)
                //检查的是 intent 而非 context，所以总会加上 NEW_TASK
                if ((intent as Any) !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                ParamUtils.toBundle(
                    "url" to payUrl.url
                )?.run {
                    intent.putExtras(this)
                }
                context.startActivity(intent)
            }
        } else if (payUrl.payment_type == 2) {    //微信小程序支付
            launchWxMiniProgram(context, payUrl.wxMini)
        }
    }

    /**
     * 微信小程序
     * @param context 上下文
     * @param wxInfo 小程序参数
     */
    fun launchWxMiniProgram(context: Context, wxInfo: WXMiniInfo) {
        // A new API handle is created on each call; if the app is not installed the user sees a
        // toast and nothing is sent.
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
        //判断微信是否安装
        if (!api.isWXAppInstalled) {
            Toast.makeText(context, "微信未安装!", Toast.LENGTH_SHORT).show()
            return
        }
        val req = WXLaunchMiniProgram.Req()
        req.userName = wxInfo.reqUserName // 填小程序原始id
        //拼接参数
        if (wxInfo.reqPath?.contains("?")!!) {
            // A path that already has a query string is used as it is, so orderNo, money and body
            // are not added.
            req.path = wxInfo.reqPath
        } else {
            // Otherwise the fields are appended without encoding: reqPath "pages/pay", orderNo 42,
            // money 9.9 and body vip give "pages/pay?orderNo=42&money=9.9&body=vip".
            req.path =
                wxInfo.reqPath + "?orderNo=" + wxInfo.orderNo + "&money=" + wxInfo.money + "&body=" + wxInfo.body
        }
        //正式版:0，测试版:1，体验版:2
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        // The result of sendReq is not checked, so a rejected request gives no feedback here.
        api.sendReq(req)
    }
}
