/*
 * Consumer whose accept always throws, built by Errors.unexpected from the value it received. Its
 * static block registers an error spec for ProtoOption made of three nested levels, tagged 1 at
 * the innermost level, then 2, then 3 at the outermost.
 */
package unnamed;

public final class ThrowingSerializer implements Consumer3 {
   public static final ThrowingSerializer INSTANCE = new ThrowingSerializer();

   static {
      Class<ProtoOption> innerClass = ProtoOption.class;
      Class<ProtoOption> middleClass = ProtoOption.class;
      Errors.register(Errors.forClass(ProtoOption.class, Errors.withTag(Errors.forClass(middleClass, Errors.withTag(Errors.forClass(innerClass, new TagSpec(1)), 2)), 3)));
   }

   @Override
   public final void accept(Object value, Object extra) {
      throw Errors.unexpected(value);
   }
}
