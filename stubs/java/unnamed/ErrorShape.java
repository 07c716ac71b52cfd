// Stand-in for the gateway error payload under a renamed name (its file not in the tree): the message and the code (value).
package unnamed;

public class ErrorShape {
    public String message;
    public Object value;
    public ErrorShape() {}
}
