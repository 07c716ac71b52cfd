// Stand-in for okio ByteString (renamed): hands on to a real okio.ByteString; data is its bytes.
package unnamed;

public final class SourceInterface {
    public static final SourceInterface EMPTY = new SourceInterface(okio.ByteString.EMPTY);

    public final okio.ByteString byteString;
    public final byte[] data;

    public SourceInterface(okio.ByteString byteString) {
        this.byteString = byteString;
        this.data = byteString.toByteArray();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SourceInterface && ((SourceInterface) other).byteString.equals(byteString);
    }

    @Override
    public int hashCode() {
        return byteString.hashCode();
    }

    @Override
    public String toString() {
        return byteString.toString();
    }
}
