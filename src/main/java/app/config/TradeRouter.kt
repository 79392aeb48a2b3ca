/*
 * Sends product and link opens to per-platform handlers, turns item urls into promotion links
 * through the goods/goods-chain endpoint, binds a Taobao session to the member account, and shares
 * bitmaps. openPlatformGoods first converts the link with fetchChainUrl and then opens the result
 * in the Alibc trade SDK, an installed Pinduoduo app, or the in-app WebActivity. openPlatformUrl
 * opens the given url directly, with no conversion. Taobao-side labels on the goods path need the
 * logged-in member to have Taobao authorization; otherwise loginTaobao runs the Alibc login and
 * posts its session token to member/bind-tao. Both network calls read the same JSON envelope,
 * whose code, message and data fields decide between success, forced re-login and a failure toast.
 */
package app.config

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import com.alibaba.baichuan.android.trade.AlibcTrade
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback
import com.alibaba.baichuan.android.trade.model.AlibcShowParams
import com.alibaba.baichuan.android.trade.model.OpenType
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams
import com.alibaba.baichuan.trade.biz.login.AlibcLogin
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback
import com.alibaba.baichuan.trade.common.utils.AlibcLogger
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.shareboard.ShareBoardConfig
import com.zalterel.shop.App
import com.zalterel.shop.R
import com.zalterel.shop.bean.ChainUrlBean
import com.zalterel.shop.bean.Urls
import com.zalterel.shop.ui.activity.LoginActivity
import com.zalterel.shop.ui.activity.WebActivity
import com.zalterel.shop.ui.activity.WebViewActivity
import app.net.callback.Api
import app.net.core.HttpClient
import app.net.core.SessionManager
import app.net.core.model.BaseCallback
import app.net.core.response.HttpResponse
import app.net.common.ChannelReader
import app.net.common.GsonHelper
import app.net.common.Logger
import app.net.common.ToastUtils
import app.net.listener.ResultCallback
import app.net.util.colorOf
import app.net.util.startActivity
import app.net.util.ParamUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A stateless singleton: every call builds fresh params and callbacks, and nothing is kept between
 * calls.
 */
object TradeRouter {

    /**
     * 打开平台商品, 先转链再打开; 淘宝系平台未授权时跳转淘宝登录
     */
    fun openPlatformGoods(context: Context, plat: String, url: String?) {
        // The 天猫, 淘宝, 聚划算 and 大淘客 labels all go through openTaobaoAuthorized, and only 拼多多 has its
        // own path. Matching is exact, so any other label goes to the else branch.
        when (plat) {
            "天猫" -> {
                openTaobaoAuthorized(url, context)

            }
            "淘宝" -> {
                openTaobaoAuthorized(url, context)

            }
            "拼多多" -> { // 拼多多商品链接
                openChainLinkPinduoduo(url, context)
            }
            "聚划算" -> { // 聚划算
                openTaobaoAuthorized(url, context)

            }
            "大淘客" -> { //大淘客

                openTaobaoAuthorized(url, context)

            }
            else -> {
                // A null url opens nothing. Otherwise the converted short_url, not the original
                // url, is loaded in WebActivity, and only after the conversion request succeeds.
                url?.let {
                    fetchChainUrl(context, it) { chainUrlBean ->
                        // 普通的链接使用内置浏览器
                        context.startActivity<WebActivity>(
                            "url" to chainUrlBean.short_url)
                    }
                }
            }
        }
    }

    /**
     * 打开平台链接, 链接中跳转,跳转原始链接
     */
    fun openPlatformUrl(context: Context, plat: String, url: String?) {
        // Uses the same label mapping as openPlatformGoods but sends no conversion request, so the
        // url reaches its target unchanged. The else branch passes url to WebActivity even when it
        // is null.
        when (plat) {
            "天猫" -> {
                openTaobaoTrade(context, url)
            }
            "淘宝" -> {
                openTaobaoTrade(context, url)
            }
            "拼多多" -> { // 拼多多商品链接
                openPinduoduoUrl(url, context)
            }
            "聚划算" -> { // 聚划算
                openTaobaoTrade(context, url)
            }
            "大淘客" -> { //大淘客
                openTaobaoTrade(context, url)
            }
            else -> {
                context.startActivity<WebActivity>(
                    "url" to url)
            }
        }
    }

