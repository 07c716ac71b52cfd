/*
 * A BaseConfig subclass with only a no-argument constructor and one that passes a ConfigSource to
 * the base class.
 */
package unnamed;

public class WrappedConfig extends BaseConfig {
    public WrappedConfig() {}
    public WrappedConfig(ConfigSource source) { super(source); }
}
