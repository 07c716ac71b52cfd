/*
 * Builds one shared Config at class load, with option set to 0.
 */
package unnamed;

public abstract class DefaultConfig {
   public static final Config DEFAULT_CONFIG;

   static {
      Config config = ConfigFactory.newConfig();
      config.setOption(0);
      DEFAULT_CONFIG = config;
   }
}
