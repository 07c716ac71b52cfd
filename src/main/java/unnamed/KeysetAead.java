/*
 * Encrypts with a keyset's primary key. Decrypts by trying the candidate keys chosen by a 5-byte
 * prefix, then falls back to keys listed under an empty prefix. Each ciphertext is the primary's
 * output prefix followed by its cipher output, the layout decrypt splits apart.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.Arrays;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public final class KeysetAead implements AeadCipher {
    public final StatusParser decryptMonitor;
    public final StatusParser encryptMonitor;
    public final FetchTarget keyset;

    public KeysetAead(FetchTarget keysetHandle) {
        this.keyset = keysetHandle;
        // When the keyset carries monitoring annotations, the registry's client is looked up, with
        // the default client used when none is set.
        boolean isEmpty = ((MonitoringAnnotations) keysetHandle.annotations).entries.isEmpty();
        StatusParser noopMonitor = Closeables.noopMonitor;
        if (!isEmpty) {
            MonitoringClient client = (MonitoringClient) MonitoringRegistry.globalInstance.clientRef.get();
            MonitoringClient activeClient = client == null ? MonitoringRegistry.defaultClient : client;
            Closeables.toMonitoringInfo(keysetHandle);
            activeClient.getClass();
            this.encryptMonitor = noopMonitor;
            this.decryptMonitor = noopMonitor;
            return;
        }
        this.encryptMonitor = noopMonitor;
        this.decryptMonitor = noopMonitor;
    }

    @Override
    public final byte[] decrypt(byte[] data, byte[] aad) {
        FetchTarget k = this.keyset;
        StatusParser decryptMonitor = this.decryptMonitor;
        // Only inputs longer than 5 bytes try the prefixed keys; an input of 5 bytes or fewer goes
        // straight to the empty-prefix keys.
        if (data.length > 5) {
            byte[] prefix = Arrays.copyOf(data, 5);
            byte[] ciphertext = Arrays.copyOfRange(data, 5, data.length);
            // When a key's prefix matches but decryption fails, the failure is logged and the next
            // matching key is tried.
            for (KeyEntry value : (List<KeyEntry>) k.getPrimitive(prefix)) {
                try {
                    byte[] plaintext = ((AeadCipher) value.primitive).decrypt(ciphertext, aad);
                    decryptMonitor.getClass();
                    return plaintext;
                } catch (GeneralSecurityException e) {
                    RegistryConfig.logger.info("ciphertext prefix matches a key, but cannot decrypt: " + e);
                }
            }
        }
        // The fallback passes the whole input, first 5 bytes included, to each key listed under
        // the empty prefix; failures here are skipped without logging.
        for (KeyEntry value : (List<KeyEntry>) k.getPrimitive(HashArrays.EMPTY_BYTES)) {
            try {
                byte[] plaintext = ((AeadCipher) value.primitive).decrypt(data, aad);
                decryptMonitor.getClass();
                return plaintext;
            } catch (GeneralSecurityException ignored) {
            }
        }
        decryptMonitor.getClass();
        // Reached only when no candidate key decrypted the input.
        ErrorReporter.throwSecurityException("decryption failed");
        return null;
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] additionalAuthenticatedData) throws InvalidAlgorithmParameterException, InvalidKeyException,
            BadPaddingException, IllegalBlockSizeException {
        StatusParser monitor = this.encryptMonitor;
        FetchTarget keysetHandle = this.keyset;
        KeyEntry primary = (KeyEntry) keysetHandle.primary;
        try {
            // Prepending the primary's output prefix lets decrypt find this key by its first 5
            // bytes, or through the empty-prefix fallback when the prefix is empty.
            byte[][] aead = {primary.outputPrefix.clone(), ((AeadCipher) primary.primitive).encrypt(plaintext, additionalAuthenticatedData)};
            byte[] arrayOfBytes = Bytes.concat(aead);
            int entryId = primary.keyId;
            monitor.getClass();
            return arrayOfBytes;
        } catch (GeneralSecurityException e) {
            monitor.getClass();
            // Failures are rethrown unchanged.
            throw e;
        }
    }
}
