// Stand-in for kotlinx.coroutines.internal.Symbol (renamed; kind 7): a named marker value compared by identity.
package unnamed;

public final class Dispatcher2 {
    public final Object value;
    public final byte kind;

    public Dispatcher2(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return kind == 7 ? "<" + value + ">" : super.toString();
    }
}
