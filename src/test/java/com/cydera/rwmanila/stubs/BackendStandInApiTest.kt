/*
 * Drives the app's Retrofit ApiService, with a Gson converter, against BackendStandIn. setUp
 * starts the server on a free port and tearDown stops it, so each test has its own server. Each
 * test checks a success body and a refusal, decoding the refusal's error body with Gson into
 * GenericErrorResponse to compare its reasonCode.
 */
package com.cydera.rwmanila.stubs

import com.cydera.rwmanila.data.remote.ApiService
import com.cydera.rwmanila.data.remote.model.genericerrorresponse.GenericErrorResponse
import com.cydera.rwmanila.data.remote.model.memberlogin.MemberLoginRequest
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendStandIn

/**
 * The app's own ApiService, built as the app builds it, against the backend stand-in
 * (stubs/backend, seeded from stubs/backend/seed.json).
 */
class BackendStandInApiTest {

    private val backend = BackendStandIn()
    private lateinit var api: ApiService

    @Before
    fun setUp() {
        // The URL returned by start(0) is used as the base URL as it is, and Retrofit requires it
        // to end with a slash.
        api = Retrofit.Builder()
            .baseUrl(backend.start(0))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun loginWithSeededMemberOpensSessionAndWrongPinIsRefused() = runBlocking {
        val ok = api.login(MemberLoginRequest("1000001", "123456", "installation-1", false))
        assertTrue(ok.isSuccessful)
        val login = ok.body()!!
        assertEquals("Juan Dela Cruz", login.name)
        assertEquals("2500", login.loyaltyBalance)
        assertEquals("1000001", api.checkSession(login.sessionToken).body()!!.member.memberId)

        // A wrong PIN still yields a Response rather than an exception, because a call returning
        // Response only throws for transport failures; the refusal is read from errorBody.
        val refused = api.login(MemberLoginRequest("1000001", "0000", "installation-1", false))
        assertFalse(refused.isSuccessful)
        val error = Gson().fromJson(refused.errorBody()!!.string(), GenericErrorResponse::class.java)
        assertEquals("INVALID_CREDENTIALS", error.reasonCode)
    }

    @Test
    fun callWithoutValidTokenGetsSessionError() = runBlocking {
        val noToken = api.getPointsBanners("")
        assertEquals(401, noToken.code())
        assertEquals("SESSION_REQUIRED", Gson().fromJson(noToken.errorBody()!!.string(), GenericErrorResponse::class.java).reasonCode)

        val token = api.login(MemberLoginRequest("1000002", "567890", "installation-2", false)).body()!!.sessionToken
        // After logout the same token gets SESSION_INVALID, unlike the empty token's
        // SESSION_REQUIRED, so an ended session is told apart from a missing one.
        assertTrue(api.logout(token).body()!!.responseStatus)
        val ended = api.checkSession(token)
        assertEquals("SESSION_INVALID", Gson().fromJson(ended.errorBody()!!.string(), GenericErrorResponse::class.java).reasonCode)
    }
}
