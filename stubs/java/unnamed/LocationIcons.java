// Stand-in for a material-icons image holder (renamed; R8 merged, called only as LocationIcons.locationIcon()): the art is missing, so the
// icon is a plain one-shape placeholder outline (a circle) built once.
package unnamed;

import java.util.Collections;

public final class LocationIcons {
    private static IconVector icon;

    private LocationIcons() {
    }

    public static synchronized IconVector locationIcon() {
        if (icon == null) {
            icon = new IconVector(Collections.singletonList("M12,4a8,8 0,1 1,0 16a8,8 0,1 1,0 -16z"));
        }
        return icon;
    }
}
