/*
 * Loads phone-related data for the UI by posting JSON requests and publishing results to LiveData.
 * Each method builds a parameter map, adds token, uid, channel, version_code and client,
 * serializes it to JSON and posts it to a path on one base URL. It then executes the request with
 * the callback class matching that path. Success sets the matching LiveData, and failure shows a
 * toast. The customer list is the exception: it goes to preferences through CustomerCacheSaver.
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
import com.zalterel.shop.bean.ChargePhoneBean
import com.zalterel.shop.bean.CommonInfo
import com.zalterel.shop.bean.PhoneBean
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class PhoneViewModel : ViewModel() {
    /**
     * Each LiveData is written only from its load method's success callback, so it keeps its last
     * value after a failure.
     */
    var info = MutableLiveData<CommonInfo>()
    var chargePhones = MutableLiveData<List<ChargePhoneBean>>()
    var phone = MutableLiveData<PhoneBean>()

    /**
     * The parameter named phone shadows the phone LiveData, so the callback uses
     * this@PhoneViewModel to reach the field.
     */
    fun checkPhoneIsp(phone:String){
        val path = "config/phone-isp-check"
        val param = mutableMapOf<String,Any?>()
        param["phone"] = phone
        val callback = object : ResultCallback<PhoneBean>{
            override fun onSuccess(data: PhoneBean) {
                this@PhoneViewModel.phone.value = data
            }

            override fun onFailure(code: Int, message: String?) {
                ToastUtils.show(message)
            }

        }
        // App.getLoginInfo() is called once per key, so with no login both token and uid are put
        // in as null.
        param["token"] = App.getLoginInfo()?.token
        param["uid"] = App.getLoginInfo()?.uid
        param["channel"] = ChannelReader.getChannel()
        param["version_code"] = "1"
        param["client"] = "1"
        // The request is tagged with its path, and the same param map goes to the callback for
        // logging.
        HttpClient.post<String>("https://api.example/api/" + path)
            .tag(path)
            .upRequestBody(GsonHelper.toJson(param).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .execute(PhoneIspCallback(path, param, callback))
    }
    fun loadChargePhones() {
        val path = "config/rechange-phone-lists"
        val param = mutableMapOf<String,Any?>()
        val callback = object : ListCallback<ChargePhoneBean> {
            override fun onListLoaded(list: List<ChargePhoneBean>) {
                this@PhoneViewModel.chargePhones.value = list
            }

            override fun onFailure(code: Int, message: String?) {
                ToastUtils.show(message)
            }
        }
        param["token"] = App.getLoginInfo()?.token
        param["uid"] = App.getLoginInfo()?.uid
        param["channel"] = ChannelReader.getChannel()
        param["version_code"] = "1"
        param["client"] = "1"
        HttpClient.post<String>("https://api.example/api/" + path)
            .tag(path)
            .upRequestBody(GsonHelper.toJson(param).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .execute(ChargePhonesCallback(path, param, callback))
    }

    /**
     * No LiveData changes here; a loaded list only replaces the "customer" entry in preferences.
     */
    fun loadCustomers() {
        val path = "explain/customer"
        val param = mutableMapOf<String,Any?>()
        // CustomerCacheSaver toasts the failure message just as the other inline callbacks do.
        val callback = CustomerCacheSaver()
        param["token"] = App.getLoginInfo()?.token
        param["uid"] = App.getLoginInfo()?.uid
        param["channel"] = ChannelReader.getChannel()
        param["version_code"] = "1"
        param["client"] = "1"
        HttpClient.post<String>("https://api.example/api/" + path)
            .tag(path)
            .upRequestBody(GsonHelper.toJson(param).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .execute(CustomersCallback(path, param, callback))
    }

    /**
     * A 403 reply logs the user out inside InfoCallback, and neither method below is called.
     */
    fun loadInfo() {
        val path = "explain/info"
        val param = mutableMapOf<String,Any?>()
        val callback = object : ResultCallback<CommonInfo> {
            // An array-valued data arrives here as an empty CommonInfo, so observers can get an
            // empty object on success.
            override fun onSuccess(data: CommonInfo) {
                this@PhoneViewModel.info.value = data
            }

            override fun onFailure(code: Int, message: String?) {
                ToastUtils.show(message)
            }

        }
        param["token"] = App.getLoginInfo()?.token
        param["uid"] = App.getLoginInfo()?.uid
        param["channel"] = ChannelReader.getChannel()
        param["version_code"] = "1"
        param["client"] = "1"
        HttpClient.post<String>("https://api.example/api/" + path)
            .tag(path)
            .upRequestBody(GsonHelper.toJson(param).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .execute(InfoCallback(path, param, callback))
    }
}
