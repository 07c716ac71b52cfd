/*
 * Consumer that ignores its second argument and throws whatever TypeBindings.asThrowable makes of
 * the first; loading the class also registers a nested TypeBindings chain built on ErrorRecord.
 */
package unnamed;

public final class ErrorRethrower implements Consumer3 {
   public static final ErrorRethrower INSTANCE = new ErrorRethrower();

   static {
      Class<ErrorRecord> c = ErrorRecord.class;
      Class<ErrorRecord> c1 = ErrorRecord.class;
      TypeBindings.register(TypeBindings.bind(ErrorRecord.class, TypeBindings.withIndex(TypeBindings.bind(c1, TypeBindings.withIndex(TypeBindings.bind(c, new BindingStep(1)), 2)), 3)));
   }

   @Override
   public final void accept(Object obj, Object obj1) {
      throw TypeBindings.asThrowable(obj);
   }
}
