// Stand-in for androidx.compose.material3 HorizontalDivider (renamed holder; R8 forms): (modifier, thickness, color)
// emit one empty node with the modifier.
package unnamed;

public final class Dividers {
    private Dividers() {
    }

    public static void create(Object modifier, float thickness, long color, Composer composer, int changed, int mask) {
        MaterialButton.container(modifier, null, composer);
    }

    public static void divider(Object modifier, float thickness, long color, Composer composer, int changed, int mask) {
        MaterialButton.container(modifier, null, composer);
    }

    public static void horizontal(Object modifier, float thickness, long color, Composer composer, int changed, int mask) {
        MaterialButton.container(modifier, null, composer);
    }
}
