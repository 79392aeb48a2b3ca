/*
 * Sends the account API calls as JSON POST requests and publishes their parsed results through
 * LiveData fields. Each public method fills the caller's map with shared request fields,
 * serializes it with GsonHelper into a UTF-8 JSON body, tags the request with its API path, and
 * executes it with a response callback built from that path, the map and a listener. The response
 * callback parses the body and calls the listener, which sets a LiveData value or shows a toast.
 * Two of the calls, login and editMember, both write the loginInfo field.
 */
package app.goods

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.common.ChannelReader
import app.net.common.GsonHelper
import app.net.common.ToastUtils
import app.net.core.HttpClient
import app.net.core.SessionManager
import app.net.listener.ListCallback
import app.net.listener.ResultCallback
import com.zalterel.shop.App
import com.zalterel.shop.bean.InviteBean
import com.zalterel.shop.bean.LoginInfo
import com.zalterel.shop.bean.Urls
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class AccountViewModel : ViewModel() {
    /**
     * Holds the result of whichever of login and editMember succeeded most recently, since both
     * set it.
     */
    var loginInfo = MutableLiveData<LoginInfo>()
    /**
     * Set from the string list of a successful bind-phone response.
     */
    var phoneResult = MutableLiveData<List<String>>()
    var inviteResult = MutableLiveData<List<String>>()
    /**
     * Set on a successful invite-relation upgrade; data that is JSON null arrives as an object
     * parsed from an empty JSON object.
     */
    var inviteInfo = MutableLiveData<InviteBean>()
    var urls = MutableLiveData<Urls>()

    /**
     * 登录
     */
    fun login(params: MutableMap<String, String?>) {
        val callback = object : ResultCallback<LoginInfo> {
            override fun onSuccess(data: LoginInfo) {
                loginInfo.value = data
            }

            override fun onFailure(code: Int, msg: String?) {
                // Gets the server message for a non-200 code, the exception message when parsing
                // fails, or the transport error message.
                ToastUtils.show(msg)
            }

        }
        // These keys are written into the caller's own map, so the call changes it and replaces
        // any same-named entries the caller set.
        params["channel"] = ChannelReader.getChannel()
        params["version_code"] = "1"
        params["client"] = "1"
        // Unlike the other five methods, login adds no token or uid. The tag and the path given to
        // LoginCallback repeat the URL suffix, and the callback uses the path only in its log
        // lines.
        HttpClient.post<String>("https://api.store.example/api/" + "member/login")
            .tag("member/login")
            .upRequestBody(GsonHelper.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .execute(LoginCallback("member/login", params, callback))
    }


    fun bindPhone(params: MutableMap<String, String?>) {
        val callback = object : ListCallback<String> {
            override fun onListLoaded(list: List<String>) {
                phoneResult.value=list
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.show(msg)
            }
        }
        // Token and uid come from the stored login info and are put into the map as null when none
        // is stored.
        params["token"] = App.getLoginInfo()?.token
        params["uid"] = App.getLoginInfo()?.uid
        params["channel"] = ChannelReader.getChannel()
        params["version_code"] = "1"
        params["client"] = "1"
        HttpClient.post<String>("https://api.store.example/api/" + "member/bind-phone")
            .tag("member/bind-phone")
            .upRequestBody(GsonHelper.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .execute(BindPhoneCallback("member/bind-phone", params, callback))
    }


    fun bindInvite(params: MutableMap<String, String?>) {
        val callback = object : ListCallback<String> {
            override fun onListLoaded(list: List<String>) {
                inviteResult.value=list
                // This toast shows whenever the list arrives, including an empty one.
                ToastUtils.show("绑定成功")
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.show(msg)
            }
        }
        params["token"] = App.getLoginInfo()?.token
        params["uid"] = App.getLoginInfo()?.uid
        params["channel"] = ChannelReader.getChannel()
        params["version_code"] = "1"
        params["client"] = "1"
        HttpClient.post<String>("https://api.store.example/api/" + "member/bind-invite")
            .tag("member/bind-invite")
            .upRequestBody(GsonHelper.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .execute(BindInviteCallback("member/bind-invite", params, callback))
    }

    fun sendSms(params: MutableMap<String, String?>) {
        // SendSmsListener only shows toasts, so a send updates no LiveData field.
        val callback = SendSmsListener()
        params["token"] = App.getLoginInfo()?.token
        params["uid"] = App.getLoginInfo()?.uid
        params["channel"] = ChannelReader.getChannel()
        params["version_code"] = "1"
        params["client"] = "1"
        HttpClient.post<String>("https://api.store.example/api/" + "sms/send")
            .tag("sms/send")
            .upRequestBody(GsonHelper.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .execute(SendSmsCallback("sms/send", params, callback))
    }

    fun editMember(params: MutableMap<String, String?>) {
        val callback = object : ResultCallback<LoginInfo> {
            override fun onSuccess(data: LoginInfo) {
               loginInfo.value=data
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.show(msg)
            }
        }
        params["token"] = App.getLoginInfo()?.token
        params["uid"] = App.getLoginInfo()?.uid
        params["channel"] = ChannelReader.getChannel()
        params["version_code"] = "1"
        params["client"] = "1"
        // EditMemberCallback handles code 403 itself by clearing the session and opening the login
        // screen, so this onFailure never sees 403.
        HttpClient.post<String>("https://api.store.example/api/" + "member/edit")
            .tag("member/edit")
            .upRequestBody(GsonHelper.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .execute(EditMemberCallback("member/edit", params, callback))
    }

    fun upgradeInviteRelation(params: MutableMap<String, String?>){
        val callback=object :ResultCallback<InviteBean>{
            override fun onSuccess(data: InviteBean) {
                inviteInfo.value=data
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.show(msg)
            }

        }
        params["token"] = App.getLoginInfo()?.token
        params["uid"] = App.getLoginInfo()?.uid
        params["channel"] = ChannelReader.getChannel()
        params["version_code"] = "1"
        params["client"] = "1"
        // InviteUpgradeCallback treats 403 the same way as in editMember, while the login, bind
        // and SMS callbacks pass 403 to onFailure like any other code.
        HttpClient.post<String>("https://api.store.example/api/" + "invite-relation/upgrade")
            .tag("invite-relation/upgrade")
            .upRequestBody(GsonHelper.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .execute(InviteUpgradeCallback("invite-relation/upgrade", params, callback))
    }
}
