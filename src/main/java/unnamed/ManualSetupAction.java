/*
 * Runs the manual-entry branch of gateway pairing, reading the typed token, host and other manual
 * fields from shared state holders and then either reporting a status or starting pairing. A token
 * that parses as a setup code only sets a status saying so. Otherwise the manual fields are built
 * into a gateway config. A config that cannot be built produces a URL-issue status, and a built
 * one is handed to startPairing together with the remaining state holders.
 */
package unnamed;

public final class ManualSetupAction extends FunctionRefBase implements ActionCallback
{
    public final MutableState2 comment;
    public final MutableState2 label;
    public final MutableState2 icon;
    public final MutableState2 value;
    public final ReadableState entries;
    public final ReadableState key;
    public final ReadableState visible;
    public final MutableState2 enabled;
    public final MutableState2 cache;
    public final NodeViewModel model;
    public final MutableState2 name;
    public final MutableState2 color;
    public final MutableState2 async;
    public final MutableState2 buttons;
    public final MutableState2 config;
    
    /**
     * Parameters are stored under different field names, for example value goes to icon and color
     * to label, so trace the assignments below before changing either side.
     */
    public ManualSetupAction(final MutableState2 value, final MutableState2 color, final MutableState2 async, final MutableState2 config, final MutableState2 entries, final MutableState2 visible, final MutableState2 key, final MutableState2 enabled, final MutableState2 cache, final NodeViewModel model, final MutableState2 name, final MutableState2 label, final MutableState2 comment, final MutableState2 icon, final MutableState2 buttons) {
        super(0, PairFromManualFieldsFunction.class, "pairFromManualFields", "OnboardingFlow$lambda$4$pairFromManualFields(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lai/openclaw/app/MainViewModel;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.icon = value;
        this.label = color;
        this.comment = async;
        this.buttons = config;
        this.entries = entries;
        this.visible = visible;
        this.key = key;
        this.value = enabled;
        this.enabled = cache;
        this.model = model;
        this.cache = name;
        this.async = label;
        this.color = comment;
        this.config = icon;
        this.name = buttons;
    }
    
    @Override
    public final Object invoke() {
        final String tokenText = (String)this.icon.getValue();
        // getClass() throws NullPointerException if the token text is null, so a missing token
        // fails before any parsing.
        tokenText.getClass();
        final String candidate = SetupCodeUtils.extractCandidate(tokenText);
        // A token with no extractable candidate skips setup-code parsing and is handled as a
        // manual token.
        final ParsedSetupCode parsedSetupCode = (candidate != null) ? SetupCodeUtils.parseSetupCode(candidate) : null;
        final NodeViewModel model = this.model;
        final MutableState2 label = this.label;
        if (parsedSetupCode != null) {
            // Setting this status is the only effect in this branch; no pairing is attempted.
            label.setValue(SetupStatus.ManualTokenLooksLikeSetupCode);
        }
        else {
            final HostInfo hostInfo = SetupCodeUtils.parseHost((String)this.comment.getValue(), (Boolean)this.buttons.getValue());
            final String entriesText = (String)this.entries.getValue();
            // The numeric state is truncated to an int and passed to buildConfig as text, so
            // 8080.0 becomes "8080".
            final String numberText = String.valueOf(((Number)this.visible.getValue()).intValue());
            final boolean booleanValue = (Boolean)this.key.getValue();
            final String commentText = (String)this.comment.getValue();
            final String valueText = (String)this.value.getValue();
            final GatewayConnectConfig gatewayConfig = SetupCodeUtils.buildConfig(false, "", entriesText, numberText, booleanValue, commentText, valueText, hostInfo.resolved, (String)this.icon.getValue(), "", (String)this.enabled.getValue());
            if (gatewayConfig == null) {
                final String url = SetupCodeUtils.buildUrl((String)this.comment.getValue(), (String)this.value.getValue(), hostInfo.resolved);
                UrlIssue issue;
                // A URL that cannot be built, or one that validates without a reported issue, is
                // reported as INVALID_URL.
                if (url == null || (issue = SetupCodeUtils.validateUrl(url).issue) == null) {
                    issue = UrlIssue.INVALID_URL;
                }
                label.setValue(SetupCodeUtils.describe(issue, ConnectionSource.MANUAL));
            }
            else {
                OnboardingPairingKt.startPairing(model, label, this.cache, this.async, this.color, this.config, this.name, gatewayConfig, ConnectionMode.Manual);
            }
        }
        // Always returns the shared void result; outcomes are communicated only through the label
        // state and startPairing.
        return VoidResult.INSTANCE;
    }
}
