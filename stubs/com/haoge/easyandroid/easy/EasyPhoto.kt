// Stand-in for EasyAndroid's EasyPhoto (no registry serves it): takes a photo with the camera app or picks
// one from the gallery through Android intents, copies it into a file of the app (a centred square when
// crop is on) and hands that file to the callback.
package com.haoge.easyandroid.easy

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.File

class EasyPhoto {
    private var callback: (File) -> Unit = {}
    private var crop = false

    fun callback(callback: (File) -> Unit): EasyPhoto = apply { this.callback = callback }

    fun crop(crop: Boolean): EasyPhoto = apply { this.crop = crop }

    fun takePhoto(activity: FragmentActivity) {
        val file = File(activity.cacheDir, "photo_${System.currentTimeMillis()}.jpg")
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileProvider", file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        start(activity, intent) { deliver(file) }
    }

    fun selectPhoto(activity: FragmentActivity) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        start(activity, intent) { data ->
            val uri: Uri = data?.data ?: return@start
            val file = File(activity.cacheDir, "photo_${System.currentTimeMillis()}.jpg")
            activity.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            deliver(file)
        }
    }

    private fun deliver(file: File) {
        if (!file.exists() || file.length() == 0L) return
        if (crop) {
            file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }?.let { bitmap ->
                val side = minOf(bitmap.width, bitmap.height)
                val square = Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
                file.outputStream().use { square.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }
        }
        callback(file)
    }

    private fun start(activity: FragmentActivity, intent: Intent, onOk: (Intent?) -> Unit) {
        val fragment = ResultFragment()
        fragment.intent = intent
        fragment.onOk = onOk
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
    }

    class ResultFragment : Fragment() {
        var intent: Intent? = null
        var onOk: (Intent?) -> Unit = {}

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            @Suppress("DEPRECATION")
            startActivityForResult(intent, 1)
        }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            if (resultCode == Activity.RESULT_OK) onOk(data)
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
    }
}
