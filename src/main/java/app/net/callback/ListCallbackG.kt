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

class ListCallbackG(private val url: String, private val params: MutableMap<String, *>, private val listener: ListCallback?) : BaseCallback() {

    override fun onFailure(response: HttpResponse<String>?) {

    }

    /**
     * The toast for a missing "data" shows even when listener is null, and the return prevents any
     * callback.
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
                // Absent "code" makes !! throw, which lands in the catch: a format-error toast and
                // a failure call.
                val code: Int = jsonObject.C("code")!!.i()
                if (code == 200) {
                    // Elements are typed as Any, so the listener gets untyped values that need
                    // casting.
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
                // A null response means the listener is not told of the error; only toast and log
                // happen.
                listener?.onFailure(response.b(), e.message);
            }
        }
    }
}
