// Stand-in for kotlin.jvm.internal.Ref.IntRef (renamed): a mutable int cell a lambda captures.
package unnamed;

public final class CursorIndex implements java.io.Serializable {
    public int value;

    public CursorIndex() {
    }
}
