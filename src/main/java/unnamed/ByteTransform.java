package unnamed;

public interface ByteTransform {
    byte[] transform(byte[] input, int start, int length);
}
