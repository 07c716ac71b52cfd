/*
 * Value object pairing a capture id with an epoch number, with equality and hashing on both
 * fields.
 */
package unnamed;

public final class TalkPttOwnership {
   public final String captureId;
   public final long epoch;

   public TalkPttOwnership(String captureId, long epoch) {
      super();
      // Throws NullPointerException on a null capture id, so hashCode can call
      // captureId.hashCode() safely.
      captureId.getClass();
      this.captureId = captureId;
      this.epoch = epoch;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TalkPttOwnership)) {
         return false;
      } else {
         TalkPttOwnership ownership = (TalkPttOwnership)other;
         if(!Objects2.areEqual(this.captureId, ownership.captureId)) {
            return false;
         } else if(this.epoch != ownership.epoch) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Long.hashCode(epoch) is (int)(epoch ^ (epoch >>> 32)); for epoch 5 and id hash h the
      // result is 31h + 5.
      return Long.hashCode(this.epoch) + this.captureId.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "TalkPttOwnership(captureId=" + this.captureId + ", epoch=" + this.epoch + ")";
   }
}
