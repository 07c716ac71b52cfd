package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The groups of the settings list; each route's row is shown under its category. */
public enum SettingCategory {
    Connection("Connection"),
    Automation("Automation"),
    Device("Device"),
    App("App");

    /** The groups in the order the settings list shows them. */
    public static final List ALL = Collections.unmodifiableList(Arrays.asList(values()));

    public final ErrorResult2 title;

    SettingCategory(String title) {
        this.title = new ErrorResult2(title, Collections.emptyList());
    }
}
