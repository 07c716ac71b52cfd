// Stand-in for a wearable channel request base (renamed): the request id (its kind is unread).
package unnamed;

public class RequestBase {
    public final int id;

    public RequestBase(int id, byte kind) {
        this.id = id;
    }
}
