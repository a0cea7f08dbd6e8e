package app.media2;

import app.core.ApiClient;
import app.net.MultiRoleHolder;
import app.storage.SecurePrefs;

public final class AuthInterceptor implements N6.q_2 {

   public final ApiClient tokenStore;

   public AuthInterceptor(ApiClient tokenStore) {
      this.tokenStore = tokenStore;
   }

   // adds a bearer token to the request when one is stored
   @Override
   public final N6.A_2 a(S6.f_2 chain) {
      // The token is read on every call, so one stored or cleared later applies to the next
      // request without rebuilding the client.
      String token = ((SecurePrefs) this.tokenStore.securePrefs).getPreferences().getString("access_token", null);
      MultiRoleHolder request = (MultiRoleHolder) chain.i_2;
      // With no stored token the original request goes on unchanged.
      if (token != null) {
         ApiClient builder = request.newBuilder();
         builder.header("Authorization", (new StringBuilder()).append("Bearer ").append(token).toString());
         request = builder.build();
      }

      return chain.f(request);
   }
}
