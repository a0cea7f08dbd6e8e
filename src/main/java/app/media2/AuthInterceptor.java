/*
 * Attaches a stored access token to each outgoing OkHttp request as a bearer Authorization header,
 * then forwards the request down the chain.
 */
package app.media2;

import app.net.ApiClient;
import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {

   public final ApiClient tokenStore;

   public AuthInterceptor(ApiClient tokenStore) {
      this.tokenStore = tokenStore;
   }

   // adds a bearer token to the request when one is stored
   @Override
   public final Response intercept(Interceptor.Chain chain) throws IOException {
      // The token is looked up on every call, so a token saved or cleared between requests applies
      // from the next request. A null token leaves the request untouched.
      String token = this.tokenStore.securePrefs.preferences().getString("access_token", null);
      Request request = chain.request();
      if (token != null) {
         Request.Builder builder = request.newBuilder();
         // header replaces any Authorization value already present. Example: token "abc" gives
         // "Bearer abc".
         builder.header("Authorization", (new StringBuilder()).append("Bearer ").append(token).toString());
         request = builder.build();
      }

      return chain.proceed(request);
   }
}
