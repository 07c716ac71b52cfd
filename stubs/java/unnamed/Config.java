// Stand-in for com.google.crypto.tink.util.Bytes (renamed): a byte array (equal by content); Config() is the empty
// one.
package unnamed;

import java.util.Arrays;

public final class Config {
    public final byte[] bytes;

    public Config() {
        this.bytes = new byte[0];
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Config && Arrays.equals(((Config) other).bytes, bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
