// Stand-in for the same card and empty-state composables as Scaffold, under the names other screens call.
package unnamed;

public final class Surface2 extends Scaffold {
    private Surface2() {
    }

    public static void container(Object modifier, Object contentPadding, Object content, Object composer, int changed,
            int defaults) {
        render(modifier, contentPadding, content, composer, changed, defaults);
    }

    public static void a(Object title, Object message, Object modifier, Object extra, Object composer, int changed,
            int defaults) {
        emptyState(title, message, modifier, extra, composer, changed, defaults);
    }
}
