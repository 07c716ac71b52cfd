// Stand-in for okhttp3 RequestBody.create(byte[]) (renamed): a request body of the given bytes.
package unnamed;

public final class ByteRequestBody {
    public final okhttp3.RequestBody body;

    public ByteRequestBody(ParsedMediaType mediaType, int length, byte[] bytes) {
        this.body = okhttp3.RequestBody.create(bytes, mediaType != null ? mediaType.mediaType : null, 0, length);
    }
}
