/*
 * Field-less value object: every instance equals every other, hashCode is a fixed constant to
 * match, and toString reports fixed logging settings.
 */
package unnamed;

public final class MlKitLoggingOptions {
    public MlKitLoggingOptions() {
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (obj == this) {
            return true;
        }
        if (obj instanceof MlKitLoggingOptions) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1269983555;
    }

    @Override
    public final String toString() {
        return "MLKitLoggingOptions{libraryName=vision-common, enableFirelog=true, firelogEventType=1}";
    }
}
