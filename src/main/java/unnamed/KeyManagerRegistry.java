package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class KeyManagerRegistry {
    public static final int VERSION;

    static {
        VERSION = 0;
        KeyFactoryEntry[] keyFactoryEntryArr = {new KeyFactoryEntry(AeadCipher.class, (byte) 6)};
        HashMap hashMap = new HashMap();
        KeyFactoryEntry keyFactoryEntry = keyFactoryEntryArr[0];
        if (!hashMap.containsKey(keyFactoryEntry.primitiveClass)) {
            hashMap.put(keyFactoryEntry.primitiveClass, keyFactoryEntry);
            Collections.unmodifiableMap(hashMap);
            int i = ConfigFields.CONFIG_NAME_FIELD_NUMBER;
            try {
                KeyRegistry.register(RegistryConfig.DEFAULT);
                if (!RegistryFlags.isRestricted()) {
                    KeyFactoryEntry[] entries = {new KeyFactoryEntry(AeadCipher.class, (byte) 6)};
                    KeyRegistry.registerKeyManager(new KeyManagerEntry(KeyMaterial.class, entries, (byte) 6), true);
                }
            } catch (GeneralSecurityException e) {
                throw new ExceptionInInitializerError(e);
            }
        } else {
            Failures.illegalArgument(keyFactoryEntry.primitiveClass.getCanonicalName(), "KeyTypeManager constructed with duplicate factories for primitive ");
        }
    }
}
