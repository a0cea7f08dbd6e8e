/*
 * Registers AEAD support with the Tink registry once, when the class is first loaded. It first
 * checks the factory specs for a repeated primitive class, then registers the shared
 * AeadKeyManager wrapper. The key type is registered only while Restrictions.active is false, and
 * any GeneralSecurityException stops class initialization.
 */
package aead;

import app.text.Messages;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.Registry;

import crypto.config.Restrictions;
import crypto.internal.FactorySpec;
import crypto.internal.KeyTypeSpec;
import crypto.proto.KeyProto;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class AeadRegistration {
    public static final int VERSION = 0;

    static {
        try {
            FactorySpec factorySpec = new FactorySpec(Aead.class, 9);
            HashMap hashMap = new HashMap();
            // Each primitive class may only have one factory.
            for (FactorySpec spec : new FactorySpec[]{factorySpec}) {
                boolean containsKey = hashMap.containsKey(spec.primitiveClass);
                Class cls = spec.primitiveClass;
                // The map is keyed by primitive class, so a second spec for Aead would throw here;
                // the single spec built above passes.
                if (containsKey) {
                    throw new IllegalArgumentException(Messages.withClassName(cls, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
                }
                hashMap.put(cls, spec);
            }
            Collections.unmodifiableMap(hashMap);
            Registry.registerPrimitiveWrapper(AeadKeyManager.INSTANCE);
            if (!Restrictions.active.get()) {
                Registry.registerKeyManager(new KeyTypeSpec(KeyProto.class, new FactorySpec[]{new FactorySpec(Aead.class, 9)}, 8), true);
            }
        } catch (GeneralSecurityException e) {
            // Wrapping the exception makes class loading fail, and any later use of the class then
            // throws NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }
}
