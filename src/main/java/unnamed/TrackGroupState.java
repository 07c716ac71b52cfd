/*
 * Snapshot of one media track group: its track count, an adaptive flag and per-track support
 * levels and selection marks. The constructor checks that both arrays match the group length and
 * clones them, so later changes to the caller's arrays leave the snapshot unchanged. The static
 * FIELD constants are base-36 key strings.
 */
package unnamed;

import java.util.Arrays;

public final class TrackGroupState {
   public static final String FIELD_LENGTH;
   public static final String FIELD_TRACK_GROUP;
   public static final String FIELD_ADAPTIVE;
   public static final String FIELD_TRACK_SUPPORT;
   public final int length;
   public final MediaTrackGroup trackGroup;
   public final boolean adaptive;
   public final int[] trackSupport;
   public final boolean[] trackSelected;

   public TrackGroupState(MediaTrackGroup group, boolean adaptive, int[] trackSupport, boolean[] trackSelected) {
      super();
      this.length = group.length;
      // Both arrays must have exactly one entry per track; a length mismatch fails the
      // checkArgument.
      Assertions.checkArgument(this.length == trackSupport.length && this.length == trackSelected.length);
      this.trackGroup = group;
      boolean isAdaptive;
      // A group counts as adaptive only with more than one track; a single-track group with
      // adaptive true stores false.
      if(adaptive && this.length > 1) {
         isAdaptive = true;
      } else {
         isAdaptive = false;
      }

      this.adaptive = isAdaptive;
      this.trackSupport = (int[])trackSupport.clone();
      this.trackSelected = (boolean[])trackSelected.clone();
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         // Exact class comparison, so a subclass instance never equals this class.
         if(other == null || TrackGroupState.class != other.getClass()) {
            return false;
         }

         TrackGroupState state = (TrackGroupState)other;
         if(this.adaptive != state.adaptive || !this.trackGroup.equals(state.trackGroup) || !Arrays.equals(this.trackSupport, state.trackSupport) || !Arrays.equals(this.trackSelected, state.trackSelected)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int result = this.trackGroup.hashCode();
      byte adaptiveBit;
      if(this.adaptive) {
         adaptiveBit = 1;
      } else {
         adaptiveBit = 0;
      }

      // Computed as ((group * 31 + adaptiveBit) * 31 + hash(trackSupport)) * 31 +
      // hash(trackSelected), matching the fields equals compares.
      result = (result * 31 + adaptiveBit) * 31 + Arrays.hashCode(this.trackSupport);
      return Arrays.hashCode(this.trackSelected) + result * 31;
   }

   static {
      String tag = Tags.DEFAULT;
      // Radix 36 turns 0, 1, 3 and 4 into the one-character keys "0", "1", "3" and "4".
      FIELD_LENGTH = Integer.toString(0, 36);
      FIELD_TRACK_GROUP = Integer.toString(1, 36);
      FIELD_ADAPTIVE = Integer.toString(3, 36);
      FIELD_TRACK_SUPPORT = Integer.toString(4, 36);
   }
}
