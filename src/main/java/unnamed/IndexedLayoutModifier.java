/*
 * Tracks the insets and visibility of one inset type, identified by index, in two mutable state
 * holders that start at EdgeInsets.DEFAULT and true. update refreshes both holders from a
 * WindowInsetsSnapshot. The four intrinsic-size methods each report one edge of the current
 * insets: top, right, bottom and left in turn. Identity for equals and hashCode is the index
 * alone.
 */
package unnamed;

public final class IndexedLayoutModifier implements InsetsSource {
   public final i26 spacingState;
   public final i26 visible;
   public final String label;
   public final short index;

   public IndexedLayoutModifier(int index, String label) {
      // The int is narrowed to short, so an index above 32767 wraps to a negative value.
      this.index = (short) index;
      this.label = label;
      this.spacingState = StateFactory.mutableOf(EdgeInsets.DEFAULT);
      this.visible = StateFactory.mutableOf(Boolean.TRUE);
   }

   @Override
   public final int minIntrinsicWidth(DensityUnits density) {
      return this.getSpacingState().top;
   }

   @Override
   public final int maxIntrinsicWidth(DensityUnits density, DirectionMode direction) {
      return this.getSpacingState().right;
   }

   @Override
   public final int minIntrinsicHeight(DensityUnits density) {
      return this.getSpacingState().bottom;
   }

   @Override
   public final int maxIntrinsicHeight(DensityUnits density, DirectionMode direction) {
      return this.getSpacingState().left;
   }

   public final EdgeInsets getSpacingState() {
      return (EdgeInsets)this.spacingState.getValue();
   }

   public int hashCode() {
      return this.index;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof IndexedLayoutModifier && this.index == ((IndexedLayoutModifier)other).index;
      }
   }

   public final void setVisible(boolean isVisible) {
      this.visible.setValue(isVisible);
   }

   public final void update(WindowInsetsSnapshot snapshot, int types) {
      short index = this.index;
      // A types value of 0 always updates; otherwise the index bits must overlap types, e.g. index
      // 8 with types 10 passes (8 & 10 = 8) but with types 2 returns early (8 & 2 = 0).
      if (types != 0 && (types & index) == 0) {
         return;
      }
      EdgeInsets insets = snapshot.impl.getInsets(index);
      this.spacingState.setValue(insets);
      this.setVisible(snapshot.impl.isVisible(index));
   }

   public String toString() {
      int left = this.getSpacingState().left;
      int top = this.getSpacingState().top;
      int right = this.getSpacingState().right;
      int bottom = this.getSpacingState().bottom;
      StringBuilder sb = new StringBuilder(this.label);
      sb.append("(");
      sb.append(left);
      sb.append(", ");
      sb.append(top);
      HashUtil.appendPair(right, bottom, ", ", ", ", sb);
      sb.append(")");
      return sb.toString();
   }
}
