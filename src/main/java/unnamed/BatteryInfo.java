package unnamed;

/**
 * The sticky battery broadcast as BatteryInfoProvider reads it: the platform's status and plugged
 * codes, charge as a fraction of the scale, temperature in degrees Celsius (null when unknown).
 */
public final class BatteryInfo {
    public final int status;
    public final int plugged;
    public final Double level;
    public final Double temperatureC;

    public BatteryInfo(int status, int plugged, Double level, Double temperatureC) {
        this.status = status;
        this.plugged = plugged;
        this.level = level;
        this.temperatureC = temperatureC;
    }
}
