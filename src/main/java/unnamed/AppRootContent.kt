package unnamed

/**
 * The app's root screen over the [viewModel], as MainActivity sets it: the onboarding flow until
 * onboarding is completed, then the main navigation ([MainNavigationKt.MainNavigation]).
 */
class AppRootContent(@JvmField val viewModel: NodeViewModel) : (Composer, Int) -> kotlin.Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val onboarded = StateUtils.collectAsState(viewModel.onboardingCompleted, composer).value == true
        if (!onboarded) {
            composer.startReplaceGroup(-2016512011)
            OnboardingFlowKt.OnboardingFlow(viewModel, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-2016512012)
            MainNavigationKt.MainNavigation(viewModel, composer, 0)
            composer.endReplaceGroup()
        }
    }
}
