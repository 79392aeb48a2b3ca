// Stand-in for the Alibaba sign-in SDK's activity-result hook. The sign-in stand-in (AlibcLogin) opens no
// screen of its own, so no result is ever meant for it: this takes the result and does nothing with it.
package com.ali.auth.third.ui.context

import android.content.Intent

object CallbackContext {
    @JvmStatic
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
