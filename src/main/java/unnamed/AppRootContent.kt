package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration

/**
 * The app's root screen over the [viewModel], as MainActivity sets it, under the app theme chosen on the appearance
 * page (mode, family, accent; the System mode follows the system's night setting), the system bars' icons dark over its
 * light palette and light over its dark one: the onboarding flow until
 * onboarding is completed, then the main navigation ([MainNavigationKt.MainNavigation]).
 */
class AppRootContent(@JvmField val viewModel: NodeViewModel) : (Composer, Int) -> kotlin.Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val mode = StateUtils.collectAsState(viewModel.themeMode, composer).value as ThemeMode
        val family = StateUtils.collectAsState(viewModel.settings.themeFamily, composer).value as ThemeOption?
        val accent = StateUtils.collectAsState(viewModel.accentColor, composer).value as Long?
        val context = composer.consume(CompositionLocals.LocalContext) as Context
        val systemDark = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        val dark = mode.isDark(systemDark)
        Effects.sideEffect(composer, {
            (context as? Activity)?.window?.let { WindowInsetsControllerImpl30(it).run { setLightStatusBars(!dark); setLightNavigationBars(!dark) } }
            kotlin.Unit
        })
        CompositionLocalsKt.provideTheme(dark, family, accent, { c: Composer, _: Int -> content(c) }, composer, 0, 0)
    }

    private fun content(composer: Composer) {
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
