package app.net

import app.media2.LoginRequest
import app.zalmeza.android.ZalmeZaApplication
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

/** The network holder that the app creates, against a MockWebServer that the setting points it at. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    companion object {
        private val server = MockWebServer()

        @JvmStatic @BeforeClass
        fun start() {
            server.start()
            System.setProperty("zalmeza.api.url", server.url("/api/v1/").toString())
        }

        @JvmStatic @AfterClass
        fun stop() {
            System.clearProperty("zalmeza.api.url")
            server.shutdown()
        }
    }

    private val net get() = (RuntimeEnvironment.getApplication() as ZalmeZaApplication).appServices.connectionProvider

    @Test
    fun loginSpeaksSnakeCaseAndLaterCallsCarryTheStoredToken() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"access_token":"tok","refresh_token":"ref","expires_in":900,"user_id":"u1"}"""))
        server.enqueue(MockResponse().setBody("""{"folders":[]}"""))
        val tokens = net.apiService.login(LoginRequest("ann", "secret", "phone"))
        val login = server.takeRequest()
        assertEquals("/api/v1/auth/login", login.path)
        assertEquals("""{"username":"ann","password":"secret","device_label":"phone"}""", login.body.readUtf8())
        assertNull(login.getHeader("Authorization"))
        assertEquals("ref", tokens.refreshToken)
        net.securePrefs.preferences().edit().putString("access_token", tokens.accessToken).commit()
        assertEquals(emptyList<Any>(), net.apiService.getFolders().folders)
        assertEquals("Bearer tok", server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun anErrorReplyIsReadToItsCode() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(404).setHeader("Cache-Control", "max-age=60")
            .setBody("""{"error":{"code":"not_found","message":"no such user"}}"""))
        val error = try { net.apiService.lookupUser("bob"); null } catch (e: HttpException) { e }!!.response()!!
        assertEquals("not_found", net.parseErrorCode(error.errorBody()!!.string()))
        assertEquals("no-store", error.headers()["Cache-Control"])
    }
}
