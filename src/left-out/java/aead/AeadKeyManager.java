/*
 * Turns a Tink primitive set into one Aead: the registry reads Aead as both input and output class
 * here, and wrap hands the whole set to KeysetAead.
 */
package aead;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.PrimitiveWrapper;

import java.util.logging.Logger;

public final class AeadKeyManager implements PrimitiveWrapper {
    /**
     * Shared logger that KeysetAead uses to report keys whose prefix matched but which failed to
     * decrypt.
     */
    public static final Logger LOGGER = Logger.getLogger(AeadKeyManager.class.getName());
    public static final AeadKeyManager INSTANCE = new AeadKeyManager();

    @Override
    public final Class getPrimitiveClass() {
        return Aead.class;
    }

    @Override
    public final Object wrap(PrimitiveSet primitiveSet) {
        return new KeysetAead(primitiveSet);
    }

    @Override
    public final Class getInputPrimitiveClass() {
        return Aead.class;
    }
}
