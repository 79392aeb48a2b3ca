package app.net.callback

import android.util.Log
import app.net.common.GenericTypeResolver
import app.net.common.GsonHelper
import app.net.common.Logger
import app.net.common.ToastUtils
import app.net.listener.ResultCallback
import app.net.core.model.BaseCallback
import app.net.core.response.HttpResponse
import com.google.gson.JsonObject

class ObjectCallback(private val url: String, private val listener: ResultCallback<Any?>?) : BaseCallback<JsonObject>() {

    override fun onError(response: HttpResponse<JsonObject>?) {
        Log.d("xxxx", response?.error()?.message.toString())
        if (response != null) {
            listener?.onFailure(response.code(), response.error()?.message)
        }
    }

    /**
     * A null response and a null payload both end in the same toast and return, with no listener
     * call.
     */
    override fun onResponse(response: HttpResponse<JsonObject>?) {
        var jsonObject = response?.body()
        if (jsonObject == null) {
            ToastUtils.show("response为空");
            return;
        }
        // Logged only after the null check, so empty responses leave no trace in this log.
        Logger.verbose("url=" + url + "-----response=" + jsonObject)
        if (listener != null) {
            // The listener's declared type argument decides whether the raw JsonObject is passed or converted
            val c: Class<*> = GenericTypeResolver.resolveTypeArgument(listener.javaClass, ResultCallback::class.java) ?: Any::class.java
            // Only an exact JsonObject type argument skips conversion; any other class, including
            // a subtype or supertype, goes through GsonHelper.fromJsonObject.
            if (c == JsonObject::class.java) {
                listener.onSuccess(jsonObject)
            } else {
                // Conversion errors are not caught here, so they propagate to whatever invoked
                // onResponse.
                val resultModel: Any = GsonHelper.fromJsonObject(jsonObject, c)
                listener.onSuccess(resultModel)
            }
        }
    }
}
