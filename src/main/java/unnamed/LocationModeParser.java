package unnamed;

/** Reads a LocationMode back from its rawValue. */
public final class LocationModeParser {
    private LocationModeParser() {
    }

    /** The mode whose rawValue is value; Off for null or any other value. */
    public static LocationMode parse(String value) {
        for (LocationMode mode : LocationMode.values()) {
            if (mode.rawValue.equals(value)) {
                return mode;
            }
        }
        return LocationMode.Off;
    }
}
