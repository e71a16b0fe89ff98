/*
 * Robolectric tests of the user centre tab and the screens it opens: the offline state, month
 * figures and their totals dialogs, user info and policy pages, the phone-permission call,
 * settings with cache clearing and logout, password change, and a session token the server
 * rejects. setUp and tearDown use Flow.reset and Flow.close like the other screen tests, and
 * userCentre logs in and selects tab 2. Some tests write to the server through ApiService inside
 * runBlocking, adding feed stock or restoring the password. That server state outlasts the test
 * unless it is put back.
 */
package com.ja.xm.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.text.method.HideReturnsTransformationMethod
import android.widget.TextView
import com.bramerio.kj.utils.Token
import com.google.android.material.tabs.TabLayout
import com.ja.xm.Host
import com.ja.xm.MainActivity
import com.ja.xm.R
import com.ja.xm.client.ApiService
import com.ja.xm.start.Flow
import com.ja.xm.ui.login.LoginActivity
import com.ja.xm.ui.main.SetUpActivity
import com.ja.xm.ui.main.UserInfoActivity
import com.ja.xm.ui.other.UpdatePasswordActivity
import com.ja.xm.utils.ACacheUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** A-17..A-24 user centre and settings, and a session the server no longer knows. */
@RunWith(RobolectricTestRunner::class)
class UserCenterTest {
    private val host = Host()

    @Before
    fun setUp() = Flow.reset()

    @After
    fun tearDown() = Flow.close(host)

    /**
     * Logs in through the login screen, selects the third main tab (index 2) and gives it time to
     * load before returning the main activity.
     */
    private fun userCentre(name: String, password: String): MainActivity {
        val main = Flow.login(host, name, password)
        main.tab(2)
        host.run(300)
        return main
    }

    /**
     * The !! makes a missing view fail at once with a NullPointerException instead of doing
     * nothing.
     */
    private fun Activity.click(id: Int) = findViewById<android.view.View>(id)!!.performClick()

    private fun Activity.tab(i: Int) = findViewById<TabLayout>(R.id.homeTabLayout)!!.getTabAt(i)!!.select()

    /**
     * Reads a view of whichever activity is on top when it is called, not of one fixed activity.
     */
    private fun text(id: Int) = Flow.text(host.top(), id)

    @Test
    fun offlineTheTotalsRowsOpenNothing() {
        val main = Flow.login(host, "viewer", "viewer123")
        // Inside Host.offline the user centre is opened and its feed totals row is clicked; no
        // totals dialog may appear.
        Host.offline {
            main.tab(2)
            host.run(1000)
            main.click(R.id.feedTotalLinear)
            host.run(300)
            assertNull(Host.dialog())
        }
    }

    @Test
    fun profileAndMonthFiguresWithTheirTotalsDialogs() {
        Flow.login(host, "farmer", "farmer123")
        runBlocking {
            val today = LocalDate.now().toString()
            // Adds a feed stock entry dated today with a batch number made unique by nanoTime, so
            // reruns never repeat a batch. The entry also makes month.feedNum at least 7, as
            // asserted further down.
            assertTrue(ApiService.addFeedStock(today, "B" + System.nanoTime(), "玉米料", "饲料厂", "3", "7",
                "供应商", 11, today, "http://203.0.113.10:8058/profile/upload/r.pdf").isSuccess())
        }
        val main = host.top() as MainActivity
        main.tab(2)
        // The expected figures are fetched straight from the server, so the assertions compare the
        // screen with live figures, not fixed numbers.
        val month = runBlocking { ApiService.queryMonth() }.data
        // Each total shown is stock plus incoming minus outgoing, so stock 10, incoming 7 and
        // outgoing 3 must show 14. This test selects tab 2 itself instead of using userCentre, so
        // this wait also covers the tab's loading.
        assertTrue(host.waitFor({ text(R.id.feedTotalTV) == "${month.feedStock + month.feedNum - month.outNum}" }, 5000))
        assertEquals("张明", text(R.id.loginUserName))
        assertEquals("farmer", text(R.id.userName))
        assertEquals("${month.stock}", text(R.id.accountBalance))
        assertEquals("${month.intoAmount}", text(R.id.healthGold))
        assertEquals("${month.outAmount}", text(R.id.dinnerCard))
        assertEquals("${month.harAmount}", text(R.id.harmlessDisposalCard))
        assertEquals("${month.drugStock + month.drugNum - month.drugOutNum}", text(R.id.drugsTotalTV))
        assertEquals("${month.vaccinesStock + month.vaccinesNum - month.vaccinesOutNum}", text(R.id.vaccinesTotalTV))
        assertTrue(month.feedNum >= 7)

        // Each entry gives the totals row to click, the name its dialog must show, and the three
        // figures it must list in the order stock, in, out.
        val totals = listOf(
            Triple(R.id.feedTotalLinear, R.string.feedNameInfo, listOf(month.feedStock, month.feedNum, month.outNum)),
            Triple(R.id.drugsTotalTVLinear, R.string.drugsNameInfo, listOf(month.drugStock, month.drugNum, month.drugOutNum)),
            Triple(R.id.vaccinesTotalLinear, R.string.vaccinesNameInfo,
                listOf(month.vaccinesStock, month.vaccinesNum, month.vaccinesOutNum)))
        for ((view, name, figures) in totals) {
            main.click(view)
            host.run(200)
            val dialog = Host.dialog()!!
            fun shown(id: Int) = dialog.findViewById<TextView>(id)!!.text.toString()
            assertEquals(Flow.string(name), shown(R.id.totalNameInfoTV))
            assertEquals(figures.map { "$it" },
                listOf(shown(R.id.dialogStockTotalTV), shown(R.id.dialogWarehousingTotalTV), shown(R.id.dialogWarehousingOutTotalTV)))
            // Clicking the dialog's root view closes it, so the next row's click finds only its
            // own dialog.
            dialog.findViewById<android.view.View>(R.id.dialogTotalLinear)!!.performClick()
            assertNull(Host.dialog())
        }
    }

