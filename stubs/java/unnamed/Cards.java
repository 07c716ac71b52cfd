// Stand-in for androidx.compose.material3 Card (renamed holder; R8 forms): the modifier first, the content last
// before the composer. See MaterialButton.container.
package unnamed;

public final class Cards {
    private Cards() {
    }

    /** Card(modifier, content) */
    public static void card(Object modifier, Object content, Composer composer, int changed) {
        MaterialButton.container(modifier, content, composer);
    }

    /** Card(modifier, shape, content) */
    public static void card(Object modifier, Object shape, Object content, Composer composer, int changed, int mask) {
        MaterialButton.container(modifier, content, composer);
    }
}
