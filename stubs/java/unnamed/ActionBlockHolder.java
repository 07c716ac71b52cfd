// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ActionBlockHolder {
    public java.util.List items;
    public ActionBlockHolder() {}
}
