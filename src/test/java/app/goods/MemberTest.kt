/*
 * Runs member features end to end through the real view models against BackendServer. It covers a
 * rejected session, a two-file audit upload, and binding an inviter's code with the time of
 * binding.
 */
package app.goods

import app.ServerTest
import app.net.core.response.FileParams
import com.zalterel.shop.App
import com.zalterel.shop.bean.LoginInfo
import com.zalterel.shop.ui.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MemberTest : ServerTest() {
    @Test
    fun expiredSessionLogsOutAndOpensLogin() {
        // A token the server does not accept, so the VIP request fails as an expired session.
        App.saveLoginInfo(LoginInfo(token = "stale", uid = "1"))
        val vm = UserCenterViewModel()
        vm.fetchVipInfo()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // A cleared login shows the failure was handled; only after that is the started login
        // screen checked.
        awaitMain { App.getLoginInfo() == null }
        assertEquals(LoginActivity::class.java.name, app.nextStartedActivity.component!!.className)
        assertNull(vm.vipInfo.value)
    }

    @Test
    fun auditUploadOfTwoFilesSucceedsAndMarksTheAudit() {
        login("wx-audit")
        // Two 512-byte files, keyed front and back, are written to the cache directory as the
        // upload's file parts.
        val files = listOf("front", "back").associateWith { File(App.getContext().cacheDir, "$it.jpg").apply { writeBytes(ByteArray(512) { 7 }) } }
        val upload = UploadViewModel()
        upload.upload(mutableMapOf(), FileParams(files))
        awaitMain { upload.result.value == "上传成功" }
        val centre = UserCenterViewModel()
        // A new view model reads the audit state back from the server, so the check does not rely
        // on upload's own state.
        centre.fetchAuthInfo()
        awaitMain { centre.authInfo.value != null }
        assertEquals("1", centre.authInfo.value!!.status)
    }

    @Test
    fun recommenderComesWithTheTimeThisUserBoundToIt() {
        val inviter = login("wx-inviter")
        login("wx-invitee")
        val account = AccountViewModel()
        val before = System.currentTimeMillis()
        // The invite code is the inviter's uid prefixed with S. The login in force at this point
        // is the invitee's, the later of the two.
        account.bindInvite(mutableMapOf("invite_code" to "S${inviter.uid}"))
        awaitMain { account.inviteResult.value != null }
        val centre = UserCenterViewModel()
        centre.fetchPartnerInfo()
        awaitMain { centre.partnerInfo.value != null }
        assertEquals(inviter.nickname, centre.partnerInfo.value!!.nickname)
        // The bind time must fall between the moment just before the request and now, in
        // milliseconds.
        assertTrue(centre.partnerInfo.value!!.binded_at in before..System.currentTimeMillis())
    }
}
