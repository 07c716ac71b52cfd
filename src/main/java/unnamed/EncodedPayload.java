/*
 * Pairs a payload kind with its raw bytes and exposes one shared comparator instance.
 */
package unnamed;

public final class EncodedPayload {

   public static final BaseComparator Codec;
   public final PayloadKind kind;
   public final byte[] bytes;


   static {
      Codec = new BaseComparator((byte)6);
   }

   public EncodedPayload(PayloadKind kind, byte[] bytes) {
      this.kind = kind;
      // Keeps the caller's array reference, so later changes to that array show through here.
      this.bytes = bytes;
   }
}
