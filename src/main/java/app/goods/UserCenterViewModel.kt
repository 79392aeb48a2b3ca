/*
 * Loads the user-center data and publishes it to LiveData fields for the UI. Each fetch method
 * builds a parameter map and passes it to postRequest, which adds session and client fields and
 * posts the map as a JSON body. A nested callback for each endpoint parses the reply envelope
 * (code, data, message) and hands a typed object or list to an anonymous ResultCallback or
 * ListCallback, which sets the matching field. On failure the anonymous callbacks only show a
 * toast, so a field keeps its last value. The member info and the power and benefit lists are also
 * saved to preferences.
 */
package app.goods

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.common.ChannelReader
import app.net.common.GsonHelper
import app.net.common.ListParameterizedType
import app.net.common.Logger
import app.net.common.ToastUtils
import app.net.core.HttpClient
import app.net.core.SessionManager
import app.net.core.model.BaseCallback
import app.net.core.response.HttpResponse
import app.net.listener.ListCallback
import app.net.listener.ResultCallback
import app.net.util.ParamUtils
import app.net.util.getPreferences
import app.net.util.putObject
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalterel.shop.App
import com.zalterel.shop.bean.AuthInfo
import com.zalterel.shop.bean.InviteInfo
import com.zalterel.shop.bean.OfficialBean
import com.zalterel.shop.bean.PartnerBean
import com.zalterel.shop.bean.TodayIncomeBean
import com.zalterel.shop.bean.UpdateInfo
import com.zalterel.shop.bean.VipInfo
import com.zalterel.shop.bean.VipPowerBean
import com.zalterel.shop.ui.activity.LoginActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Every endpoint path passed to postRequest is appended to this prefix.
 */
private const val BASE_URL = "https://api.mall.example/api/"

//个人中心ViewModel类
class UserCenterViewModel : ViewModel() {
    //会员信息
    var vipInfo: MutableLiveData<VipInfo> = MutableLiveData()
    //邀请二维码信息
    var inviteInfo:MutableLiveData<InviteInfo> = MutableLiveData()
    //升级信息
    var updateInfo:MutableLiveData<UpdateInfo> = MutableLiveData()
    //我的推荐人信息
    var partnerInfo:MutableLiveData<PartnerBean> = MutableLiveData()
    //结算订单记录
    var officialList:MutableLiveData<List<OfficialBean>> = MutableLiveData()
    //今日收益记录
    var todayIncomeList:MutableLiveData<List<TodayIncomeBean>> = MutableLiveData()
    //会员权益列表
    var vipPowerList:MutableLiveData<List<VipPowerBean>> = MutableLiveData()
    //会员福利列表
    var vipBenefitList:MutableLiveData<List<VipPowerBean>> = MutableLiveData()
    //系统公告接口
    var noticeList: MutableLiveData<List<String>> = MutableLiveData()
    //授权信息
    var authInfo:MutableLiveData<AuthInfo> = MutableLiveData()

