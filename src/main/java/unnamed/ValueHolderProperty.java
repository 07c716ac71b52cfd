package unnamed;

public final class ValueHolderProperty extends BoundPropertyReference implements ValueProvider2 {
   public final byte kind;

   public ValueHolderProperty(Object owner, Class moduleName, String name, String descriptor, int flags, byte kind) {
      super(owner, moduleName, name, descriptor, flags);
      this.kind = kind;
   }

   @Override
   public final Object getCurrent() {
      return this.get();
   }

   @Override
   public final KCallable asDelegate() {
      return this;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         case 0:
            return ((ValueBox)this.receiver).value;
         default:
            return ((MutableState2)this.receiver).getValue();
      }
   }
}