    @Test
    fun myUserInfoAndThePolicyPages() {
        val main = userCentre("viewer", "viewer123")
        main.click(R.id.userInfoRelative)
        Flow.await(host, UserInfoActivity::class.java)
        host.run(200)
        // Each profile value is searched across the whole screen. The first argument is the
        // failure message, naming the missing value.
        for (shown in listOf("viewer", "李华", "13800000002", "viewer@example.com")) assertTrue(shown, host.screen().contains(shown))
        host.top().click(R.id.commonLeftLinearLayout)
        host.waitFor({ host.top() === main }, 3000)
        main.click(R.id.userPrivacyPolicy)
        // checkWebPage expects this path with the test server put in for the host, checks the
        // page, and then goes back to main.
        Flow.checkWebPage(host, "http://203.0.113.10:8058/pages/index18.html", R.string.privacyPolicy)
        main.click(R.id.userPageAgreement)
        Flow.checkWebPage(host, "http://203.0.113.10:8058/pages/index17.html", R.string.serviceAgreement)
    }

    @Test
    fun consultingCallOnlyAfterPhonePermission() {
        val main = userCentre("viewer", "viewer123")
                // The permission is not granted yet, so the click only requests CALL_PHONE and
                // places no call.
                main.click(R.id.breedConsultingServiceRelative)
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CALL_PHONE), request.requestedPermissions.toList())
        // Answers the request as denied, as if the user had refused it.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("App未能获取全部需要的相关权限，部分功能可能不能正常使用.", ShadowToast.getTextOfLatestToast())
        // calls() drains the started activities, so this also empties the queue before the click
        // below.
        assertNull(calls().firstOrNull())

        // Once the application holds the permission, the same click places the call at once
        // without asking again.
        shadowOf(host.app).grantPermissions(Manifest.permission.CALL_PHONE)
        main.click(R.id.breedConsultingServiceRelative)
        val dial = calls().firstOrNull()
        assertNotNull("no call started", dial)
        assertEquals("tel:000-0000000", dial!!.data.toString())
    }

    /** The call intents started so far; taken off the queue before the host would try to start them. */
    private fun calls(): List<Intent> = generateSequence { shadowOf(host.app).nextStartedActivity }
        .filter { it.action == Intent.ACTION_CALL }.toList()

    @Test
    fun settingsPagesClearCacheAndLogOut() {
        userCentre("viewer", "viewer123").click(R.id.setUpLin)
        Flow.await(host, SetUpActivity::class.java)
        val setUp = host.top()
        setUp.click(R.id.privacyPolicyLinear)
        // The settings screen uses different page paths from the user centre for the same two
        // titles.
        Flow.checkWebPage(host, "http://203.0.113.10:8058/wyn/xu_mu/index18.html", R.string.privacyPolicy)
        setUp.click(R.id.serviceAgreementLinear)
        Flow.checkWebPage(host, "http://203.0.113.10:8058/wyn/xu_mu/index17.html", R.string.serviceAgreement)

        // Toasts are cleared so the wait below ends only on the toast from cache clearing.
        ShadowToast.reset()
        setUp.click(R.id.scavengingCachingLinear)
        // Cache clearing shows a loading dialog at once and the success toast up to 8 seconds
        // later. The dialog must be gone by the time the toast appears.
        assertNotNull("loading shown", Host.dialog())
        assertTrue(host.waitFor({ ShadowToast.getTextOfLatestToast() != null }, 8000))
        assertEquals(Flow.string(R.string.cleanCacheTrue), ShadowToast.getTextOfLatestToast())
        assertNull(Host.dialog())

        // Logging out reopens the login screen with the cached password cleared and the user name
        // still filled in.
        setUp.click(R.id.exitLogon)
        Flow.await(host, LoginActivity::class.java)
        host.run(500)
        assertTrue(host.top() is LoginActivity)
        assertEquals("", ACacheUtil.password)
        assertEquals("viewer", text(R.id.loginUserName))
        assertEquals("", text(R.id.loginPassword))
    }

    @Test
    fun changePasswordRulesAndNextLoginNeedsTheNewOne() {
        userCentre("viewer", "viewer123").click(R.id.setUpLin)
        Flow.await(host, SetUpActivity::class.java)
        host.top().click(R.id.updatePasswordLinear)
        Flow.await(host, UpdatePasswordActivity::class.java)
        val screen = host.top()
        // Sets all three fields on every call, so each case starts from the test's own values, not
        // from those of the case before. Returns the toast from the submit button.
        fun submit(old: String, new: String, confirm: String): String? {
            Flow.setText(screen, R.id.oldPasswordET, old)
            Flow.setText(screen, R.id.newPasswordET, new)
            Flow.setText(screen, R.id.confirmPasswordET, confirm)
            return Flow.toastAfter(host, screen.findViewById(R.id.updatePasswordBtn)!!)
        }
        // The cases run in check order: old password empty, then new blank (a lone space counts as
        // empty), then confirmation empty, then new equal to old. The new-equal-to-old case also
        // fires when only the confirmation equals the old password. Next comes a confirmation that
        // differs, then a wrong old password.
        assertEquals(Flow.string(R.string.accountNotEmpty), submit("", "", ""))
        assertEquals(Flow.string(R.string.newAccountNotEmpty), submit("viewer123", " ", ""))
        assertEquals(Flow.string(R.string.confirmPasswordNotEmpey), submit("viewer123", "viewer456", ""))
        assertEquals(Flow.string(R.string.newPasswordNotOld), submit("viewer123", "viewer123", "viewer123"))
        assertEquals(Flow.string(R.string.newPasswordNotOld), submit("viewer123", "viewer456", "viewer123"))
        assertEquals(Flow.string(R.string.newPasswordNotConfirm), submit("viewer123", "viewer456", "viewer789"))
        assertEquals("旧密码错误", submit("wrong", "viewer456", "viewer456"))
        // Tapping the eye shows the new password as plain text.
        screen.click(R.id.displayNewPassword)
        assertTrue(Flow.transformation(screen, R.id.newPasswordET) is HideReturnsTransformationMethod)
        // The clear button beside the old password empties that field.
        screen.click(R.id.deleteOldAccount)
        assertEquals("", Flow.text(screen, R.id.oldPasswordET))
        // The change is real on the server, so the finally block restores the old password for
        // later tests whatever happened above.
        try {
            // the login screen it opens tries the cached, now old, password: refused
            assertEquals(Flow.string(R.string.loginFail), submit("viewer123", "viewer456", "viewer456"))
            Flow.await(host, LoginActivity::class.java)
            val login = host.top()
            Flow.setText(login, R.id.loginPassword, "viewer456")
            login.click(R.id.loginBtn)
            Flow.await(host, MainActivity::class.java)
            // After a successful login the login screen caches the password it used, here the new
            // one.
            assertEquals("viewer456", ACacheUtil.password)
        } finally {
            runBlocking {
                val session = ApiService.login("viewer", "viewer456")
                // If the change never took effect, logging in with viewer456 fails and there is
                // nothing to undo.
                if (session.isSuccess()) {
                    // Stores the session token so the restore call is made as this user.
                    Token.token = session.data
                    // Restores the original password, and fails the test if the server refuses.
                    assertTrue(ApiService.updatePassword("viewer123", "viewer456").isSuccess())
                }
            }
        }
    }

    @Test
    fun sessionTheServerNoLongerKnowsLeadsToLogin() {
        userCentre("viewer", "viewer123").click(R.id.setUpLin)
        Flow.await(host, SetUpActivity::class.java)
        // Replaces the token with one the server does not know, so the next authenticated request
        // is rejected.
        Token.token = "FORGOTTEN"
        ShadowToast.reset()
        host.top().click(R.id.commonLeftLinearLayout) // back to the user centre, which reloads its figures
        Flow.await(host, LoginActivity::class.java)
        // Shows the expired-token toast and lands on login with the password cleared and the name
        // kept, as after a logout.
        assertEquals(Flow.string(R.string.tokenExpired), ShadowToast.getTextOfLatestToast())
        assertEquals("", ACacheUtil.password)
        assertEquals("viewer", text(R.id.loginUserName))
        assertEquals("", text(R.id.loginPassword))
    }
}
