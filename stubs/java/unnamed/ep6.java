// Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass (renamed): hands on to the stdlib.
package unnamed;

public final class ep6 {
   private ep6() {
   }

   public static kotlin.reflect.KClass a(Class cls) {
      return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls);
   }
}
