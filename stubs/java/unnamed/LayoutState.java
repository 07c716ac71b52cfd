// Stand-in for a renamed layout state that NodeViewModel keeps in a flow and LinkLayoutHelper holds: a plain class with no members.
package unnamed;

public class LayoutState {
    public LayoutState() {}
}
