// Stand-in for a library key token (renamed): a key told apart by its kind.
package unnamed;

public final class KindToken {
    public final int kind;

    public KindToken(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "KindToken(" + kind + ")";
    }
}
