/*
 * Combines every key of a primitive set into one Aead. Encryption always uses the primary key and
 * puts that key's identifier in front of its ciphertext. Decryption reads a 5-byte prefix back to
 * pick candidate keys, then falls back to keys that write no prefix.
 */
package aead;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.CryptoFormat;
import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.internal.MonitoringUtil;
import com.google.crypto.tink.internal.MutableMonitoringRegistry;
import com.google.crypto.tink.monitoring.MonitoringClient;
import com.google.crypto.tink.subtle.Bytes;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

public final class KeysetAead implements Aead {
    public final PrimitiveSet keyset;
    public final MonitoringClient.Logger encryptMonitor = MonitoringUtil.DO_NOTHING_LOGGER;
    public final MonitoringClient.Logger decryptMonitor = MonitoringUtil.DO_NOTHING_LOGGER;

    public KeysetAead(PrimitiveSet keyset) {
        this.keyset = keyset;
        if (keyset.getAnnotations().toMap().isEmpty()) {
            return;
        }
        MonitoringClient client = MutableMonitoringRegistry.globalInstance().getMonitoringClient();
        MonitoringUtil.getMonitoringKeysetInfo(keyset);
        client.getClass();
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // Example: a 5-byte identifier plus a 28-byte inner ciphertext gives 33 bytes, which
        // decrypt later splits at offset 5.
        PrimitiveSet.Entry primary = this.keyset.getPrimary();
        byte[] prefix = primary.getIdentifier();
        byte[] ciphertext = ((Aead) primary.getPrimitive()).encrypt(plaintext, associatedData);
        this.encryptMonitor.getClass();
        return Bytes.concat(prefix, ciphertext);
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // Only input longer than 5 bytes can hold both a prefix and a body; shorter input goes
        // straight to the raw-key loop.
        if (ciphertext.length > 5) {
            byte[] prefix = Arrays.copyOf(ciphertext, 5);
            byte[] ciphertextNoPrefix = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
            // Several keys can share one prefix, so each is tried in turn and the first that
            // decrypts wins.
            for (PrimitiveSet.Entry entry : (List<PrimitiveSet.Entry>) this.keyset.getPrimitive(prefix)) {
                try {
                    byte[] plaintext = ((Aead) entry.getPrimitive()).decrypt(ciphertextNoPrefix, associatedData);
                    this.decryptMonitor.getClass();
                    return plaintext;
                } catch (GeneralSecurityException e) {
                    // A failure is logged instead of thrown, so the remaining keys and the raw
                    // fallback still get a chance.
                    AeadKeyManager.LOGGER.info("ciphertext prefix matches a key, but cannot decrypt: " + e);
                }
            }
        }
        // Fall back to keys that add no prefix to their ciphertexts.
        for (PrimitiveSet.Entry entry : (List<PrimitiveSet.Entry>) this.keyset.getPrimitive(CryptoFormat.RAW_PREFIX)) {
            try {
                // Raw keys get the whole input because their ciphertexts carry no prefix; their
                // failures are dropped without logging.
                byte[] plaintext = ((Aead) entry.getPrimitive()).decrypt(ciphertext, associatedData);
                this.decryptMonitor.getClass();
                return plaintext;
            } catch (GeneralSecurityException ignored) {
            }
        }
        this.decryptMonitor.getClass();
        // Reached only when no prefixed key and no raw key could decrypt.
        throw new GeneralSecurityException("decryption failed");
    }
}
