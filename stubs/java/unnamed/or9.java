// Stand-in for androidx.compose.material3 MaterialTheme (R8 name): e colorScheme, h typography, read from the
// composition locals.
package unnamed;

public final class or9 {
    private or9() {
    }

    public static ho1 e(Composer composer) {
        return (ho1) composer.consume(aq1.d);
    }

    public static cq1 h(Composer composer) {
        return (cq1) composer.consume(aq1.g);
    }
}
