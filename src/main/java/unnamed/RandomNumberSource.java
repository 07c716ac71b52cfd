/*
 * Random numbers from an entropy source chosen once, at class load: the legacy source when the SDK
 * version is known and below 34, otherwise the platform source (also when the version is null).
 * nextRandomInRange maps a random long to a uniform value between 30000 and 60000 inclusive.
 */
package unnamed;

public abstract class RandomNumberSource {
   public static final EntropySource entropySource;

   static {
      Integer sdkVersion = SdkVersion.sdkVersion;
      EntropySource source;
      if (sdkVersion != null && sdkVersion < 34) {
         source = new LegacyEntropySource();
      } else {
         source = new PlatformEntropySource();
      }

      entropySource = source;
   }

   public RandomNumberSource() {
   }

   public RandomNumberSource(int ignored) {
   }

   public long nextRandomInRange() {
      long bits;
      long bound;
      long value;
      // Reject samples from the incomplete last bucket so the result stays uniform.
      do {
         // The shift drops the sign bit, leaving a non-negative 63-bit sample.
         bits = this.nextRandomLong() >>> 1;
         bound = 30001L;
         value = bits % bound;
      } while(bits - value + (bound - 1L) < 0L);

      // value runs from 0 to 30000, so the result runs from 30000 to 60000 inclusive.
      return 30000L + value;
   }

   public long nextRandomLong() {
      return entropySource.nextLong();
   }
}
