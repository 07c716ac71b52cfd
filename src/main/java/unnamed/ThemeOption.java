package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The app's theme families (the colour set the palette is built from), shown as cards on the appearance page. key is the
 * value stored under "appearance.themeFamily" and exchanged with the gateway as "ui.theme" (also read as storageValue);
 * accentColor is the family's own accent, used when no accent colour is chosen, secondaryColor its second colour.
 * The families' names and colours are not in the tree; these are inferred (the first is the app's ThemeColor).
 */
public enum ThemeOption {
    Default("default", "\u9ed8\u8ba4", 4281631487L, 4292865535L),
    Ocean("ocean", "\u6d77\u6d0b", 4282169520L, 4292409584L),
    Forest("forest", "\u68ee\u6797", 4284272549L, 4292866021L),
    Sunset("sunset", "\u65e5\u843d", 4294934379L, 4294961623L);

    /** Every family, in declaration order. */
    public static final List all = Collections.unmodifiableList(Arrays.asList(values()));
    public static final List ALL = all;

    public final String key;
    public final String storageValue;
    public final String displayName;
    public final long accentColor;
    public final long secondaryColor;

    ThemeOption(String key, String displayName, long accentColor, long secondaryColor) {
        this.key = key;
        this.storageValue = key;
        this.displayName = displayName;
        this.accentColor = accentColor;
        this.secondaryColor = secondaryColor;
    }
}
