/*
 * Rewrites every response that passes through so its Cache-Control header reads "no-store",
 * leaving the status and body as they were.
 */
package app.media2;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class CacheControlInterceptor implements Interceptor {

   // replaces any Cache-Control header of the response with "no-store"
   @Override
   public final Response intercept(Interceptor.Chain chain) throws IOException {
      // The request goes on unchanged; only the response returned by proceed is rebuilt.
      Response.Builder builder = chain.proceed(chain.request()).newBuilder();
      builder.header("Cache-Control", "no-store");
      return builder.build();
   }
}
