/*
 * Reads a context, a keyset name and an optional preference file name from the config, opens the
 * matching shared preferences, and keeps the handle stored in config.X.
 */
package keystore;

import B4.l_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import h5.f_2;

public final class KeysetStore {
  public final f_2 keysetHandle;

  public KeysetStore(l_2 config) {
    l_2 c = config;
     Context context = (Context) c.R;
     String keysetName = (String) c.S;
     String prefFileName = (String) c.T;
    SharedPreferences sharedPreference = null;
    // A null keyset name is rejected before any preferences are opened.
    if (keysetName == null) {
      throw new IllegalArgumentException("keysetName cannot be null");
    } else {
      Context applicationContext = context.getApplicationContext();
      // With no file name the app's default preferences are used; otherwise the named file is
      // opened in private mode (0).
      if (prefFileName == null) {
        sharedPreference = PreferenceManager.getDefaultSharedPreferences(applicationContext);
      } else {
        sharedPreference = applicationContext.getSharedPreferences(prefFileName, 0);
      }

      sharedPreference.edit();
    }
     keysetHandle = (f_2) config.X;
  }

  public static final Object lock = new Object();


}
