package unnamed;
import kotlin.Unit;

import android.content.Context;

import java.util.List;


/**
 * The gateway pairing screen (mode 0 of the R8-merged GatewayContent, moved unchanged): title, status line, the
 * error and hint texts, the install/run commands, hints, the logs button, the Tailscale install link and the status surface.
 */
public final class GatewayPairingContent implements Function2 {
    public final Object pairState;
    public final Object onRetry;
    public final Object statusInfo;
    public final Object primaryText;
    public final Object secondaryText;
    public final Object installCommand;
    public final Object runCommand;
    public final Object notes;
    public final boolean showLogs;
    public final Object logsModel;
    public final Object transportState;
    public final Object context;
    public final Object navigator;
    public final Object onInstall;
    public final Object onSecondary;

    /**
     * Builds mode 0. actionBlock goes into onRetry and serves the top bar and the status surface.
     * retry and openApp go into onInstall and onSecondary. installCmd and runCmd may be null,
     * which hides their sections. list must not be null, since invoke calls isEmpty on it.
     */
    public GatewayPairingContent(PairState pairState, ActionBlock actionBlock, StatusInfo statusInfo, Failure text, Failure text2, String installCmd, String runCmd, List list, boolean showLogs, BooleanState logsModel, ConnectionInfo connectionInfo, Context context, ConnectHandler connectHandler, ActionBlock retry, ActionBlock openApp) {


        this.pairState = pairState;
        this.onRetry = actionBlock;
        this.statusInfo = statusInfo;
        this.primaryText = text;
        this.secondaryText = text2;
        this.installCommand = installCmd;
        this.runCommand = runCmd;
        this.notes = list;
        this.showLogs = showLogs;
        this.logsModel = logsModel;
        this.transportState = connectionInfo;
        this.context = context;
        this.navigator = connectHandler;
        this.onInstall = retry;
        this.onSecondary = openApp;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        PairState pairState = (PairState) this.pairState;
        ActionBlock retry = (ActionBlock) this.onRetry;
        StatusInfo status = (StatusInfo) this.statusInfo;
        Failure errorText = (Failure) this.primaryText;
        Failure hintText = (Failure) this.secondaryText;
        String installCommand = (String) this.installCommand;
        String runCommand = (String) this.runCommand;
        List hints = (List) this.notes;
        BooleanState logsModel = (BooleanState) this.logsModel;
        ConnectionInfo connectionInfo = (ConnectionInfo) this.transportState;
        Context context = (Context) this.context;
        ConnectHandler navigator = (ConnectHandler) this.navigator;
        ActionBlock installAction = (ActionBlock) this.onInstall;
        ActionBlock openAppAction = (ActionBlock) this.onSecondary;
        Composer composer2 = (Composer) composer;
        int flags = ((Integer) changed).intValue();
        // When the low two bits of flags equal 2, no input changed and the composer may
        // skip. The else branch then calls skipToGroupEnd instead of emitting anything.
        if (composer2.shouldExecute(flags & 1, (flags & 3) != 2)) {
            FillElement modifier = SizeModifiers.fillMaxSize;
            LayoutPolicy columnPolicy = ModifierFactory.measurePolicy(Arrangements.top, Alignments.start, composer2, 0);
            int layoutId = Long.hashCode(composer2.compoundKeyHash);
            ComposerScrollState scrollState = composer2.currentScrollState();
            UiModifier layoutModifier = ShapeFactory.shapeModifier(composer2, modifier);
            // On first composition (inserting) a node is created; on recomposition the
            // existing one is reused. The setters below must run in this order before any
            // child is emitted.
            composer2.startNode();
            boolean inserting = composer2.inserting;
            NodeFactory nodeFactory = LocalContext.nodeFactory;
            if (inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            NodeSetter measurePolicySetter = LayoutKeys.setMeasurePolicy;
            NodeUpdater.set(measurePolicySetter, composer2, columnPolicy);
            NodeSetter localsSetter = LayoutKeys.setLocals;
            NodeUpdater.set(localsSetter, composer2, scrollState);
            Integer layoutKey = layoutId;
            NodeSetter keyHashSetter = LayoutKeys.setKeyHash;
            NodeUpdater.set(keyHashSetter, composer2, layoutKey);
            // Runs right after the key hash is set, so the node sees the new hash.
            NodeUpdater.syncKeyHash(composer2);
            NodeSetter modifierSetter = LayoutKeys.setModifier;
            NodeUpdater.set(modifierSetter, composer2, layoutModifier);
            TitleText title;
            // A Java switch on a null enum throws, so pairState must be non-null. Only
            // Paired gets the "paired" title; every other state gets "Pair Gateway".
            switch (pairState) {
                case Paired: {
                    List titleArgs = ArrayUtils.asList(new Object[0]);
                    title = new TitleText("Gateway paired", titleArgs);
                    break;
                }
                default: {
                    List titleArgs = ArrayUtils.asList(new Object[0]);
                    title = new TitleText("Pair Gateway", titleArgs);
                    break;
                }
            }
            ErrorMessages.topBar(title, null, retry, composer2, 8);
            UiModifier padding = Paddings.padding(Insets.scaled(SizeModifiers.fillMaxWidth(new ScaleFlagNode(1.0f, true), 1.0f), Insets.current(composer2), true), 6.0f, 12.0f);
            VerticalAlignment rowAlignment = Alignments.centerVertically;
            LayoutPolicy rowPolicy = ModifierFactory.measurePolicy(Arrangements.spacedBy, rowAlignment, composer2, 54);
            int rowLayoutId = Long.hashCode(composer2.compoundKeyHash);
            ComposerScrollState rowScrollState = composer2.currentScrollState();
            UiModifier rowModifier = ShapeFactory.shapeModifier(composer2, padding);
            // Opens the row node. The endGroup(true) after the transport button closes it,
            // so the status surface lands in the column, not the row.
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(measurePolicySetter, composer2, rowPolicy);
            NodeUpdater.set(localsSetter, composer2, rowScrollState);
            NodeHelpers.applyKeyHash(rowLayoutId, composer2, keyHashSetter, composer2);
            NodeUpdater.set(modifierSetter, composer2, rowModifier);
            ErrorMessages.endStatus(ErrorMessages.buildStatus(NodeApprovalState.Recovery, pairState, null, null, 12), false, composer2, 0, 2);
            BaseModifier baseModifier = BaseModifier.INSTANCE;
            Spacers.spacer(composer2, SizeModifiers.height(baseModifier, 13.0f));
            String errorMessage = StringResolver.resolveTextComposable(errorText, composer2);
            LocalKey typographyKey = ThemeLocals.typography;
            TextStyleSpec titleStyle = ((TextStyles) composer2.consume(typographyKey)).title;
            LocalKey colorsKey = ThemeLocals.colors;
            Texts.show(errorMessage, null, ((Palette) composer2.consume(colorsKey)).onSurface, null, 0L, null, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 130042);
            Spacers.spacer(composer2, SizeModifiers.height(baseModifier, 8.0f));
            String hintMessage = StringResolver.resolveTextComposable(hintText, composer2);
            TextStyleSpec bodyStyle = ((TextStyles) composer2.consume(typographyKey)).body;
            Texts.show(hintMessage, null, ((Palette) composer2.consume(colorsKey)).onSurfaceVariant, null, 0L, null, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, bodyStyle, composer2, 0, 0, 130042);
            // Both branches open a replace group with a distinct key, even the empty one,
            // so the composer can tell which branch ran last time and keep its slots
            // aligned.
            if (installCommand == null) {
                composer2.startReplaceGroup(1260003458);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(1260003459);
                Spacers.spacer(composer2, SizeModifiers.height(baseModifier, 18.0f));
                // The bitwise | makes both change checks always run, and each records its
                // value in the composer. The LinkAction is rebuilt only when the context
                // instance or command changes; otherwise the remembered one is reused.
                boolean installChanged = composer2.changedInstance(context) | composer2.changed(installCommand);
                Object value = composer2.rememberedValue();
                // EMPTY means nothing was remembered yet, as on first composition.
                if (installChanged || value == ComposerSentinel.EMPTY) {
                    value = new LinkAction(context, installCommand, (byte) 6);
                    composer2.updateRememberedValue(value);
                }
                ErrorMessages.actionLink(installCommand, (ActionBlock) value, composer2, 0);
                composer2.endGroup(false);
            }
            if (runCommand == null) {
                composer2.startReplaceGroup(1260221078);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(1260221079);
                Spacers.spacer(composer2, SizeModifiers.height(baseModifier, 18.0f));
                String textKey = StringResolver.getAppString("On the Gateway computer, run:");
                TextStyleSpec labelStyle = ((TextStyles) composer2.consume(typographyKey)).label;
                Texts.show(textKey, null, ((Palette) composer2.consume(colorsKey)).onSurfaceVariant, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer2, 0, 0, 131066);
                Spacers.spacer(composer2, SizeModifiers.height(baseModifier, 8.0f));
                // Same rule as the install link: the remembered LinkAction is rebuilt only
                // when the context instance or runCommand changes.
                boolean runChanged = composer2.changedInstance(context) | composer2.changed(runCommand);
                Object runActionValue = composer2.rememberedValue();
                if (runChanged || runActionValue == ComposerSentinel.EMPTY) {
                    runActionValue = new LinkAction(context, runCommand, (byte) 7);
                    composer2.updateRememberedValue(runActionValue);
                }
                ErrorMessages.actionLink(runCommand, (ActionBlock) runActionValue, composer2, 0);
                composer2.endGroup(false);
            }
            // An empty hint list shows no spacer and no list.
            if (!hints.isEmpty()) {
                composer2.startReplaceGroup(1260673431);
                Spacers.spacer(composer2, SizeModifiers.height(baseModifier, 20.0f));
                ErrorMessages.listItems(hints, composer2, 0);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(1260796439);
                composer2.endGroup(false);
            }
            if (this.showLogs) {
                composer2.startReplaceGroup(1260838940);
                Spacers.spacer(composer2, SizeModifiers.height(baseModifier, 14.0f));
                // The ScopedAction is recreated only when logsModel changes.
                boolean logsFlag = composer2.changed(logsModel);
                Object logsToken = composer2.rememberedValue();
                if (logsFlag || logsToken == ComposerSentinel.EMPTY) {
                    logsToken = new ScopedAction(logsModel, (byte) 8);
                    composer2.updateRememberedValue(logsToken);
                }
                Buttons.button((ActionBlock) logsToken, null, false, null, null, null, ButtonStyles.logsLabel, composer2, 805306368, 510);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(1261080151);
                composer2.endGroup(false);
            }
            // The install link only shows while Tailscale is required, missing, and no cleanup is running.
            String appUrl = connectionInfo != null ? (connectionInfo.requiresTailscale && connectionInfo.tailscaleMissing) ? !ComparisonUtil.equal(connectionInfo.phase, "transport-cleanup") ? "https://tailscale.com/docs/install/android" : null : null : null;
            if (appUrl == null) {
                composer2.startReplaceGroup(1261152039);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(1261152040);
                // The CopyAction is rebuilt only when the navigator instance or the chosen
                // address changes.
                boolean transportChanged = composer2.changedInstance(navigator) | composer2.changed(appUrl);
                Object transportActionValue = composer2.rememberedValue();
                if (transportChanged || transportActionValue == ComposerSentinel.EMPTY) {
                    transportActionValue = new CopyAction(navigator, appUrl, (byte) 1);
                    composer2.updateRememberedValue(transportActionValue);
                }
                Buttons.button((ActionBlock) transportActionValue, null, false, null, null, null, ButtonStyles.installLabel, composer2, 805306368, 510);
                composer2.endGroup(false);
            }
            // Closes the row node opened for the status line.
            composer2.endGroup(true);
            if (status == null) {
                composer2.startReplaceGroup(1508916079);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(1508916080);
                // installAction and openAppAction come from the constructor's retry and
                // openApp arguments, and retry from actionBlock. A null status skips this
                // surface entirely.
                ErrorMessages.surface(ComposableLambdaFactory.rememberTransition(1921216734, new ContentBlock(status, installAction, openAppAction, retry, (byte) 3), composer2), composer2, 6);
                composer2.endGroup(false);
            }
            // Closes the column node opened at the top of this branch.
            composer2.endGroup(true);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
