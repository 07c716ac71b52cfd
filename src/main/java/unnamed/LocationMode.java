package unnamed;

/** When the node may use the device's location; rawValue is the mode as stored and passed between screens. */
public enum LocationMode {
    Off("off"),
    WhileUsing("whileUsing"),
    Always("always");

    public final String rawValue;

    LocationMode(String rawValue) {
        this.rawValue = rawValue;
    }
}
