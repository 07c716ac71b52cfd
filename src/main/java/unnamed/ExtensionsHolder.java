/*
 * Exposes TelemetryProvider.INSTANCE as a shared constant.
 */
package unnamed;

public interface ExtensionsHolder {
    public static final TelemetryProvider extensions = TelemetryProvider.INSTANCE;
}
