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

class ListCallbackB( private val url: String, private val params: MutableMap<String, *>, private val listener: ListCallback?) : BaseCallback() {

    override fun onFailure(response: HttpResponse<String>?) {

    }

    /**
     * The "data" check precedes the listener check, so the toast shows even with no listener, and
     * nothing is passed on.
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
                // A missing "code" makes !! throw, which ends in the catch block: a format-error
                // toast plus a failure callback.
                val code: Int = jsonObject.C("code")!!.i()
                if (code == 200) {
                    // The list type is built from Any, so each element arrives untyped and callers
                    // must cast it.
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
                // With a null response, the listener is never told of the error; only the toast
                // and log occur.
                listener?.onFailure(response.b(), e.message);
            }
        }
    }
}
