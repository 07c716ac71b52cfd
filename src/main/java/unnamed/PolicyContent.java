/*
 * Draws a notification-forwarding policy screen as one composable body built from sixteen values
 * captured at construction. On each run that is not skipped, invoke reads the current state values
 * and emits, in order, two toggle rows (forwarding and quiet hours), four info rows, a row node
 * holding an access chip, a scaffold built from the policy name, and the app list. Callbacks are
 * cached in the composer's remembered slots and rebuilt only when the inputs they capture change,
 * so the remembered reads must come in the same order on every run. invoke writes none of the
 * state itself; edits go through the callbacks it hands to the rows and the list.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;

import java.util.List;
import java.util.Set;

public final class PolicyContent implements SuspendFunction2 {
    public final NodeViewModel $appModel;
    public final Context $context;
    public final PermissionLauncher $forwardingConfig;
    public final AnimatedState $quietStart;
    public final AnimatedState $quietEnd;
    public final String $policyName;
    public final List $packageList;
    public final MutableState2 $selectedApps;
    public final AnimatedState $forwardingEnabled;
    public final MutableState2 $accessGranted;
    public final AnimatedState $quietHoursEnabled;
    public final AnimatedState $rateLimit;
    public final MutableState2 $mode;
    public final MutableState2 $servers;
    public final MutableState2 $allowTools;
    public final MutableState2 $allowResources;

    public PolicyContent(NodeViewModel appModel, Context context, PermissionLauncher forwardingConfig, MutableState2 quietStart, MutableState2 quietEnd, String policyName, List packageList, MutableState2 selectedApps, MutableState2 forwardingEnabled, MutableState2 accessGranted, MutableState2 quietHoursEnabled, MutableState2 rateLimit, MutableState2 mode, MutableState2 servers, MutableState2 allowTools, MutableState2 allowResources) {
        this.$appModel = appModel;
        this.$context = context;
        this.$forwardingConfig = forwardingConfig;
        this.$quietStart = quietStart;
        this.$quietEnd = quietEnd;
        this.$policyName = policyName;
        this.$packageList = packageList;
        this.$selectedApps = selectedApps;
        this.$forwardingEnabled = forwardingEnabled;
        this.$accessGranted = accessGranted;
        this.$quietHoursEnabled = quietHoursEnabled;
        this.$rateLimit = rateLimit;
        this.$mode = mode;
        this.$servers = servers;
        this.$allowTools = allowTools;
        this.$allowResources = allowResources;
    }

    @Override
    public final Object invoke(Object object, Object changed) {
        Composer composer = (Composer) object;
        int flags = (Integer) changed;
        // The low two bits of flags tell the composer whether this group may be skipped; when
        // shouldExecute says no, the else branch keeps the previous run's output.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            String forwardTitle = LocalizedStringsKt.getAppString("Forward Notifications");
            AnimatedState forwardingEnabled = this.$forwardingEnabled;
            // The summary follows the live forwarding state, so it switches text on the next run
            // after that state flips.
            String forwardSummary = ((Boolean) forwardingEnabled.getValue()).booleanValue() ? LocalizedStringsKt.getAppString("OpenClaw can receive selected alerts.") : LocalizedStringsKt.getAppString("Alerts stay on this phone.");
            ImageVector notificationsIcon = LayoutUtils2.getNotificationsIcon();
            boolean forwardingOn = (Boolean) forwardingEnabled.getValue();
            NodeViewModel appModel = this.$appModel;
            boolean appModelChanged = composer.changed(appModel);
            Context context = this.$context;
            // Non-short-circuit | makes every changed() call run, because each one compares and
            // records its own slot; with || a true first result would skip later calls and
            // misalign the slots read after them.
            boolean contextChanged = appModelChanged | composer.changed(context);
            PermissionLauncher forwardingConfig = this.$forwardingConfig;
            boolean forwardingInputsChanged = contextChanged | composer.changed(forwardingConfig);
            Object forwardingToggle = composer.rememberedValue();
            MutableState2 accessGranted = this.$accessGranted;
            Object empty = ComposerKeys.EMPTY;
            // The toggle handler is rebuilt when appModel, context or forwardingConfig differ from
            // the last run, or on first composition when the slot still holds EMPTY; accessGranted
            // is passed in without its own changed() check.
            if (forwardingInputsChanged || forwardingToggle == empty) {
                forwardingToggle = new ForwardingToggleHandler(appModel, context, forwardingConfig, accessGranted);
                composer.updateRememberedValue(forwardingToggle);
            }
            Callback3 onForwardingToggle = (Callback3) (FunctionReference) forwardingToggle;
            SettingsToggleRow forwardRow = new SettingsToggleRow(forwardTitle, forwardSummary, notificationsIcon, forwardingOn, onForwardingToggle, true);
            String quietTitle = LocalizedStringsKt.getAppString("Quiet Hours");
            Object[] quietArgs = new Object[2];
            AnimatedState quietStart = this.$quietStart;
            quietArgs[0] = (String) quietStart.getValue();
            AnimatedState quietEnd = this.$quietEnd;
            quietArgs[1] = (String) quietEnd.getValue();
            // quietArgs hands the current start and end strings, index 0 then 1, to the localized
            // template.
            String quietSummary = LocalizedStringsKt.getAppString("$quietStart to $quietEnd", quietArgs);
            ImageVector quietIcon = IconUtils.getIcon();
            boolean quietHoursOn = (Boolean) this.$quietHoursEnabled.getValue();
            // changedState compares the state objects themselves rather than their values, so
            // editing the times keeps the same ActionDispatcher.
            boolean quietInputsChanged = composer.changed(appModel) | composer.changedState(quietStart) | composer.changedState(quietEnd);
            Object quietToggle = composer.rememberedValue();
            if (quietInputsChanged || quietToggle == empty) {
                quietToggle = new ActionDispatcher(appModel, quietStart, quietEnd, (byte) 11);
                composer.updateRememberedValue(quietToggle);
            }
            SettingsToggleRow[] toggleRows = new SettingsToggleRow[2];
            toggleRows[0] = forwardRow;
            Callback3 onQuietToggle = (Callback3) quietToggle;
            toggleRows[1] = new SettingsToggleRow(quietTitle, quietSummary, quietIcon, quietHoursOn, onQuietToggle, true);
            // StatusList gets both toggle rows in display order, forwarding first.
            AboutContent.StatusList(CollectionsKt.listOf(toggleRows), composer, 0);
            String policyLabel = LocalizedStringsKt.getAppString("Policy");
            String policyName = this.$policyName;
            InfoRow policyRow = new InfoRow(policyLabel, policyName, false);
            String selectedLabel = LocalizedStringsKt.getAppString("Selected Apps");
            MutableState2 selectedApps = this.$selectedApps;
            // The row shows only a count, e.g. a selected set holding three entries gives "3".
            String selectedCount = String.valueOf(((Set) selectedApps.getValue()).size());
            InfoRow selectedRow = new InfoRow(selectedLabel, selectedCount, false);
            String rateLabel = LocalizedStringsKt.getAppString("Rate Limit");
            // e.g. a rate limit of 30 shows "30/min"; intValue drops any fraction.
            String rateValue = ((Number) this.$rateLimit.getValue()).intValue() + "/min";
            InfoRow rateRow = new InfoRow(rateLabel, rateValue, false);
            String accessLabel = LocalizedStringsKt.getAppString("Access");
            // The same accessGranted state drives this label and the chip text further down.
            String accessValue = ((Boolean) accessGranted.getValue()).booleanValue() ? LocalizedStringsKt.getAppString("Granted") : LocalizedStringsKt.getAppString("Setup");
            AboutContent.ShowInfoRows(CollectionsKt.listOf(new InfoRow[]{policyRow, selectedRow, rateRow, new InfoRow(accessLabel, accessValue, false)}), composer, 0);
            // The steps through endGroup emit one layout node by hand: fill the width, space
            // children 8 apart, and place the access chip inside it.
            Modifier fillWidth = SizeModifiers.size(ModifierCompanion.INSTANCE, 1.0F);
            Placer3 spacingAlignment = new Placer3((byte) 12);
            ComposedValue rowPolicy = RememberedPairs.rememberPair(new PaddingSpec(8.0F, true, spacingAlignment), SharedConstant.VERTICAL_ALIGNMENT, composer, 6);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            ScrollState3 localScope = composer.currentCompositionLocalScope();
            Modifier rowModifier = ShapeFactory.toShape(composer, fillWidth);
            Node2.factory.getClass();
            composer.startReusableNode();
            // A new node is created only while inserting new content; on later runs the existing
            // node is reused and only the properties set below are reapplied.
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(NodeSetters.LOCAL_SCOPE, composer, localScope);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(NodeSetters.COMPOSITE_KEY_HASH, composer, keyHashValue);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(NodeSetters.MODIFIER, composer, rowModifier);
            String accessAction = ((Boolean) accessGranted.getValue()).booleanValue() ? LocalizedStringsKt.getAppString("Check Access") : LocalizedStringsKt.getAppString("Open System Access");
            boolean contextChangedForAction = composer.changed(context);
            Object openAccess = composer.rememberedValue();
            // This callback depends only on context, so it is rebuilt only when context changes.
            if (contextChangedForAction || openAccess == empty) {
                openAccess = new ContextCallback(context, (byte) 10);
                composer.updateRememberedValue(openAccess);
            }
            ChannelComponents.showToggleChip(0, 24, (ActionCallback) openAccess, composer, null, new ScaleFlagNode(1.0F, true), accessAction, false);
            // Closes the node opened by startReusableNode; without it everything emitted
            // afterwards would nest inside this row.
            composer.endGroup(true);
            // The scaffold content is built from policyName and appModel through
            // rememberTransition under a constant key and passed to Scaffold.Root.
            Scaffold.Root(null, null, ComposeUtils.rememberTransition(930845599, new ScaffoldContent(policyName, appModel, (byte) 27), composer), composer, 384, 3);
            ListMode mode = (ListMode) this.$mode.getValue();
            Set selected = (Set) selectedApps.getValue();
            MutableState2 servers = this.$servers;
            String serversValue = (String) servers.getValue();
            MutableState2 allowTools = this.$allowTools;
            boolean allowToolsValue = (Boolean) allowTools.getValue();
            MutableState2 allowResources = this.$allowResources;
            boolean allowResourcesValue = (Boolean) allowResources.getValue();
            Object serversSetter = composer.rememberedValue();
            // These three setters capture state objects rather than values and are created only
            // when their slot is EMPTY, so they persist across runs and are never rebuilt.
            if (serversSetter == empty) {
                serversSetter = new DispatchFunction(servers, (byte) 29);
                composer.updateRememberedValue(serversSetter);
            }
            Callback3 onServersChange = (Callback3) serversSetter;
            Object allowToolsSetter = composer.rememberedValue();
            if (allowToolsSetter == empty) {
                allowToolsSetter = new StateSetter(allowTools, (byte) 0);
                composer.updateRememberedValue(allowToolsSetter);
            }
            Callback3 onAllowToolsChange = (Callback3) allowToolsSetter;
            Object allowResourcesSetter = composer.rememberedValue();
            if (allowResourcesSetter == empty) {
                allowResourcesSetter = new StateSetter(allowResources, (byte) 1);
                composer.updateRememberedValue(allowResourcesSetter);
            }
            Callback3 onAllowResourcesChange = (Callback3) allowResourcesSetter;
            // The selection updater is rebuilt when either the selectedApps state object or
            // appModel changes, or on first composition.
            boolean selectionInputsChanged = composer.changedState(selectedApps) | composer.changed(appModel);
            Object selectionUpdater = composer.rememberedValue();
            if (selectionInputsChanged || selectionUpdater == empty) {
                selectionUpdater = new AppSelectionUpdater(appModel, selectedApps);
                composer.updateRememberedValue(selectionUpdater);
            }
            SuspendFunction2 onSelectionChange = (SuspendFunction2) selectionUpdater;
            // AppList receives plain current values for display and the cached callbacks for
            // edits.
            AboutContent.AppList(mode, selected, this.$packageList, serversValue, allowToolsValue, allowResourcesValue, onServersChange, onAllowToolsChange, onAllowResourcesChange, onSelectionChange, composer, 114819072);
        } else {
            // Skipping leaves the previous output and slots in place without reading any state.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
