/*
 * Tests the app's network holder against the rule's server: login sends snake_case JSON without a
 * token, later calls carry the stored bearer token, and an error reply yields its status, code and
 * headers.
 */
package app.net

import app.media2.LoginRequest
import app.zalmeza.android.ZalmeZaApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import retrofit2.HttpException
import stubs.ServerStub

/** The network holder that the app creates, against the server's stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ApiClientTest {
    @get:Rule val stub = ServerStub.Rule()

    /**
     * A getter, so each use reads the current test's application.
     */
    private val net get() = (RuntimeEnvironment.getApplication() as ZalmeZaApplication).appServices.connectionProvider

    @Test
    fun loginSpeaksSnakeCaseAndLaterCallsCarryTheStoredToken() = runBlocking {
        stub.server.addAccount("ann", "correct horse battery", "A".repeat(43) + "=")
        val tokens = net.apiService.login(LoginRequest("ann", "correct horse battery", "phone"))
        // takeRequest returns requests in arrival order, so this is the login call.
        val login = stub.server.http.takeRequest()
        assertEquals("""{"username":"ann","password":"correct horse battery","device_label":"phone"}""", login.body.readUtf8())
        assertNull(login.getHeader("Authorization"))
        // commit stores the token synchronously before getMe runs, and the next recorded request
        // is getMe's.
        net.securePrefs.preferences().edit().putString("access_token", tokens.accessToken).commit()
        assertEquals("ann", net.apiService.getMe().username)
        assertEquals("Bearer ${tokens.accessToken}", stub.server.http.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun anErrorReplyIsReadToItsCode() = runBlocking {
        // With no token stored, getMe must throw HttpException; otherwise the try yields null and
        // the !! fails the test.
        val error = try { net.apiService.getMe(); null } catch (e: HttpException) { e }!!.response()!!
        assertEquals(401, error.code())
        assertEquals("unauthorized", net.parseErrorCode(error.errorBody()!!.string()))
        assertEquals("no-store", error.headers()["Cache-Control"])
    }
}
