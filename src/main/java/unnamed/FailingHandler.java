/*
 * Singleton whose handle always throws the exception TypeChains.failure builds from the first
 * argument. Class loading also builds and seals a three-level TypeChains chain over ConfigOption.
 */
package unnamed;

public final class FailingHandler implements Consumer3 {
   public static final FailingHandler INSTANCE = new FailingHandler();

   @Override
   public void handle(Object value, Object other) {
      throw TypeChains.failure(value);
   }

   static {
      Class<ConfigOption> innerClass = ConfigOption.class;
      Class<ConfigOption> middleClass = ConfigOption.class;
      TypeChains.seal(TypeChains.chain(ConfigOption.class, TypeChains.wrap(TypeChains.chain(middleClass, TypeChains.wrap(TypeChains.chain(innerClass, new Mapper(1)), 2)), 3)));
   }
}
