// Stand-in for kotlin.collections.CollectionsKt.joinToString$default (renamed): hands on to the real joinToString.
package unnamed;

public final class JoinHelper {
   public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
      return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
   }
}
