// Stand-in for Kotlin compiler-outlined string and hash helpers (renamed).
package unnamed;

public final class vg0 {
   private vg0() {
   }

   /** One data-class hash step: (hash + Boolean.hashCode(value)) * multiplier. */
   public static int d(int hash, int multiplier, boolean value) {
      return (hash + Boolean.hashCode(value)) * multiplier;
   }

   /** prefix + first + middle + second. */
   public static String i(int first, int second, String prefix, String middle) {
      return prefix + first + middle + second;
   }

   /** Appends the flag and the suffix and returns the text. */
   public static String n(StringBuilder builder, boolean value, String suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }
}
