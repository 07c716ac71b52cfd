// Stand-in for a renamed argument type of a Compose text-field call that BoundInvoker only holds and hands on: no members.
package unnamed;

public class PaintSource {
    public PaintSource() {}
}
