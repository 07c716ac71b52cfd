// Stand-in for a renamed library singleton (ExtensionsHolder.extensions); no member of it is called.
package unnamed;

public final class TelemetryProvider {
   public static final TelemetryProvider INSTANCE = new TelemetryProvider();

   private TelemetryProvider() {
   }
}
