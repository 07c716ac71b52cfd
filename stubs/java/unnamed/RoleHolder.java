// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class RoleHolder {
    public Object role;
    public RoleHolder() {}
}
