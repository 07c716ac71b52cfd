package unnamed;

public abstract class EmToPxConverter {
   public static final long DEFAULT_FONT_SIZE = TextUnits.sp(14);

   public static final long convertEmToPx(long fontSize, long multiplier) {
      if (TextUnitOps.isEm(multiplier)) {
         if (!TextUnitOps.isEm(fontSize)) {
            // Unit type bits of the font size; zero means no unit, so the default size is used.
            long fontSizeType = fontSize & 1095216660480L;
            if (fontSizeType == 0L) {
               float scale = TextUnitOps.getValue(multiplier);
               long defaultSize = DEFAULT_FONT_SIZE;
               TextUnits.checkArithmetic(defaultSize);
               return TextUnits.pack(TextUnitOps.getValue(defaultSize) * scale, defaultSize & 1095216660480L);
            } else {
               float scale = TextUnitOps.getValue(multiplier);
               TextUnits.checkArithmetic(fontSize);
               return TextUnits.pack(TextUnitOps.getValue(fontSize) * scale, fontSizeType);
            }
         } else {
            Logger3.reportError(HashUtil.join("Cannot convert Em to Px when style.fontSize is Em (", (Object) TextUnitOps.describe(multiplier), "). Please declare the style.fontSize with Sp units instead."));
            return 0L;
         }
      } else {
         Logger3.reportArgumentError(HashUtil.join("The multiplier must be in em, but was ", (Object) TextUnitOps.describe(multiplier), "."));
         return 0L;
      }
   }
}
