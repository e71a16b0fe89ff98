package com.ja.xm

import com.bramerio.kj.utils.Token
import com.ja.xm.client.ApiService
import com.ja.xm.utils.ACacheUtil
import kotlinx.coroutines.runBlocking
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
        Token.token = null
    }

    @Test
    fun loginCarriesSessionToCurrentUserAndCacheKeepsIt() = runBlocking {
        val login = ApiService.login("viewer", "viewer123")
        assertTrue(login.isSuccess())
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
    fun withoutSessionServerAsksForLogin() = runBlocking {
        assertTrue(ApiService.getUserInfo().isToLogin())
        Token.token = "no-such-session"
        assertTrue(ApiService.queryMonth().isToLogin())
    }

    @Test
    fun wrongPasswordIsRefusedWithoutAskingForLogin() = runBlocking {
        val login = ApiService.login("viewer", "wrong")
        assertFalse(login.isSuccess())
        assertFalse(login.isToLogin())
    }
}
