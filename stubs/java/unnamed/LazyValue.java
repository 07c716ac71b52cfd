// Stand-in for kotlin's synchronized lazy under another name (lazily built serializers and factories): the same as unnamed.Lazy.
package unnamed;

public class LazyValue extends Lazy {
   public LazyValue(kotlin.jvm.functions.Function0 initializer) {
      super(initializer);
   }
}
