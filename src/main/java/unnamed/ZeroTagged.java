/*
 * TaggedBase subclass constructed with tag 0 on every instance.
 */
package unnamed;

public final class ZeroTagged extends TaggedBase {
   public ZeroTagged(Object value) {
      super((byte)0);
   }
}
