/*
 * Wraps a byte array and builds a ke0 around this instance. The static block first makes uq8
 * initialize, then sets KEY_0 to KEY_2 to the base-36 strings "0", "1" and "2".
 */
package unnamed;

public final class BundledPayload {
    public static final String KEY_0;
    public static final String KEY_1;
    public static final String KEY_2;
    public final byte[] data;
    public xw6 dataReader;
    public le0 extra;
    public final ke0 reader;

    static {
        // Reads uq8.a so that uq8's static initializer runs first.
        String unused = uq8.a;
        KEY_0 = Integer.toString(0, 36);
        KEY_1 = Integer.toString(1, 36);
        KEY_2 = Integer.toString(2, 36);
    }

    public BundledPayload(byte[] bArr) {
        this.data = bArr;
        this.reader = new ke0(this);
    }
}
