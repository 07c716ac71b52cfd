package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Whether the app follows the system's dark setting or is always dark or light. key is the value stored under
 * "appearance.themeMode" and exchanged with the gateway as "ui.themeMode" (also read as storageValue and value).
 */
public enum ThemeMode {
    System("system"),
    Dark("dark"),
    Light("light");

    /** Every mode, in declaration order. */
    public static final List ALL = Collections.unmodifiableList(Arrays.asList(values()));

    public final String key;
    public final String storageValue;
    public final String value;

    ThemeMode(String key) {
        this.key = key;
        this.storageValue = key;
        this.value = key;
    }

    /** Whether the app shows dark colours, given whether the system is dark. */
    public final boolean isDark(boolean systemDark) {
        switch (this) {
            case Dark:
                return true;
            case Light:
                return false;
            default:
                return systemDark;
        }
    }
}
