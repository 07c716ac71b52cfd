// Stand-in for the material-icons Filled.Notifications image (renamed; R8 merged it into LayoutUtils2.getNotificationsIcon()):
// the art is missing, so the icon is a plain one-shape placeholder outline (a circle) built once.
package unnamed;

import java.util.Collections;

public final class NotificationIcons {
    private static IconVector icon;

    private NotificationIcons() {
    }

    public static synchronized IconVector notifications() {
        if (icon == null) {
            icon = new IconVector(Collections.singletonList("M12,4a8,8 0,1 1,0 16a8,8 0,1 1,0 -16z"));
        }
        return icon;
    }
}
