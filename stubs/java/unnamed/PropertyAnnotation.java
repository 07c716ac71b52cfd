// Stand-in for a renamed class used only as a class token in an encoder's field registration: no members.
package unnamed;

public class PropertyAnnotation {
    public PropertyAnnotation() {}
}