    private fun openChainLinkPinduoduo(url: String?, context: Context){
        url?.let {
            // The converted result decides the target. If the app package is installed, short_url
            // opens through an ACTION_VIEW intent so the system can hand it to that app; otherwise
            // coupon_click_url is shown in WebActivity.
            fetchChainUrl(context, it) {
                // 拼多多要判断是否安装拼多多
                if (ChannelReader.isPackageInstalled(context, "com.xunmeng.pinduoduo")) {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.short_url)))
                } else {
                    // 普通的链接使用内置浏览器
                    context.startActivity<WebActivity>(
                        "url" to it.coupon_click_url)
                }
            }
        }
    }

    /**
     * 打开拼多多链接
     */
    private fun openPinduoduoUrl(url: String?, context: Context) {
        if (TextUtils.isEmpty(url)) return
        if (ChannelReader.isPackageInstalled(context, "com.xunmeng.pinduoduo")) {
            // The non-null assertion holds because of the isEmpty return above. Only urls
            // containing "pinduoduo" are handed to the installed app; for example, a short link
            // without that text still opens in WebActivity.
            if (url?.contains("pinduoduo")!!) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } else {
                context.startActivity<WebActivity>("url" to url)
            }
        } else {
            context.startActivity<WebActivity>("url" to url)
        }
    }


    /**
     *  淘宝 天猫授权 授权 或 拿链淘
     */
    private fun openTaobaoAuthorized(url: String?, context: Context) {
        // No login info counts as no Taobao authorization. Without
        // Taobao authorization, or with an empty url, the user is sent to Taobao login instead of
        // the item.
        val taobaoAuthorized = App.getLoginInfo()?.isAutherTaoBao == true
        if (taobaoAuthorized && !TextUtils.isEmpty(url)) {
            url?.let {
                // The trade SDK gets the converted short_url, so a failed conversion request
                // leaves the item unopened, with only the failure toast.
                fetchChainUrl(context, it) { chainUrlBean ->
                    openTaobaoTrade(context, chainUrlBean.short_url)
                }
            }
        } else {
            loginTaobao(context)
        }
    }

    /**
     * 跳转淘宝登录
     */
    fun loginTaobao(context: Context) {
        // Opens the Alibc login UI. Only when login succeeds is the session's topAccessToken read
        // and sent as tb_session to the server, which binds it to the member account.
        AlibcLogin.getInstance().showLogin(object : AlibcLoginCallback {
            override fun onSuccess(code: Int, info: String?, extra: String?) {
                val params = mutableMapOf<String, Any?>("tb_session" to AlibcLogin.getInstance().session.topAccessToken)

                // On success, the Urls.url returned by the server opens in WebViewActivity, not in
                // the WebActivity used by the other paths.
                val listener = object : ResultCallback<Urls> {
                    override fun onFailure(code: Int, msg: String?) {
                        ToastUtils.show(msg)
                    }

                    override fun onSuccess(data: Urls) {
                        // 普通的链接使用内置浏览器
                        context.startActivity<WebViewActivity>(
                            "url" to data.url)
                    }
                }

                // Member token and uid can be null when nobody is logged in, but they are still
                // put into the map before serialization. channel, version_code and client are sent
                // the same way as in fetchChainUrl.
                params.put("token", App.getLoginInfo()?.token)
                params.put("uid", App.getLoginInfo()?.uid)
                params.put("channel", ChannelReader.getChannel())
                params.put("version_code", "1")
                params.put("client", "1")
                // Responses are handled by the same rules as fetchChainUrl: missing "data" on a
                // success is dropped, 403 forces re-login, other codes toast the server message.
                HttpClient.post<String>("${Api.URL}member/bind-tao")
                        .tag("member/bind-tao")
                        .upRequestBody(GsonHelper.toJson2(params).toRequestBody("application/json; charset=utf-8".toMediaType()))
                        .execute(object : BaseCallback<String>(){
                            override fun onResponse(response: HttpResponse<String>?) {
                                // Logs the endpoint, the params as a query string and the raw body
                                // before any parsing, so malformed replies still show up in
                                // verbose logs.
                                Logger.verbose ("${"url="}${"member/bind-tao"}${"----params="}${ParamUtils.toQueryString(params)}${"-----response="}${response?.body()}")
                                try {
                                    // A body that parses to something other than a JSON object,
                                    // such as an array, makes this cast throw, and the catch below
                                    // handles it.
                                    val json = JsonParser.parseString(response?.body()) as JsonObject
                                    // Worked cases: {"code":200} stops here with a toast.
                                    // {"code":200,"data":null} passes and yields a Urls parsed
                                    // from "{}". {"data":{...}} with no code passes here, but
                                    // reading code below throws and ends in the catch.
                                    if (json.get("data") == null && (json.get("code") == null || json.get("code").asInt == 200)) {
                                        ToastUtils.show("response或data为空")
                                        return
                                    }
                                    if (listener == null) {
                                        return
                                    }
                                    // Any code other than 200 ends the call without onSuccess. 403
                                    // clears the saved session and restarts at LoginActivity. Any
                                    // other code passes the code and message to onFailure, which
                                    // toasts the message.
                                    if (json.get("code").asInt != 200) {
                                        if (json.get("code").asInt == 403) {
                                            ToastUtils.show("登录信息过期，请重新登录")
                                            SessionManager.getInstance().clear()
                                            // The application context is used, so
                                            // FLAG_ACTIVITY_NEW_TASK is required to start an
                                            // activity from it, and CLEAR_TASK drops the existing
                                            // back stack so the user cannot go back into the
                                            // expired session.
                                            App.getContext().apply {
                                                startActivity(Intent(this, LoginActivity::class.java).apply {
                                                     addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                     addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                })
                                            }
                                        } else {
                                            listener.onFailure(json.get("code").asInt, json.get("message").asString)
                                        }
                                        return
                                    }
                                    if(Urls::class.java == JsonObject::class.java){
                                        listener.onSuccess(json as Urls)
                                    } else{
                                        // The data element is serialized back to a string and
                                        // parsed by Gson into Urls.
                                        listener.onSuccess(GsonHelper.fromJson(if ((json.get("data") is JsonNull)) "{}" else (json.get("data")).toString(), Urls::class.java))
                                    }
                                } catch (e: Exception) {
                                    // Parse or cast failures toast a format error. When the
                                    // response has an HTTP code, they also reach onFailure, which
                                    // shows a second toast with the exception message.
                                    ToastUtils.show("数据格式错误")
                                    Logger.logVerbose("aaaa","member/bind-tao" + " : 数据格式错误")
                                    response?.code()?.let { listener.onFailure(it, e.message) }
                                }
                            }

                            override fun onError(response: HttpResponse<String>?) {
                                Logger.logVerbose("aaaa","${response?.error()?.message}")
                                // Transport errors reach onFailure only if the response carries a
                                // code. With a null response the error is logged and nothing is
                                // shown.
                                response?.code()?.let { listener.onFailure(it, response.error()?.message) }
                            }

                        })

                    }

                // A failed Taobao login is only logged, with no toast and no retry.
                override fun onFailure(code: Int, msg: String?) {
                    Logger.verbose("${"${code}"}${"-----"}${msg}")
                }
            })
    }

    /**
     * type picks the share target: 1 to 4 share straight to WEIXIN, WEIXIN_CIRCLE, QQ and QZONE.
     * The default 0, or any other value, opens a share board listing those four. The casts need
     * context to be an Activity.
     */
    fun shareImage(context: Context, bitmap: Bitmap, type: Int = 0) {

        val imageCover = UMImage(context, bitmap)

        when (type) {
            1 -> ShareAction(context as Activity?).withMedia(imageCover).setPlatform(SHARE_MEDIA.WEIXIN).share()
            2 -> ShareAction(context as Activity?).withMedia(imageCover).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share()
            3 -> ShareAction(context as Activity?).withMedia(imageCover).setPlatform(SHARE_MEDIA.QQ).share()
            4 -> ShareAction(context as Activity?).withMedia(imageCover).setPlatform(SHARE_MEDIA.QZONE).share()
            else -> {
                // The board shows circular item backgrounds in bg_color on a white panel, and
                // hides both the title and the cancel button.
                val config = ShareBoardConfig()
                config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR)
                config.setTitleVisibility(false)
                config.setMenuItemBackgroundColor(context.colorOf(R.color.bg_color))
                config.setShareboardBackgroundColor(context.colorOf(R.color.white))
                config.setCancelButtonVisibility(false)
                ShareAction(context as Activity).withMedia(imageCover).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE).open(config)
            }
        }
    }

    /**
     * 转链
     */
    fun fetchChainUrl(context: Context, item_id: String, returnUrl: (ChainUrlBean)->Unit) {

        // returnUrl runs only on success, and only while the calling Activity is not finishing, so
        // a screen closed during the request never navigates. This cast needs context to be an
        // Activity.
        val listener = object : ResultCallback<ChainUrlBean> {
            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.show(msg)
            }

            override fun onSuccess(data: ChainUrlBean) {
                if((context as Activity).isFinishing){
                    return
                }
                returnUrl(data)
            }
        }

        // item_id carries whatever string the caller passed; openPlatformGoods and
        // openChainLinkPinduoduo pass the product url itself.
        val params = mutableMapOf<String, Any?>("item_id" to item_id)
        params.put("token", App.getLoginInfo()?.token)
        params.put("uid", App.getLoginInfo()?.uid)
        params.put("channel", ChannelReader.getChannel())
        params.put("version_code", "1")
        params.put("client", "1")
        HttpClient.post<String>("${Api.URL}goods/goods-chain")
                .tag("goods/goods-chain")
                .upRequestBody(GsonHelper.toJson2(params).toRequestBody("application/json; charset=utf-8".toMediaType()))
                .execute(object : BaseCallback<String>(){
                    override fun onResponse(response: HttpResponse<String>?) {
                        // Logged before parsing, as in loginTaobao, so the raw reply can be seen
                        // even when parsing fails.
                        Logger.verbose ("${"url="}${"goods/goods-chain"}${"----params="}${ParamUtils.toQueryString(params)}${"-----response="}${response?.body()}")
                        try {
                            val json = JsonParser.parseString(response?.body()) as JsonObject
                            // Only a missing "data" key with code 200 (or no code) stops here; an
                            // explicit JSON null passes and is later parsed as "{}", giving a
                            // ChainUrlBean built from an empty object.
                            if (json.get("data") == null && (json.get("code") == null || json.get("code").asInt == 200)) {
                                ToastUtils.show("response或data为空")
                                return
                            }
                            if (listener == null) {
                                return
                            }
                            // Same outcome rules as loginTaobao. For example,
                            // {"code":500,"message":"m"} calls onFailure(500, "m") and toasts m,
                            // while 403 clears the session and opens LoginActivity. In both cases
                            // returnUrl never runs.
                            if (json.get("code").asInt != 200) {
                                if (json.get("code").asInt == 403) {
                                    ToastUtils.show("登录信息过期，请重新登录")
                                    SessionManager.getInstance().clear()
                                    App.getContext().apply {
                                        startActivity(Intent(this, LoginActivity::class.java).apply {
                                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        })
                                    }
                                } else {
                                    listener.onFailure(json.get("code").asInt, json.get("message").asString)
                                }
                                return
                            }
                            if(ChainUrlBean::class.java == JsonObject::class.java){
                                listener.onSuccess(json as ChainUrlBean)
                            }else{
                                // Callers read short_url and coupon_click_url from this bean;
                                // those fields stay unset when data was parsed from an empty
                                // object.
                                listener.onSuccess(GsonHelper.fromJson(if ((json.get("data") is JsonNull)) "{}" else (json.get("data")).toString(), ChainUrlBean::class.java))
                            }
                        } catch (e: Exception) {
                            ToastUtils.show("数据格式错误")
                            Logger.logVerbose("aaaa","goods/goods-chain" + " : 数据格式错误")
                            // After a parse failure the listener gets the HTTP status code and the
                            // exception message, not a server code.
                            response?.code()?.let { listener.onFailure(it, e.message) }
                        }
                    }

                    // Transport failures are logged and passed to the listener's onFailure;
                    // returnUrl is not called.
                    override fun onError(response: HttpResponse<String>?) {
                        Logger.logVerbose("aaaa","${response?.error()?.message}")
                        response?.code()?.let { listener.onFailure(it, response.error()?.message) }
                    }

                })

    }

    /**
     * 打开淘宝
     */
    fun openTaobaoTrade(context: Context, url: String?) {
        val showParams = AlibcShowParams()
        //设置页面打开方式
        showParams.setOpenType(OpenType.Native)
        showParams.setClientType("taobao")
        showParams.setBackUrl("alisdk://")

        val alibcTaokeParams = AlibcTaokeParams("", "", "")

        val trackParams = HashMap<String, String>()
        // context must be an Activity for this cast. url may be null, because openPlatformUrl
        // forwards whatever it was given.
        AlibcTrade.openByUrl(context as Activity, "", url, null,
                WebViewClient(), WebChromeClient(), showParams, alibcTaokeParams, trackParams, object : AlibcTradeCallback{
            // Success is only logged; no state changes and no callback reaches the caller.
            override fun onTradeSuccess(tradeResult: AlibcTradeResult) {
                AlibcLogger.i("aaaa","request success")
            }

            override fun onFailure(code: Int, msg: String) {
                // code：错误码 msg：错误信息
                AlibcLogger.e("aaaa","code=$code, msg=$msg")
                // Only code -1 is shown to the user; every other failure is just written to
                // AlibcLogger.
                if (code == -1) {
                    ToastUtils.show(msg)
                }
            }
        })
    }

}
