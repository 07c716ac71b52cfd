package unnamed;

/** A labelled value of an info list: its label (a), its value (b), and the row's flag (c). */
public final class InfoRow {
    public final String a;
    public final String b;
    public final boolean c;

    public InfoRow(String a, String b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
