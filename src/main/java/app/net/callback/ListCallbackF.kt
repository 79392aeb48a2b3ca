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

class ListCallbackF(private val url: String, private val params: MutableMap<String, *>, private val listener: ListCallback?) : BaseCallback() {

    override fun onFailure(response: HttpResponse<String>?) {

    }

    /**
     * A missing "data" triggers the toast before any listener check, and the early return skips
     * every callback.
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
                // If "code" is missing, !! throws and the catch shows a format-error toast and
                // reports failure.
                val code: Int = jsonObject.C("code")!!.i()
                if (code == 200) {
                    // Any as element type means list entries reach the listener untyped and must
                    // be cast.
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
                // Failure reaches the listener only when response is non-null; a null one is just
                // toasted and logged.
                listener?.onFailure(response.b(), e.message);
            }
        }
    }
}
