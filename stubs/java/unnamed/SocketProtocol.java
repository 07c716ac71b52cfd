// Stand-in for okhttp3 Protocol as SocketAdapter returns it (renamed; no members called).
package unnamed;

public interface SocketProtocol {
}
