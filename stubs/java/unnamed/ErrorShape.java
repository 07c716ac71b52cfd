// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ErrorShape {
    public GatewayErrorDetails details;
    public String message;
    public Object value;
    public ErrorShape() {}
}
