// Stand-in for the DNS library's invalid-TTL error (renamed): an IllegalArgumentException with its message.
package unnamed;

public class DnsTtlException extends IllegalArgumentException {
    public DnsTtlException(String message) {
        super(message);
    }
}
