// Stand-in for the gateway error payload under a renamed name (its file not in the tree): the message, the code (value) and the details.
package unnamed;

public class ErrorShape {
    public GatewayErrorDetails details;
    public String message;
    public Object value;
    public ErrorShape() {}
}
