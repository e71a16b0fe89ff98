/*
 * Checks rules that the entry, marketing, harmless-disposal and epidemic-control lists share. The
 * first test logs in as viewer and expects the add text to be empty and to have no click listener,
 * while the filter icon still shows, and goes back to MainActivity after each screen. The other
 * two tests replace the session with an unknown token, once on a list refresh and once on a form
 * submit. Each expects LoginActivity, the tokenExpired toast and an empty cached password.
 */
package com.ja.xm.breeding

import com.ja.xm.Host
import android.view.View
import android.widget.TextView
import com.bramerio.kj.utils.Token
import com.ja.xm.MainActivity
import com.ja.xm.R
import com.ja.xm.ui.control.AddEpidemicPreventionControlActivity
import com.ja.xm.ui.login.LoginActivity
import com.ja.xm.utils.ACacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the breeding and epidemic-control screens share: add buttons for type "1" only, session expiry. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {
    @Test
    fun viewerOfTypeTwoGetsNoAddButtons() {
        val host = Host.home("viewer", "viewer123")
        for (label in listOf(R.string.entryManagement, R.string.marketingManager, R.string.harmlessDisposal,
                R.string.epidemicDiseaseControl)) {
            val list = Ui.open(host, label)
            val add = list.findViewById<TextView>(R.id.titleRightText)!!
            // The screen label is the assertion message, so a failure names which screen showed an
            // add text.
            assertEquals(list.getString(label), "", add.text.toString())
            // performClick returns false when the view has no click listener, so the add action is
            // not wired for this user.
            assertFalse(add.performClick())
            assertTrue(list.findViewById<View>(R.id.titleRightImage)!!.isShown)
            // Going back each time lets Ui.open find the next grid item on MainActivity.
            Ui.click(list, R.id.commonLeftLinearLayout)
            assertTrue(host.waitFor({ host.top() is MainActivity }, 3000))
        }
    }

    @Test
    fun expiredSessionOnAListTakesTheUserToLogin() {
        val (host, list) = Ui.screen("farmer", "farmer123", R.string.entryManagement)
        Token.token = "expired"
        // The refresh is the first request made with the bad token.
        Ui.pull(host, list, R.id.entryManagerRefreshLayout, more = false)
        assertTrue(host.waitFor({ host.top() is LoginActivity }, 5000))
        assertEquals(list.getString(R.string.tokenExpired), Ui.toast())
        // Being sent to login also clears the cached password.
        assertEquals("", ACacheUtil.password)
    }

    @Test
    fun expiredSessionOnSubmitTakesTheUserToLogin() {
        val (host, list) = Ui.screen("farmer", "farmer123", R.string.epidemicDiseaseControl)
        Ui.click(list, R.id.titleRightText)
        assertTrue(host.waitFor({ host.top() is AddEpidemicPreventionControlActivity }, 3000))
        val add = host.top()
        Ui.type(add, R.id.addEpidemicControlNameET, "禽流感")
        Ui.type(add, R.id.addEpidemicRemarksET, "过期会话")
        // The token is replaced after the form is filled, so only the submit call meets it.
        Token.token = "expired"
        Ui.click(add, R.id.addEpidemicControlBtn)
        assertTrue(host.waitFor({ host.top() is LoginActivity }, 5000))
        assertEquals(add.getString(R.string.tokenExpired), Ui.toast())
        assertEquals("", ACacheUtil.password)
    }
}
