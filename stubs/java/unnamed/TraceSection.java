// Stand-in for ML Kit's named trace sections (renamed): android.os.Trace sections kept by name.
package unnamed;

import java.util.HashMap;

public class TraceSection {
    public static final HashMap sections = new HashMap();
    public final String name;

    public TraceSection(String name) {
        this.name = name;
    }

    public void begin() {
        android.os.Trace.beginSection(name);
    }

    public void close() {
        android.os.Trace.endSection();
    }
}
