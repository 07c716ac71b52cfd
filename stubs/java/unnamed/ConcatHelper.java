// Stand-in for an outlined string-concatenation helper (renamed): starts a StringBuilder.
package unnamed;

public final class ConcatHelper {
   public static StringBuilder start(String a, String b, String c, String d, String e) {
      return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
   }
}
