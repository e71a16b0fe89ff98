/*
 * Checks the app's API client and its local cache against the server the client is configured for.
 * Logging in returns a session value, and once it is stored in Token.token, later calls such as
 * getUserInfo, uploadFile and queryMonth are accepted. setUp creates a Host and clears Token.token
 * before each test, so every test starts without a session. The tests also check that ACacheUtil
 * returns what was stored, that a missing or unknown session is answered with isToLogin, and that
 * a wrong password is only a failure.
 */
package com.ja.xm

import com.bramerio.kj.retrofit.Client
import com.bramerio.kj.utils.Token
import com.ja.xm.client.ApiService
import com.ja.xm.utils.ACacheUtil
import java.net.URL
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The session as the app's own client carries it: ApiService, Token, Client and ACacheUtil. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    @Before
    fun setUp() {
        Host()
        // Each test starts with no session, and the tests that need one log in themselves.
        Token.token = null
    }

    @Test
    fun loginCarriesSessionToCurrentUserAndCacheKeepsIt() = runBlocking {
        val login = ApiService.login("viewer", "viewer123")
        assertTrue(login.isSuccess())
        // Storing login.data in Token.token is what makes the next call count as logged in, as the
        // successful getUserInfo shows.
        Token.token = login.data
        val user = ApiService.getUserInfo()
        assertTrue(user.isSuccess())
        assertEquals("viewer", user.data.loginName)

        ACacheUtil.setUserName("viewer")
        ACacheUtil.setPassword("viewer123")
        ACacheUtil.setUserInfo(user.data)
        assertEquals("viewer", ACacheUtil.userName)
        assertEquals("viewer123", ACacheUtil.password)
        assertEquals(user.data, ACacheUtil.userInfo)
    }

    @Test
    fun uploadFileReturnsTheStoredFile() = runBlocking {
        Token.token = ApiService.login("viewer", "viewer123").data
        val part = MultipartBody.Part.createFormData("file", "r.pdf", "%PDF-1.4".toRequestBody())
        val load = ApiService.uploadFile(part)
        assertTrue(load.isSuccess())
        // The returned url is resolved through Client.serverUrl and read back, so the test checks
        // the stored bytes and not just the success flag.
        assertEquals("%PDF-1.4", URL(Client.serverUrl(load.url)).readText())
    }

    @Test
    fun withoutSessionServerAsksForLogin() = runBlocking {
        // Both cases lead to isToLogin on two different endpoints: first no token at all, then a
        // token the server does not know.
        assertTrue(ApiService.getUserInfo().isToLogin())
        Token.token = "no-such-session"
        assertTrue(ApiService.queryMonth().isToLogin())
    }

    @Test
    fun wrongPasswordIsRefusedWithoutAskingForLogin() = runBlocking {
        val login = ApiService.login("viewer", "wrong")
        assertFalse(login.isSuccess())
        // A refused login must not be reported as an expired session.
        assertFalse(login.isToLogin())
    }
}
