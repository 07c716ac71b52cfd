/*
 * Captures five values at construction and, on each call to l, passes them unchanged to
 * DictationUiKt.e along with the composer and a changed value taken from b2a.b(1).
 */
package unnamed;

public final class BottomBarContent implements cb3 {
   public final long $content;
   public final float $scaleTolerance;
   public final ActionCallback $enterSpec;
   public final ActionCallback $exitSpec;
   public final Config2 $dropdownConfig;

   public BottomBarContent(long content, float scaleTolerance, ActionCallback enterSpec, ActionCallback exitSpec, Config2 dropdownConfig, int flags) {
      this.$content = content;
      this.$scaleTolerance = scaleTolerance;
      this.$enterSpec = enterSpec;
      this.$exitSpec = exitSpec;
      this.$dropdownConfig = dropdownConfig;
   }

   @Override
   public final Object l(Object composerArg, Object changedArg) {
      ComposerScope composer = (ComposerScope)composerArg;
      ((Integer)changedArg).getClass();
      int changed = b2a.b(1);
      DictationUiKt.e(this.$content, this.$scaleTolerance, this.$enterSpec, this.$exitSpec, this.$dropdownConfig, composer, changed);
      return kotlin.Unit.INSTANCE;
   }
}
