// Stand-in for Kotlin's NoWhenBranchMatched intrinsics (renamed): each throws kotlin.NoWhenBranchMatchedException.
package unnamed;

public final class Assertions2 {
   private Assertions2() {
   }

   public static void unreachable() {
      throw new kotlin.NoWhenBranchMatchedException();
   }

   public static void noWhenBranchMatched() {
      throw new kotlin.NoWhenBranchMatchedException();
   }

   public static void fail() {
      throw new kotlin.NoWhenBranchMatchedException();
   }

   public static void unexpectedValue() {
      throw new kotlin.NoWhenBranchMatchedException();
   }
}
