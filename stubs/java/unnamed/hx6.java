// Stand-in for a renamed okhttp3 Request view returned by HttpCall.getRequest (no members called).
package unnamed;

public interface hx6 {
}
