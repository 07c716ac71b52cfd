package unnamed;
import kotlin.Unit;

/**
 * The node approval step's bottom bar content (moved out of PaddingLambda, where it was its kind 2,
 * the default branch): the "I have approved" button, which shows "Checking approval…" while the
 * flag says the approval is being checked.
 */
public final class ApprovalFooterContent implements ComposableFunction {
   public final ActionCallback action;
   public final boolean flag;

   public ApprovalFooterContent(boolean flag, ActionCallback action) {
      this.flag = flag;
      this.action = action;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1, Object arg2) {
      Unit unit = Unit.INSTANCE;
         Object scope = arg0;
         Composer composer = (Composer)arg1;
         int changedFlags = (Integer)arg2;
         scope.getClass();
         if(composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
            // Both labels are rebuilt on each execution, each with an empty argument list.
            Object[] approvedArgs = new Object[0];
            StateFlow localeVersion = LocalizedStringsKt.localeVersion;
            ErrorResult2 approvedLabel = new ErrorResult2("I have approved", ArrayHelpers.toList(approvedArgs));
            Object[] checkingArgs = new Object[0];
            ErrorResult2 checkingLabel = new ErrorResult2("Checking approval…", ArrayHelpers.toList(checkingArgs));
            Object buttonModifier = OnboardingViews.buttonModifier();
            OnboardingViews.loadingButton(approvedLabel, checkingLabel, this.flag, buttonModifier, this.action, composer, 72);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
   }
}
