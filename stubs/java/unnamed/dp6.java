// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (R8 name): a mutable cell a lambda captures; c is its element.
package unnamed;

public final class dp6 implements java.io.Serializable {
    public Object c;

    @Override
    public String toString() {
        return String.valueOf(c);
    }
}
