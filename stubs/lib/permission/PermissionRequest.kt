// Stand-in for the permission-request library the app calls as lib.permission (no registry serves it):
// asks Android for the permissions through a headless fragment and calls back with whether all were granted.
package lib.permission

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class PermissionRequest private constructor(private val permissions: Array<out String>) {
    private var callback: (Boolean) -> Unit = {}

    fun callback(callback: (Boolean) -> Unit): PermissionRequest = apply { this.callback = callback }

    fun request(activity: FragmentActivity) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            callback(true)
            return
        }
        val fragment = RequestFragment()
        fragment.onResult = callback
        fragment.permissions = permissions
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
    }

    class RequestFragment : Fragment() {
        var onResult: (Boolean) -> Unit = {}
        var permissions: Array<out String> = emptyArray()

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            @Suppress("DEPRECATION")
            requestPermissions(permissions.map { it }.toTypedArray(), 1)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            onResult(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
    }

    companion object {
        @JvmStatic
        fun create(vararg permissions: String) = PermissionRequest(permissions)
    }
}
