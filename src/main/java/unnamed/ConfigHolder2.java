/*
 * Holds one TaskHandle, fixed at construction, in a public final field.
 */
package unnamed;

public final class ConfigHolder2 {
    public final TaskHandle config;

    public ConfigHolder2(TaskHandle config) {
        this.config = config;
    }
}
