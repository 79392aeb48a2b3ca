/*
 * Resolves the app's channel string from three sources in order: the in-memory AppConfig.channel,
 * the stored preference "channel", and finally a marker entry inside the installed APK's zip file.
 * A channel found in the APK is written to both AppConfig and the preferences, so later calls stop
 * at the first or second source. A separate helper checks whether a package is installed.
 */
package app.net.common

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.text.TextUtils
import app.config.AppConfig
import app.net.util.getPreferences
import app.net.util.putString
import com.zalterel.shop.App
import java.io.IOException
import java.util.zip.ZipFile

object ChannelReader {
    private fun readChannelFromApk(): String {
        val applicationInfo = App.getContext().applicationInfo
        val sourceDir: String = applicationInfo.sourceDir
        var zipfile: ZipFile? = null
        // 未找到渠道文件时使用的默认渠道
        var channel = "qw10001"
        try {
            zipfile = ZipFile(sourceDir)
            val entries = zipfile.entries()
            var entryName = ""
            // Only the first entry with the marker prefix counts; the loop breaks there, so
            // entryName still holds that entry's name.
            var noHasChannel = true
            while (entries.hasMoreElements()) {
                val entry = entries.nextElement()
                entryName = entry.name
                if (entryName.startsWith("META-INF/mtchannel_")) {
                    noHasChannel = false
                    break
                }
            }
            // With no marker the default is returned but not stored, so the next getChannel call
            // scans the APK again.
            if (!noHasChannel) {
                // Example: an entry named META-INF/mtchannel_abc yields the channel abc.
                entryName = entryName.replace("META-INF/mtchannel_".toRegex(), "")
                AppConfig.channel = entryName
                val sharedPreferences: SharedPreferences = getPreferences()
                putString(sharedPreferences, "channel", AppConfig.channel)
                channel = AppConfig.channel
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                zipfile?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return channel
    }

    fun isPackageInstalled(context: Context,packageName:String?):Boolean{
        var packageManager = context.packageManager
        var installed = false
        try {
            // A missing package makes getPackageInfo throw; that and any other exception leave
            // installed false.
            packageManager.getPackageInfo(packageName, PackageManager.GET_GIDS)
            installed = true
        }catch ( e:Exception){}
        return installed
    }

    fun getChannel(): String {
            if (TextUtils.isEmpty(AppConfig.channel)) {
                val sharedPreferences: SharedPreferences = getPreferences()
                val channelValue: String? = sharedPreferences.getString("channel", null)
                if (channelValue == null) {
                    return readChannelFromApk()
                }
                AppConfig.channel = channelValue
                return AppConfig.channel
            } else {
                return AppConfig.channel
            }
        }
}
