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

class ListCallbackC(private val url: String, private val params: MutableMap<String, *>, private val listener: ListCallback?) : BaseCallback() {

    override fun onFailure(response: HttpResponse<String>?) {

    }

    /**
     * The toast for an absent "data" shows whether or not a listener exists, and the return skips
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
                // A missing "code" makes !! throw; the catch then shows a format-error toast and
                // reports failure.
                val code: Int = jsonObject.C("code")!!.i()
                if (code == 200) {
                    // Element type is Any, so the list holds untyped values that callers must cast
                    // themselves.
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
                // The failure callback fires only for a non-null response; a null one yields just
                // the toast and log.
                listener?.onFailure(response.b(), e.message);
            }
        }
    }
}
