/*
 * Gives Robolectric tests a shared backend: one BackendServer is started per test class. Its base
 * URL goes into the system property HttpClient.BASE_PROPERTY, which is removed again after the
 * class. Tests drive real view models and wait on their results with awaitMain.
 */
package app

import app.goods.AccountViewModel
import app.net.core.HttpClient
import com.zalterel.shop.App
import com.zalterel.shop.bean.LoginInfo
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.robolectric.shadows.ShadowLooper
import server.BackendServer

/** Base of the tests that go through the real client to the stand-in server (stubs/server). */
abstract class ServerTest {
    companion object {
        lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer().start()
            // Set after start returns, so the property holds the URL of the running server.
            System.setProperty(HttpClient.BASE_PROPERTY, server.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty(HttpClient.BASE_PROPERTY)
            server.stop()
        }

        /** Runs the main looper, where the callbacks arrive, until [done] holds; fails after 5 s. */
        fun awaitMain(done: () -> Boolean) {
            // The condition is checked before every sleep, so one that is already true returns at
            // once. 500 rounds of 10 ms make the time limit, and each round runs the main looper's
            // pending work.
            repeat(500) {
                if (done()) return
                Thread.sleep(10)
                ShadowLooper.idleMainLooper()
            }
            fail("no answer in time")
        }
    }

    /** Signs in with a WeChat [code] through AccountViewModel and keeps the login, as the login screen does. */
    fun login(code: String): LoginInfo {
        val account = AccountViewModel()
        account.login(mutableMapOf("code" to code))
        awaitMain { account.loginInfo.value != null }
        // Saved through App.saveLoginInfo, which the tests that run after a login rely on.
        return account.loginInfo.value!!.also { App.saveLoginInfo(it) }
    }
}
