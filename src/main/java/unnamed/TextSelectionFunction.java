/*
 * Six-argument callback that unboxes its arguments and forwards them to a SelectionLayoutState.
 * Both packed offsets are converted with the density, the first flag is stored, and the selection
 * is laid out from the converted offsets with the second flag and the direction.
 */
package unnamed;

import java.io.Serializable;

public final class TextSelectionFunction implements SixArgFunction {
   public final SelectionLayoutState state;

   public TextSelectionFunction(SelectionLayoutState state) {
      this.state = state;
   }

   @Override
   public final Object invoke(Object flagArg, Object densityArg, Object startArg, Object endArg, Object secondFlagArg, Serializable directionArg) {
      // A wrong argument type throws ClassCastException, and a null Boolean throws
      // NullPointerException when unboxed.
      boolean flag = (Boolean) flagArg;
      DensityInfo density = (DensityInfo) densityArg;
      PackedOffset start = (PackedOffset) startArg;
      PackedOffset end = (PackedOffset) endArg;
      boolean secondFlag = (Boolean) secondFlagArg;
      Flag direction = (Flag) (Object) directionArg;
      long startValue = start.packedValue;
      SelectionLayoutState state = this.state;
      long startOffset = state.convertOffset(density, startValue);
      long endOffset = state.convertOffset(density, end.packedValue);
      // The flag is stored after both conversions and before layoutSelection runs; keep that order
      // if layoutSelection depends on the flag.
      state.setSelectionFlag(flag);
      return state.layoutSelection(startOffset, endOffset, secondFlag, direction);
   }
}
