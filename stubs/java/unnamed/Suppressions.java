// Stand-in for kotlin's addSuppressed (ExceptionsKt, renamed holder): hands on to Throwable.addSuppressed, skipping the throwable itself.
package unnamed;

public class Suppressions {
    public Suppressions() {}
    public static void addSuppressed(Throwable p0, Throwable p1) {
        if (p0 != p1) {
            p0.addSuppressed(p1);
        }
    }
}
