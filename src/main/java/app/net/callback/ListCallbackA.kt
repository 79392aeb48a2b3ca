package app.net.callback

import app.net.common.ListParameterizedType
import app.net.common.Logger
import app.net.common.ToastUtils
import app.net.listener.ListCallback
import app.net.model.BaseCallback
import app.net.response.HttpResponse
import app.net.util.ParamUtils
import i.d.b.Gson
import i.d.b.JsonObject
import i.d.b.JsonParser

class ListCallbackA( private val url: String, private val params: MutableMap<String, *>, private val listener: ListCallback?) : BaseCallback() {

    override fun onFailure(response: HttpResponse<String>?) {

    }

    /**
     * The check on "data" runs before the listener check, so the toast appears even when no
     * listener is set, and the listener then gets no call at all.
     */
    override fun onSuccess(response: HttpResponse<String>?) {
        Logger.verbose("url=" + url + "----params=" + ParamUtils.mapToString(params) + "-----response=" + response?.a())
        try {
            val jsonObject = JsonParser.f(response?.a()) as JsonObject
            if (jsonObject.C("data") == null) {
                ToastUtils.showMessage("response或data为空")
                return;
            }
            if (listener != null) {
                // If "code" is absent, the !! throws; the catch below turns that into a
                // format-error toast and a failure callback.
                val code: Int = jsonObject.C("code")!!.i()
                if (code == 200) {
                    // Elements are typed only as Any, so callers receive untyped values and must
                    // cast them.
                    val resultModels: List<*> = Gson().fromJson(jsonObject.C("data").toString(), ListParameterizedType(Any().javaClass))
                    listener.onListLoaded(resultModels)
                } else {
                    listener.onFailure(code, jsonObject.C("message").q())
                }
            }
        } catch (e: Exception) {
            ToastUtils.showMessage("数据格式错误")
            Logger.logVerbose("aaaa", url + " : 数据格式错误 " + e.message);
            if (response != null) {
                // A failure is reported only when response is non-null; otherwise only the toast
                // and log happen.
                listener?.onFailure(response.b(), e.message);
            }
        }
    }
}
