package unnamed

/**
 * The app's root screen over the [viewModel], as MainActivity sets it: the gateway status line.
 * The onboarding and navigation screens are not in the build yet.
 */
class AppRootContent(@JvmField val viewModel: NodeViewModel) : (Composer, Int) -> kotlin.Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val status = StateUtils.collectAsState(viewModel.gatewayStatus, composer).value as GatewayStatus
        MaterialText.text(status.text, null, composer)
    }
}
