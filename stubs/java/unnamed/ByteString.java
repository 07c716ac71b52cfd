// Stand-in for protobuf-lite's ByteString (renamed): an immutable byte sequence read by index.
package unnamed;

public abstract class ByteString {
    public abstract int size();

    public abstract byte byteAt(int index);
}
