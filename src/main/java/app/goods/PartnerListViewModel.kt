/*
 * Loads the partner list by posting login, channel and fixed client fields plus the caller's own
 * parameters to invite-relation/lists, and publishes the result in partners.
 */
package app.goods

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.common.ChannelReader
import app.net.common.GsonHelper
import app.net.common.ToastUtils
import app.net.core.HttpClient
import app.net.listener.ListCallback
import com.zalterel.shop.App
import com.zalterel.shop.bean.PartnerBean
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType

class PartnerListViewModel : ViewModel() {
    
    /**
     * Only updated on success; failures leave the last list in place and show a toast.
     */
    var partners: MutableLiveData<List<PartnerBean>> = MutableLiveData()

    /**
     * Mutates the passed map: the common keys overwrite any the caller set with the same names.
     */
    fun loadPartners(params: MutableMap<String?, String?>) {
        val callback = object : ListCallback<PartnerBean> {
            override fun onListLoaded(list: List<PartnerBean>) {
                partners.value = list
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.show(msg)
            }
        }
        // common request parameters
        params["token"] = App.getLoginInfo()?.token
        params["uid"] = App.getLoginInfo()?.uid
        params["channel"] = ChannelReader.getChannel()
        params["version_code"] = "1"
        params["client"] = "1"
        // Also used as the request tag and as the url in log lines.
        val url = "invite-relation/lists"
        HttpClient.post<String>("https://api.shop.example/api/$url")
            .tag(url)
            .upRequestBody(GsonHelper.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .execute(PartnerListCallback(url, params, callback))
    }
}
