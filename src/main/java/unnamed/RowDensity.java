package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The chat composer bar style (settings key chat.composerBarStyle): Classic or Simple. key is the
 * stored value, label (also d) the name the settings show.
 */
public enum RowDensity {
    Classic("classic", "\u7ecf\u5178"),
    Simple("simple", "\u7b80\u7ea6");

    public static final List<RowDensity> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String key;
    public final String label;
    public final String d;

    RowDensity(String key, String label) {
        this.key = key;
        this.label = label;
        this.d = label;
    }
}
