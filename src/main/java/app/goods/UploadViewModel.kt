/*
 * Sends upload parameters and a file through Api.uploadAudit and, on success, sets result to a
 * fixed success message. Errors are only logged with their code and sub-code, so result stays
 * unchanged when an upload fails.
 */
package app.goods

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.callback.Api
import app.net.core.response.ApiError
import app.net.core.response.FileParams
import app.net.common.Logger
import app.net.listener.ErrorCallback

class UploadViewModel : ViewModel() {
    var result : MutableLiveData<String> = MutableLiveData()
    fun upload(params: MutableMap<String, String?>,fileParams: FileParams)
    {
        Api.uploadAudit(params,fileParams, object : ErrorCallback {
            override fun onError(error: ApiError?) {
                Logger.verbose(error?.code.toString() + "/" + error?.subCode.toString())
            }
            override fun onSuccess(data: String?) {
                result.value = "上传成功"
            }
        })
    }
}
