/*
 * Loading the class registers, through CanvasRestore, a ProtoOption binding nested three levels
 * deep around a ValueFactory. The Consumer3 fail callback always throws the error that
 * CanvasRestore.createError builds from its first argument.
 */
package unnamed;

public final class ClassRegistrar implements Consumer3 {
   public static final ClassRegistrar INSTANCE = new ClassRegistrar();

   static {
      Class<ProtoOption> innerClass = ProtoOption.class;
      Class<ProtoOption> middleClass = ProtoOption.class;
      CanvasRestore.register(CanvasRestore.bind(ProtoOption.class, CanvasRestore.wrap(CanvasRestore.bind(middleClass, CanvasRestore.wrap(CanvasRestore.bind(innerClass, new ValueFactory(1)), 2)), 3)));
   }

   @Override
   public final void fail(Object value, Object other) {
      throw CanvasRestore.createError(value);
   }
}
