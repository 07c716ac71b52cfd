// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ErrorEvent {
    public int code;
    public Object value;
    public ErrorEvent() {}
}
