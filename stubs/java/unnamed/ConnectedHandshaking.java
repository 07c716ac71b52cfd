// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ConnectedHandshaking {
    public static Object INSTANCE;
    public ConnectedHandshaking() {}
}
