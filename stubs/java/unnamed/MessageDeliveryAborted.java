// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class MessageDeliveryAborted {
    public MessageDeliveryAborted() {}
    public MessageDeliveryAborted(boolean p0) {}
}
