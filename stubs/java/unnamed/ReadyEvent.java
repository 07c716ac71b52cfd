// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ReadyEvent {
    public static Object INSTANCE;
    public ReadyEvent() {}
}
