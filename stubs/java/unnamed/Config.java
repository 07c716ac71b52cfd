// Stand-in for com.google.crypto.tink.util.Bytes (renamed): an immutable copy of a byte array (equal by content); the
// configuration form DefaultConfig builds keeps the option it is given.
package unnamed;

import java.util.Arrays;

public final class Config {
    public final byte[] bytes;
    public int option;

    public Config() {
        this.bytes = new byte[0];
    }

    private Config(byte[] bytes) {
        this.bytes = bytes;
    }

    public static Config copyFrom(byte[] data) {
        return new Config(Arrays.copyOf(data, data.length));
    }

    public void setOption(int option) {
        this.option = option;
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
