/*
 * Re-enters AppTheme.provide when a composition restarts. The constructor stores the five captured
 * arguments and the changed-flags int. invoke casts them back to state, motion, shapes, typography
 * and content, in that order. It passes the composer from its first argument, ignores the second,
 * and returns Unit.
 */
package unnamed;
import kotlin.Unit;


/**
 * Split out of the R8-merged GatewayStatusContent (its body 2, unchanged): the restart of AppTheme.provide.
 */
public final class AppThemeRestart implements SuspendFunction2 {
   public final int number;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   public AppThemeRestart(Object first, Object second, Object third, Object fourth, Object fifth, int number) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.number = number;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      // The casts rely on the constructor order matching provide's parameters; a mismatch throws
      // ClassCastException only when a restart runs.
      ThemeState themeState = (ThemeState)this.first;
      ThemeMotion motion = (ThemeMotion)this.second;
      ThemeShapes shapes = (ThemeShapes)this.third;
      ThemeTypography typography = (ThemeTypography)this.fourth;
      ComposableLambdaImpl content = (ComposableLambdaImpl)this.fifth;
      Composer composer = (Composer)arg0;
      // Here bit 0 is set on number before updateChangedFlags runs.
      AppTheme.provide(themeState, motion, shapes, typography, content, composer, Bits.updateChangedFlags(this.number | 1));
      return Unit.INSTANCE;
   }
}
