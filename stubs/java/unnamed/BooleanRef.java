// Stand-in for kotlin.jvm.internal.Ref.BooleanRef: a mutable boolean a lambda captures.
package unnamed;

public final class BooleanRef implements java.io.Serializable {
    public boolean element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
