// Stand-in for a crypto library's per-thread SecureRandom (renamed): each thread gets its own seeded SecureRandom.
package unnamed;

import java.security.SecureRandom;

public final class SecureRandomHolder extends ThreadLocal<SecureRandom> {
    public SecureRandomHolder(byte kind) {
    }

    @Override
    protected SecureRandom initialValue() {
        SecureRandom random = new SecureRandom();
        random.nextLong();
        return random;
    }
}
