package unnamed;

public abstract class AppConfig {
    public static final ConfigRegistry registry;

    static {
        // The registry is assigned first, so it is already set when ConfigDefaults initializes.
        registry = new ConfigRegistry();
        // Reading the instance makes sure ConfigDefaults is initialized.
        ConfigDefaults defaults = ConfigDefaults.INSTANCE;
    }
}
