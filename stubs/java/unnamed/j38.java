// Stand-in for kotlin's synchronized lazy under another name (Room's lazily created DAOs): the same as unnamed.Lazy.
package unnamed;

public class j38 extends Lazy {
   public j38(kotlin.jvm.functions.Function0 initializer) {
      super(initializer);
   }
}
