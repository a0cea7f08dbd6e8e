/*
 * Wraps the platform AndroidKeyStore for alias lookups, key creation and a cipher check, passing
 * every alias through u5.o_2.b first. containsKey reloads the store and retries once if the lookup
 * throws NullPointerException. getVerifiedCipher returns a RecoveryMode only after a test round
 * trip. createKeyIfAbsent generates an AES key only when the alias is missing.
 */
package keystore;

import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

public final class AndroidKeystore {
    public static final Object lock = new Object();
    public KeyStore keyStore;

    public AndroidKeystore() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        KeyStore keyStore;
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
        } catch (GeneralSecurityException | IOException e) {
            // Failures to obtain or load the store are rethrown wrapped in an unchecked
            // IllegalStateException.
            throw new IllegalStateException(e);
        }

        this.keyStore = keyStore;
    }

    public final synchronized boolean containsKey(String keyAlias) throws GeneralSecurityException {

        KeyStore reloaded;
        String alias = u5.o_2.b(keyAlias);

        try {
            return this.keyStore.containsAlias(alias);
        } catch (NullPointerException e) {
            Log.w("c", "Keystore is temporarily unavailable, wait, reinitialize Keystore and try again.");
            // The pause lasts 0 to 39 ms because the random value is truncated to int; an
            // interrupt ends it early and the retry still runs.
            long waitMillis = (int)(Math.random() * 40.0D);

            try {
                Thread.sleep(waitMillis);
            } catch (InterruptedException inie) {
                ;
            }

            try {
                reloaded = KeyStore.getInstance("AndroidKeyStore");
                this.keyStore = reloaded;
                reloaded.load(null);
            } catch (IOException ioError) {
                throw new GeneralSecurityException(ioError);
            }

            // Only this one retry is made; a second failure propagates to the caller, with an
            // IOException from the reload rethrown as GeneralSecurityException.
            return this.keyStore.containsAlias(alias);
        }
    }

    public final synchronized RecoveryMode getVerifiedCipher(String masterKeyAlias) throws GeneralSecurityException {
        RecoveryMode cipher = new RecoveryMode(u5.o_2.b(masterKeyAlias), this.keyStore);
        byte[] message = u5.n_2.a(10);
        byte[] emptyAssociatedData = new byte[0];
        byte[] ciphertext = cipher.encrypt(message, emptyAssociatedData);
        byte[] roundTrip = cipher.decrypt(ciphertext, emptyAssociatedData);
        // The test message comes from u5.n_2.a(10) and is sent with empty associated data; a
        // cipher whose decryption does not give back the same bytes is rejected.
        if(!Arrays.equals(message, roundTrip)) {
            throw new KeyStoreException("cannot use Android Keystore: encryption/decryption of non-empty message and empty aad returns an incorrect result");
        } else {
            return cipher;
        }
    }

    public static boolean createKeyIfAbsent(String keyAlias) throws GeneralSecurityException {
        AndroidKeystore keystore;
        try {
            keystore = new AndroidKeystore();
        } catch (IOException e) {
            throw rethrowUnchecked(e);
        }

        // Each call builds its own instance, so that instance's lock cannot serialize callers; the
        // static lock makes check and generation one step, so a second caller for the same alias
        // finds the key and returns false.
        synchronized(lock) {
            if(keystore.containsKey(keyAlias)){
                return false;
            }

            generateKey(keyAlias);
        }

        return true;
    }

    public static void generateKey(String keyAlias) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        String keyAlias1 = u5.o_2.b(keyAlias);
        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 is encrypt (1) plus decrypt (2); the key is 256-bit AES, usable only in GCM
        // mode with no padding.
        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(keyAlias1, 3)
           .setKeySize(256).setBlockModes(new String[]{"GCM"}).setEncryptionPaddings(new String[]{"NoPadding"}).build();
        generator.init(spec);
        generator.generateKey();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast lets the checked exception propagate unchanged; the RuntimeException
        // return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