    /**
     * 补充公共参数，以JSON请求体提交到指定接口
     */
    private fun postRequest(path: String, map: MutableMap<String, String?>, callback: BaseCallback<String>) {
        // The caller's map is changed in place, and these five keys overwrite any entries with the
        // same names. The callback received the same map object before this point, so its log line
        // shows these keys. If there is no login info, token and uid are stored as null.
        map["token"] = App.getLoginInfo()?.token
        map["uid"] = App.getLoginInfo()?.uid
        map["channel"] = ChannelReader.getChannel()
        // version_code and client are fixed at "1" for every request.
        map["version_code"] = "1"
        map["client"] = "1"
        // The path also serves as the request tag. The body is the whole map serialized as JSON,
        // not form fields.
        HttpClient.post<String>(BASE_URL + path)
            .tag(path)
            .upRequestBody(GsonHelper.toJson(map).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .execute(callback)
    }

    /**
     * 获取授权信息
     */
    fun fetchAuthInfo() {
        // The map starts empty, so the request carries only the fields that postRequest adds.
        val map = mutableMapOf<String, String?>()

        // The path is passed twice: once to address the request and once to the callback, which
        // uses it only in its log line.
        postRequest("member/member-auth", map, AuthCallback("member/member-auth", map, object :ResultCallback<AuthInfo> {
            override fun onSuccess(data: AuthInfo) {
                // The value is set with setValue, so this must be delivered on the main thread.
                // Each success replaces the previous AuthInfo.
                authInfo.value = data
            }

            override fun onFailure(code: Int, msg: String?) {
                // A failure only shows the message. Nothing is published, so observers of authInfo
                // see no change.
                ToastUtils.show(msg)
            }
        }))
    }

    /**
     * 获取公告
     */
    fun fetchNotice(){
        val map = mutableMapOf<String, String?>()
        // NoticeCallback has no 403 branch. An expired session therefore reaches onFailure below
        // with code 403 and is only shown as a toast.
        postRequest("explain/notice", map, NoticeCallback("explain/notice", map, object :ListCallback<String>{
            override fun onListLoaded(list: List<String>) {
                // The whole notice list is replaced on every success. An empty data array gives an
                // empty list.
                noticeList.value = list
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.show(msg)
            }
        }))
    }

    /**
     * 获取邀请码
     */
    fun fetchInviteQrcode(){
        val map = mutableMapOf<String, String?>()
        // This uses the same envelope handling as fetchAuthInfo, including the session reset on
        // 403, but the data is decoded into InviteInfo.
        postRequest("invite-relation/get-qrcode", map, InviteCallback("invite-relation/get-qrcode", map, object :ResultCallback<InviteInfo>{
            override fun onSuccess(data: InviteInfo) {
                // A reply of {"code":200,"data":null} still arrives here, as an InviteInfo built
                // from "{}".
                inviteInfo.value = data
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.show(msg)
            }
        }))
    }

    /**
     * 结算订单记录
     */
    fun fetchSettleLists(params: MutableMap<String, String?>) {
        // map is the caller's own map, not a copy. After this call the caller's map also holds
        // token, uid, channel, version_code and client.
        val map = params
        // Paging or filter keys come only from params. Nothing here adds or checks them.
        postRequest("member-stream-log/settle-lists", map, SettleListCallback("member-stream-log/settle-lists", map, object :ListCallback<OfficialBean> {
            override fun onListLoaded(list: List<OfficialBean>) {
                // Each reply replaces officialList as a whole. Pages are not appended.
                officialList.value = list
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.show(msg)
            }
        }))
    }

    /**
     * 我的推荐人
     */
    fun fetchPartnerInfo() {
        val map = mutableMapOf<String, String?>()
        // The partner object is decoded by PartnerCallback. Its 403 handling sends the user to
        // login instead of reaching onFailure.
        postRequest("member/my-recommender", map, PartnerCallback("member/my-recommender", map, object :ResultCallback<PartnerBean> {
            override fun onSuccess(data: PartnerBean) {
                // Each success overwrites partnerInfo.
                partnerInfo.value = data
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.show(msg)
            }
        }))
    }

    /**今日收益记录**/
    fun fetchEstimateLists(params: MutableMap<String, String?>) {
        // As with fetchSettleLists, the caller's map receives the common keys.
        val map = params
        postRequest("member-stream-log/estimate-lists", map, EstimateListCallback("member-stream-log/estimate-lists", map, object :ListCallback<TodayIncomeBean>{
            override fun onListLoaded(list: List<TodayIncomeBean>) {
                // Each result replaces todayIncomeList instead of adding to it.
                todayIncomeList.value = list
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.show(msg)
            }
        }))
    }

    /**升级信息**/
    fun fetchUpgradeInfo() {
        // type is fixed at "1" for this endpoint. postRequest adds the common keys beside it.
        val map = mutableMapOf<String, String?>("type" to "1")
        postRequest("explain/upgrade-info", map, UpgradeCallback("explain/upgrade-info", map, object :ResultCallback<UpdateInfo>{
            override fun onSuccess(data: UpdateInfo) {
                // A JSON null data gives an UpdateInfo with default fields, not a failure.
                updateInfo.value = data
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.show(msg)
            }
        }))
    }

    /**会员信息**/
    fun fetchVipInfo(complete:() -> Unit={}) {
        // The map starts empty. VipCenterCallback decodes the reply into VipInfo.
        val map = mutableMapOf<String, String?>()
        postRequest("member/my-center", map, VipCenterCallback("member/my-center", map, object :ResultCallback<VipInfo>{
            override fun onSuccess(data: VipInfo) {
                // The value is published first, then saved under the "vip_info" preference key,
                // and only after that does complete run.
                vipInfo.value=data
                //保存到本地
                getPreferences().putObject("vip_info",data)
                // complete runs only on success. On any failure, or on a 403 session reset, it is
                // never called.
                complete()
            }
            override fun onFailure(code: Int, msg: String?) {
                // The failure path only shows a toast and does not call complete.
                ToastUtils.show(msg)
            }

        }))
    }

    /**会员或福利列表**/
    fun fetchPowerList(type: Int) {
        // A new map is made for each call. The success branch below reads this same map.
        val map = mutableMapOf<String, String?>()
        // The int is stored as a string, so 1 becomes "1", which is the value the branch below
        // compares against.
        map["type"]= type.toString()
        postRequest("member-power/power-lists", map, PowerListCallback("member-power/power-lists", map, object :ListCallback<VipPowerBean>{
            override fun onListLoaded(list: List<VipPowerBean>) {
                // postRequest does not overwrite type, so this still holds the requested value.
                // For example, type 1 fills vipPowerList and type 2 fills vipBenefitList.
                if (map["type"] == "1"){
                    // Only a request with type 1 reaches this branch, and its list is saved under
                    // "vip_power".
                    vipPowerList.value=list
                    //保存到本地
                    getPreferences().putObject("vip_power",list)
                }else{
                    // Every type other than 1, such as 0 or 2, lands here, and its list is saved
                    // under "vip_benefit".
                    vipBenefitList.value=list
                    //保存到本地
                    getPreferences().putObject("vip_benefit",list)
                }
            }
            override fun onFailure(code: Int, msg: String?) {
                // A failure leaves both vipPowerList and vipBenefitList unchanged.
                ToastUtils.show(msg)
            }
        }))
    }


    /**
     * Turns the raw string reply from the auth endpoint into AuthInfo. It logs the call, checks
     * the envelope, and then calls onSuccess, resets the session on 403, or calls onFailure. url
     * and params are used only for the log line. InviteCallback, PartnerCallback, UpgradeCallback
     * and VipCenterCallback repeat this body with a different target type.
     */
    class AuthCallback(
        private val url: String,
        private val params: Map<String, String?>?,
        private val callback: ResultCallback<AuthInfo>?
    ) : BaseCallback<String>() {
        override fun onResponse(response: HttpResponse<String>?) {
            // params minus "token" builds a copy without the token, so uid and the other fields
            // appear in the log but the token does not.
            Logger.verbose("url=" + url + "----params=" + ParamUtils.toQueryString(params?.minus("token")) + "-----response=" + response?.body())
            try {
                // A body that is valid JSON but not an object, such as an array, fails this cast
                // and lands in the catch block.
                val json = JsonParser.parseString(response?.body()) as JsonObject
                // Only a missing "data" key with code 200 (or no code) stops here, and no callback
                // runs for it. A JSON null value is a JsonNull, not null, so it goes on to the
                // code check, as does an error code without "data".
                if (json["data"] == null && (json["code"] == null || json["code"].asInt == 200)){
                    ToastUtils.show("response或data为空")
                    return
                }
                // If callback is null, the reply is still parsed and checked, but nothing is
                // delivered.
                if (callback != null) {
                    // code is read again here. If code is absent while data is present, asInt on
                    // the missing element throws, and the catch block reports the error.
                    if (json["code"].asInt == 200) {
                        // JSON null data is replaced by "{}". For example,
                        // {"code":200,"data":null} reaches onSuccess with an AuthInfo that has
                        // only default field values.
                        callback.onSuccess(GsonHelper
                            .fromJson(
                                if (json["data"] is JsonNull) "{}" else json["data"].toString(),
                                AuthInfo::class.java
                            )
                        )
                    } else if (json["code"].asInt == 403) {
                        // On 403 the callback is not called at all. The session is cleared and the
                        // login screen is started, so the anonymous onFailure toast never appears
                        // for this case.
                        ToastUtils.show("登录信息过期，请重新登录")
                        SessionManager.getInstance().clear()
                        //跳转到登录界面
                        val context = App.getContext()
                        // Inside apply the receiver is the Intent, never an Activity, so
                        // FLAG_ACTIVITY_NEW_TASK is added every time. CLEAR_TASK only takes effect
                        // together with NEW_TASK.
                        context.startActivity(
                            Intent(context,LoginActivity::class.java)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .apply {
                                    if ((this as Any) !is Activity){
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    }
                                })
                    } else {
                        // Any other code goes to onFailure with the envelope code. If message is
                        // missing, asString throws. For {"code":500} the catch block then reports
                        // response.code() instead of 500.
                        callback.onFailure(json["code"].asInt,json["message"].asString)
                    }
                }
            } catch (e: Exception) {
                // Parse errors, cast errors and missing-field errors all end here. The code passed
                // on is response.code(), not the envelope code.
                ToastUtils.show("数据格式错误")
                Logger.logVerbose("aaaa", "$url : 数据格式错误")
                if (response != null) {
                    // If response is null, only the toast and the log line appear, and onFailure
                    // is skipped.
                    callback?.onFailure(response.code(), e.message)
                }
            }
        }

        /**
         * Transport errors are logged and reported to the callback through onFailure.
         */
        override fun onError(response: HttpResponse<String>?) {
            Logger.logVerbose("aaaa", response?.error()?.message.toString())
            // A null response produces only the log line, and no failure reaches the ViewModel.
            if (response != null) {
                callback?.onFailure(response.code(), response.error()?.message)
            }
        }
    }
    /**
     * This is the AuthCallback flow, but the data object is decoded into InviteInfo.
     */
    class InviteCallback(
        private val url: String,
        private val params: Map<String, String?>?,
        private val callback: ResultCallback<InviteInfo>?
    ) : BaseCallback<String>() {
        override fun onResponse(response: HttpResponse<String>?) {
            // As in AuthCallback, the token is removed from the logged parameters.
            Logger.verbose("url=" + url + "----params=" + ParamUtils.toQueryString(params?.minus("token")) + "-----response=" + response?.body())
            try {
                val json = JsonParser.parseString(response?.body()) as JsonObject
                // A missing data key with code 200 or no code shows a toast and returns without a
                // callback. An error code without data goes on to onFailure.
                if (json["data"] == null && (json["code"] == null || json["code"].asInt == 200)){
                    ToastUtils.show("response或data为空")
                    return
                }
                if (callback != null) {
                    if (json["code"].asInt == 200) {
                        // On 200, data that is JSON null becomes "{}" before decoding into
                        // InviteInfo.
                        callback.onSuccess(GsonHelper
                            .fromJson(
                                if (json["data"] is JsonNull) "{}" else json["data"].toString(),
                                InviteInfo::class.java
                            )
                        )
                    } else if (json["code"].asInt == 403) {
                        // On 403 the session is cleared and the login screen opens, and the
                        // ResultCallback is not called.
                        ToastUtils.show("登录信息过期，请重新登录")
                        SessionManager.getInstance().clear()
                        //跳转到登录界面
                        val context = App.getContext()
                        context.startActivity(
                            Intent(context,LoginActivity::class.java)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .apply {
                                    if ((this as Any) !is Activity){
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    }
                                })
                    } else {
                        // Other codes pass the envelope code and message to onFailure, and a
                        // missing message ends in the catch block.
                        callback.onFailure(json["code"].asInt,json["message"].asString)
                    }
                }
            } catch (e: Exception) {
                ToastUtils.show("数据格式错误")
                Logger.logVerbose("aaaa", "$url : 数据格式错误")
                if (response != null) {
                    // The catch block reports response.code() with the exception text.
                    callback?.onFailure(response.code(), e.message)
                }
            }
        }

        /**
         * The error text is logged, then response.code() and the error message are forwarded when
         * a response exists.
         */
        override fun onError(response: HttpResponse<String>?) {
            Logger.logVerbose("aaaa", response?.error()?.message.toString())
            if (response != null) {
                callback?.onFailure(response.code(), response.error()?.message)
            }
        }
    }

    /**
     * The list variant of the envelope handling, with the same logging and empty-data check. On
     * 200 the data is decoded as a list of strings, and every non-200 code, 403 included, goes to
     * onFailure.
     */
    class NoticeCallback(
        private val url: String,
        private val params: Map<String, String?>?,
        private val callback: ListCallback<String>?
    ) : BaseCallback<String>() {
        override fun onResponse(response: HttpResponse<String>?) {
            Logger.verbose("url=$url----params=" + ParamUtils.toQueryString(params?.minus("token")) + "-----response=" + response?.body())
            try {
                // A non-object body, such as an array, fails this cast and is reported through the
                // catch block.
                val json = JsonParser.parseString(response?.body()) as JsonObject
                // {"code":200} with no data key stops here with a toast, and onListLoaded and
                // onFailure are both skipped.
                if (json["data"] == null && (json["code"] == null || json["code"].asInt == 200)){
                    ToastUtils.show("response或data为空")
                    return
                }
                if (callback != null) {
                    if (json["code"].asInt == 200) {
                        // Unlike the object callbacks, there is no JsonNull mapping. Data that is
                        // JSON null becomes the text null, and Gson returns null for it. Assigning
                        // that to the non-null list throws, so the reply ends in the catch block.
                        val list: List<String> = Gson()
                            .fromJson(json["data"].toString(), ListParameterizedType(String::class.java))
                        // An empty array in data gives an empty list, which still reaches
                        // onListLoaded.
                        callback.onListLoaded(list)
                    } else {
                        // No session reset happens here. A 403 is passed to onFailure like any
                        // other error.
                        callback.onFailure(json["code"].asInt,json["message"].asString)
                    }
                }
            } catch (e: Exception) {
                ToastUtils.show("数据格式错误")
                // This log line includes the exception message, unlike the object callbacks.
                Logger.logVerbose("aaaa", "$url : 数据格式错误 ${e.message}")

                if (response != null) {
                    // The failure code is response.code(), and the text is the exception message.
                    callback?.onFailure(response.code(), e.message)
                }
            }
        }

        /**
         * Transport errors go to onFailure here without a log, unlike the object callbacks.
         */
        override fun onError(response: HttpResponse<String>?) {
            if (response != null) {
                callback?.onFailure(response.code(), response.error()?.message)
            }
        }
    }

    /**
     * The same list handling as NoticeCallback, with OfficialBean elements, for the settle-lists
     * endpoint.
     */
    class SettleListCallback(
        private val url: String,
        private val params: Map<String, String?>?,
        private val callback: ListCallback<OfficialBean>?
    ) : BaseCallback<String>() {
        override fun onResponse(response: HttpResponse<String>?) {
            // The logged params are the caller's map after postRequest has added its keys, minus
            // the token.
            Logger.verbose("url=$url----params=" + ParamUtils.toQueryString(params?.minus("token")) + "-----response=" + response?.body())
            try {
                val json = JsonParser.parseString(response?.body()) as JsonObject
                // A missing data key with code 200 or no code ends here with a toast, and
                // officialList is not touched.
                if (json["data"] == null && (json["code"] == null || json["code"].asInt == 200)){
                    ToastUtils.show("response或data为空")
                    return
                }
                if (callback != null) {
                    if (json["code"].asInt == 200) {
                        // Each element of the data array is decoded as an OfficialBean. JSON null
                        // data throws on assignment and ends in the catch block.
                        val list: List<OfficialBean> = Gson()
                            .fromJson(json["data"].toString(), ListParameterizedType(OfficialBean::class.java))
                        callback.onListLoaded(list)
                    } else {
                        // Error codes, 403 included, reach onFailure with the envelope message.
                        callback.onFailure(json["code"].asInt,json["message"].asString)
                    }
                }
            } catch (e: Exception) {
                ToastUtils.show("数据格式错误")
                Logger.logVerbose("aaaa", "$url : 数据格式错误 ${e.message}")

                if (response != null) {
                    // Parse or cast errors are reported with response.code(), not with the
                    // envelope code.
                    callback?.onFailure(response.code(), e.message)
                }
            }
        }

        /**
         * Transport errors go to onFailure; officialList keeps its previous value.
         */
        override fun onError(response: HttpResponse<String>?) {
            // A null response is dropped silently.
            if (response != null) {
                callback?.onFailure(response.code(), response.error()?.message)
            }
        }
    }

    /**
     * The AuthCallback flow for the recommender endpoint, decoding data into PartnerBean.
     */
    class PartnerCallback(
        private val url: String,
        private val params: Map<String, String?>?,
        private val callback: ResultCallback<PartnerBean>?
    ) : BaseCallback<String>() {
        override fun onResponse(response: HttpResponse<String>?) {
            Logger.verbose("url=" + url + "----params=" + ParamUtils.toQueryString(params?.minus("token")) + "-----response=" + response?.body())
            try {
                // The body must be a JSON object, or the catch block reports a format error.
                val json = JsonParser.parseString(response?.body()) as JsonObject
                // Only a missing data key together with code 200 or no code returns early, and
                // then no callback runs.
                if (json["data"] == null && (json["code"] == null || json["code"].asInt == 200)){
                    ToastUtils.show("response或data为空")
                    return
                }
                if (callback != null) {
                    if (json["code"].asInt == 200) {
                        // Data that is JSON null yields a PartnerBean built from "{}".
                        callback.onSuccess(GsonHelper
                            .fromJson(
                                if (json["data"] is JsonNull) "{}" else json["data"].toString(),
                                PartnerBean::class.java
                            )
                        )
                    } else if (json["code"].asInt == 403) {
                        // An expired session clears SessionManager and restarts at the login
                        // screen instead of calling onFailure.
                        ToastUtils.show("登录信息过期，请重新登录")
                        SessionManager.getInstance().clear()
                        //跳转到登录界面
                        val context = App.getContext()
                        context.startActivity(
                            Intent(context,LoginActivity::class.java)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .apply {
                                    if ((this as Any) !is Activity){
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    }
                                })
                    } else {
                        // Any other code goes to onFailure, and a missing message turns into a
                        // format error in the catch block.
                        callback.onFailure(json["code"].asInt,json["message"].asString)
                    }
                }
            } catch (e: Exception) {
                ToastUtils.show("数据格式错误")
                Logger.logVerbose("aaaa", "$url : 数据格式错误")
                if (response != null) {
                    // When a response exists, the catch block forwards the HTTP-level code and the
                    // exception text.
                    callback?.onFailure(response.code(), e.message)
                }
            }
        }

        override fun onError(response: HttpResponse<String>?) {
            // Transport errors are logged before being forwarded.
            Logger.logVerbose("aaaa", response?.error()?.message.toString())
            if (response != null) {
                callback?.onFailure(response.code(), response.error()?.message)
            }
        }
    }

    /**
     * The list handling of NoticeCallback, with TodayIncomeBean elements, for the estimate-lists
     * endpoint.
     */
    class EstimateListCallback(
        private val url: String,
        private val params: Map<String, String?>?,
        private val callback: ListCallback<TodayIncomeBean>?
    ) : BaseCallback<String>() {
        override fun onResponse(response: HttpResponse<String>?) {
            // The uid and the caller's paging keys appear in this log line, but the token does
            // not.
            Logger.verbose("url=$url----params=" + ParamUtils.toQueryString(params?.minus("token")) + "-----response=" + response?.body())
            try {
                val json = JsonParser.parseString(response?.body()) as JsonObject
                // If data is missing with code 200 or no code, only a toast appears and
                // todayIncomeList keeps its value.
                if (json["data"] == null && (json["code"] == null || json["code"].asInt == 200)){
                    ToastUtils.show("response或data为空")
                    return
                }
                if (callback != null) {
                    if (json["code"].asInt == 200) {
                        // A data array decodes to TodayIncomeBean elements. JSON null data is not
                        // mapped to an empty list and ends in the catch block.
                        val list: List<TodayIncomeBean> = Gson()
                            .fromJson(json["data"].toString(), ListParameterizedType(TodayIncomeBean::class.java))
                        callback.onListLoaded(list)
                    } else {
                        // A 403 is not handled separately here and reaches onFailure like other
                        // codes.
                        callback.onFailure(json["code"].asInt,json["message"].asString)
                    }
                }
            } catch (e: Exception) {
                ToastUtils.show("数据格式错误")
                Logger.logVerbose("aaaa", "$url : 数据格式错误 ${e.message}")

                if (response != null) {
                    // The catch block reports response.code() with the exception message.
                    callback?.onFailure(response.code(), e.message)
                }
            }
        }

        /**
         * Transport errors go to onFailure without a log.
         */
        override fun onError(response: HttpResponse<String>?) {
            if (response != null) {
                callback?.onFailure(response.code(), response.error()?.message)
            }
        }
    }
    /**
     * The AuthCallback flow for the upgrade-info endpoint, decoding data into UpdateInfo.
     */
    class UpgradeCallback(
        private val url: String,
        private val params: Map<String, String?>?,
        private val callback: ResultCallback<UpdateInfo>?
    ) : BaseCallback<String>() {
        override fun onResponse(response: HttpResponse<String>?) {
            Logger.verbose("url=" + url + "----params=" + ParamUtils.toQueryString(params?.minus("token")) + "-----response=" + response?.body())
            try {
                // A non-object body fails this cast and goes to the catch block.
                val json = JsonParser.parseString(response?.body()) as JsonObject
                // A missing data key with code 200 or no code returns after the toast, without any
                // callback.
                if (json["data"] == null && (json["code"] == null || json["code"].asInt == 200)){
                    ToastUtils.show("response或data为空")
                    return
                }
                if (callback != null) {
                    if (json["code"].asInt == 200) {
                        // JSON null data is mapped to "{}" before it is decoded into UpdateInfo.
                        callback.onSuccess(GsonHelper
                            .fromJson(
                                if (json["data"] is JsonNull) "{}" else json["data"].toString(),
                                UpdateInfo::class.java
                            )
                        )
                    } else if (json["code"].asInt == 403) {
                        // On 403 the session is cleared and login opens, and the ResultCallback is
                        // skipped.
                        ToastUtils.show("登录信息过期，请重新登录")
                        SessionManager.getInstance().clear()
                        //跳转到登录界面
                        val context = App.getContext()
                        context.startActivity(
                            Intent(context,LoginActivity::class.java)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .apply {
                                    if ((this as Any) !is Activity){
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    }
                                })
                    } else {
                        // Other codes reach onFailure with the envelope code and message.
                        callback.onFailure(json["code"].asInt,json["message"].asString)
                    }
                }
            } catch (e: Exception) {
                ToastUtils.show("数据格式错误")
                Logger.logVerbose("aaaa", "$url : 数据格式错误")
                if (response != null) {
                    // Format errors are reported with response.code().
                    callback?.onFailure(response.code(), e.message)
                }
            }
        }

        override fun onError(response: HttpResponse<String>?) {
            // The error text is logged, then forwarded when a response exists.
            Logger.logVerbose("aaaa", response?.error()?.message.toString())
            if (response != null) {
                callback?.onFailure(response.code(), response.error()?.message)
            }
        }
    }
    /**
     * The AuthCallback flow for the my-center endpoint, decoding data into VipInfo. Its onSuccess
     * is the only point from which fetchVipInfo's complete is run.
     */
    class VipCenterCallback(
        private val url: String,
        private val params: Map<String, String?>?,
        private val callback: ResultCallback<VipInfo>?
    ) : BaseCallback<String>() {
        override fun onResponse(response: HttpResponse<String>?) {
            Logger.verbose("url=" + url + "----params=" + ParamUtils.toQueryString(params?.minus("token")) + "-----response=" + response?.body())
            try {
                // A body that is not a JSON object fails here and is reported through the catch
                // block.
                val json = JsonParser.parseString(response?.body()) as JsonObject
                // A missing data key with code 200 or no code stops here, so complete in
                // fetchVipInfo never runs for such a reply.
                if (json["data"] == null && (json["code"] == null || json["code"].asInt == 200)){
                    ToastUtils.show("response或data为空")
                    return
                }
                if (callback != null) {
                    if (json["code"].asInt == 200) {
                        // On 200 with JSON null data, an empty VipInfo from "{}" is published and
                        // saved.
                        callback.onSuccess(GsonHelper
                            .fromJson(
                                if (json["data"] is JsonNull) "{}" else json["data"].toString(),
                                VipInfo::class.java
                            )
                        )
                    } else if (json["code"].asInt == 403) {
                        // The 403 branch clears the session and opens login, and it neither calls
                        // onFailure nor runs complete.
                        ToastUtils.show("登录信息过期，请重新登录")
                        SessionManager.getInstance().clear()
                        //跳转到登录界面
                        val context = App.getContext()
                        context.startActivity(
                            Intent(context,LoginActivity::class.java)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .apply {
                                    if ((this as Any) !is Activity){
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    }
                                })
                    } else {
                        // Any other code goes to onFailure, and a missing message ends in the
                        // catch block.
                        callback.onFailure(json["code"].asInt,json["message"].asString)
                    }
                }
            } catch (e: Exception) {
                ToastUtils.show("数据格式错误")
                Logger.logVerbose("aaaa", "$url : 数据格式错误")
                if (response != null) {
                    // The catch block forwards response.code() with the exception text.
                    callback?.onFailure(response.code(), e.message)
                }
            }
        }

        override fun onError(response: HttpResponse<String>?) {
            // Transport errors are logged, then passed to onFailure if a response exists.
            Logger.logVerbose("aaaa", response?.error()?.message.toString())
            if (response != null) {
                callback?.onFailure(response.code(), response.error()?.message)
            }
        }
    }
    /**
     * The list handling of NoticeCallback, with VipPowerBean elements, serving both the power list
     * and the benefit list.
     */
    class PowerListCallback(
        private val url: String,
        private val params: Map<String, String?>?,
        private val callback: ListCallback<VipPowerBean>?
    ) : BaseCallback<String>() {
        override fun onResponse(response: HttpResponse<String>?) {
            // The logged params include type, so power and benefit requests can be told apart in
            // the log.
            Logger.verbose("url=$url----params=" + ParamUtils.toQueryString(params?.minus("token")) + "-----response=" + response?.body())
            try {
                val json = JsonParser.parseString(response?.body()) as JsonObject
                // A missing data key with code 200 or no code returns after the toast, and nothing
                // is saved to preferences.
                if (json["data"] == null && (json["code"] == null || json["code"].asInt == 200)){
                    ToastUtils.show("response或data为空")
                    return
                }
                if (callback != null) {
                    if (json["code"].asInt == 200) {
                        // Data is decoded as VipPowerBean elements. JSON null data throws on
                        // assignment and is caught below.
                        val list: List<VipPowerBean> = Gson()
                            .fromJson(json["data"].toString(), ListParameterizedType(VipPowerBean::class.java))
                        callback.onListLoaded(list)
                    } else {
                        // Error codes, 403 included, go to onFailure.
                        callback.onFailure(json["code"].asInt,json["message"].asString)
                    }
                }
            } catch (e: Exception) {
                ToastUtils.show("数据格式错误")
                Logger.logVerbose("aaaa", "$url : 数据格式错误 ${e.message}")

                if (response != null) {
                    // The catch block reports response.code() and the exception message.
                    callback?.onFailure(response.code(), e.message)
                }
            }
        }

        /**
         * Transport errors go to onFailure; the power and benefit lists keep their previous values.
         */
        override fun onError(response: HttpResponse<String>?) {
            if (response != null) {
                // A null response produces no callback.
                callback?.onFailure(response.code(), response.error()?.message)
            }
        }
    }
}
