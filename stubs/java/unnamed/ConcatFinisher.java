// Stand-in for an outlined string-concatenation helper (renamed): appends the last parts and builds the string.
package unnamed;

public final class ConcatFinisher {
   public static String finish(StringBuilder builder, int value, String suffix) {
      return builder.append(value).append(suffix).toString();
   }
}
