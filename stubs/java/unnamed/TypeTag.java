// Stand-in for a renamed class used only as a class token in an encoder's registration: no members.
package unnamed;

public class TypeTag {
    public TypeTag() {}
}
