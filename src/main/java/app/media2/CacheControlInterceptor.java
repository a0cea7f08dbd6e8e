package app.media2;

import app.net.MultiRoleHolder;

public final class CacheControlInterceptor implements N6.q_2 {

   // replaces any Cache-Control header of the response with "no-store"
   @Override
   public final N6.A_2 a(S6.f_2 chain) {
      // Runs after the request proceeds, so every response is rewritten, whatever its status or
      // original header.
      N6.z_2 builder = chain.f((MultiRoleHolder) chain.i_2).f();
      A.H0_2 headers = builder.f;
      n6.a_2.o("Cache-Control");
      n6.a_2.u("no-store", "Cache-Control");
      headers.t("Cache-Control");
      headers.g("Cache-Control", "no-store");
      return builder.a();
   }
}
