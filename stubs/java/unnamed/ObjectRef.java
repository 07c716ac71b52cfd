// Stand-in for kotlin.jvm.internal.Ref.ObjectRef: a mutable cell a lambda captures.
package unnamed;

public final class ObjectRef implements java.io.Serializable {
    public Object element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
