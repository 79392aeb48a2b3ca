package app.net.callback

import android.util.Log
import app.net.common.GenericTypeResolver
import app.net.common.GsonHelper
import app.net.common.Logger
import app.net.common.ToastUtils
import app.net.listener.ResultCallback
import app.net.model.JsonResponseCallback
import app.net.response.HttpResponse
import i.d.b.JsonObject

class ObjectCallback(private val url: String, private val listener: ResultCallback?) : JsonResponseCallback() {

    override fun onFailure(response: HttpResponse<JsonObject>?) {
        Log.d("xxxx", response?.d()?.message.toString())
    }

    /**
     * A null response and a null payload both end in the same toast and return, with no listener
     * call.
     */
    override fun onSuccess(response: HttpResponse<JsonObject>?) {
        var jsonObject = response?.a()
        if (jsonObject == null) {
            ToastUtils.showMessage("response为空");
            return;
        }
        // Logged only after the null check, so empty responses leave no trace in this log.
        Logger.verbose("url=" + url + "-----response=" + jsonObject)
        if (listener != null) {
            // The listener's declared type argument decides whether the raw JsonObject is passed or converted
            val c: Class<*> = GenericTypeResolver.resolveTypeArgument(listener.javaClass, ResultCallback::class.java)
            // Only an exact JsonObject type argument skips conversion; any other class, including
            // a subtype or supertype, goes through GsonHelper.convert.
            if (c == JsonObject::class.java) {
                listener.onSuccess(jsonObject)
            } else {
                // Conversion errors are not caught here, so they propagate to whatever invoked
                // onSuccess.
                val resultModel: Any = GsonHelper.convert(jsonObject, c)
                listener.onSuccess(resultModel)
            }
        }
    }
}
