// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class PendingBranch {
    public Object messageId;
    public Object requestId;
    public PendingBranch() {}
}
