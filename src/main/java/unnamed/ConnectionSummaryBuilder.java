/*
 * Builds the content of a settings list as a composable lambda. invoke receives the composer and
 * emits two leading items. It then turns the captured snapshots and state holders into 21 rows,
 * each with a route, a short status text and a status that is TRUE, FALSE or null. The Desktop row
 * is dropped when desktopEnabled is false, and the rest are grouped by their route's category in
 * SettingCategory.ALL order. Each non-empty group is emitted as a title item plus a body item,
 * followed by fixed trailing items. State holders are read on every invoke, so each call reflects
 * their current values.
 */
package unnamed;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ConnectionSummaryBuilder implements Callback3 {
    /**
     * Snapshot of channel states. Null shows "—" in the channels row and leaves its status null
     * unless gatewayState has an error.
     */
    public final GatewayChannelsSummary deviceInfo;
    public final NodeInfo nodeInfo;
    public final HomeInfo homeInfo;
    /**
     * connectedCount and unknownCount drive only the providers row, and a positive connectedCount
     * wins over unknownCount.
     */
    public final int connectedCount;
    public final int unknownCount;
    /**
     * Shared status of the providers, reminders, desktop and health rows. When false, the
     * providers row is FALSE whatever the counts.
     */
    public final boolean enabled;
    public final int itemCount;
    /**
     * Null leaves the dreaming row text as "—", and its status null unless securityStatus has an
     * error.
     */
    public final GatewayDreamingSummary securityState;
    public final AnimatedState stateFlow;
    public final ActionCallback resourceProvider;
    public final GatewayProfile actionHandler;
    /**
     * actionHandler, viewModel and callback are only passed into emitted items; invoke derives no
     * row from them.
     */
    public final NodeViewModel viewModel;
    public final Callback3 callback;
    /**
     * connectionState, gatewayState, nodeState, homeState and securityStatus are read through
     * getValue and cast on each use. The last four are checked for a non-null error, which sets
     * the matching row's status to FALSE ahead of every other check.
     */
    public final MutableState2 connectionState;
    public final AnimatedState deviceState;
    public final MutableState2 gatewayState;
    public final MutableState2 nodeState;
    public final AnimatedState updateState;
    public final MutableState2 homeState;
    public final AnimatedState agentsState;
    public final AnimatedState modeState;
    public final AnimatedState alarmState;
    public final MutableState2 securityStatus;
    public final AnimatedState voiceEnabled;
    public final AnimatedState smartEnabled;
    public final AnimatedState lockEnabled;
    public final AnimatedState themeMode;
    public final AnimatedState updateInfo;
    public final AnimatedState desktopEnabled;

    public ConnectionSummaryBuilder(final GatewayChannelsSummary deviceInfo, final NodeInfo nodeInfo, final HomeInfo homeInfo, final int connectedCount, final int unknownCount, final boolean enabled, final int itemCount, final GatewayDreamingSummary securityState, final AnimatedState stateFlow, final ActionCallback resourceProvider, final GatewayProfile actionHandler, final NodeViewModel viewModel, final Callback3 callback, final MutableState2 connectionState, final AnimatedState deviceState, final MutableState2 gatewayState, final MutableState2 nodeState, final AnimatedState updateState, final MutableState2 homeState, final AnimatedState agentsState, final AnimatedState modeState, final AnimatedState alarmState, final MutableState2 securityStatus, final AnimatedState voiceEnabled, final AnimatedState smartEnabled, final AnimatedState lockEnabled, final AnimatedState themeMode, final AnimatedState updateInfo, final AnimatedState desktopEnabled) {
        this.deviceInfo = deviceInfo;
        this.nodeInfo = nodeInfo;
        this.homeInfo = homeInfo;
        this.connectedCount = connectedCount;
        this.unknownCount = unknownCount;
        this.enabled = enabled;
        this.itemCount = itemCount;
        this.securityState = securityState;
        this.stateFlow = stateFlow;
        this.resourceProvider = resourceProvider;
        this.actionHandler = actionHandler;
        this.viewModel = viewModel;
        this.callback = callback;
        this.connectionState = connectionState;
        this.deviceState = deviceState;
        this.gatewayState = gatewayState;
        this.nodeState = nodeState;
        this.updateState = updateState;
        this.homeState = homeState;
        this.agentsState = agentsState;
        this.modeState = modeState;
        this.alarmState = alarmState;
        this.securityStatus = securityStatus;
        this.voiceEnabled = voiceEnabled;
        this.smartEnabled = smartEnabled;
        this.lockEnabled = lockEnabled;
        this.themeMode = themeMode;
        this.updateInfo = updateInfo;
        this.desktopEnabled = desktopEnabled;
    }

    @Override
    public final Object invoke(final Object o) {
        final ComposeRuntime composer = (ComposeRuntime)o;
        final AnimatedState stateFlow = this.stateFlow;
        final ActionCallback resourceProvider = this.resourceProvider;
        // The two header items are emitted before any row text is derived, and they capture the
        // state holders rather than their current values.
        ComposeRuntime.emit(composer, null, new ComposableLambda2(-1224303316, true, new ComposeLambda3(stateFlow, resourceProvider, (byte)14)), 3);
        ComposeRuntime.emit(composer, null, new ComposableLambda2(1350781781, true, new ComposeLambdaHolder(this.actionHandler, this.viewModel, this.callback, (byte)15)), 3);
        final MutableState2 connectionState = this.connectionState;
        // Connected wins. Otherwise statusText is searched case-insensitively for "onnect", then
        // "air", then "uth", and the first match decides. For example "Unauthorized" matches only
        // "uth" and yields "需认证"; text matching none yields "未连接".
        final String s = ((GatewayConnectionDisplay) connectionState.getValue()).isConnected ? "已连接" : (StringsKt.contains(((GatewayConnectionDisplay) connectionState.getValue()).statusText, "onnect", true) ? "连接中" : (StringsKt.contains(((GatewayConnectionDisplay) connectionState.getValue()).statusText, "air", true) ? "配对中" : (StringsKt.contains(((GatewayConnectionDisplay) connectionState.getValue()).statusText, "uth", true) ? "需认证" : "未连接")));
        final AnimatedState deviceState = this.deviceState;
        String string;
        // Devices text has a priority order: any pending entry gives "待配对". Otherwise it shows
        // connected over total devices, so 2 of 3 connected gives "2/3". Failing that, it shows
        // the count of others with " 台", or "无" when that list is empty too.
        if (!((Model) deviceState.getValue()).pending.isEmpty()) {
            string = "待配对";
        }
        else if (!((Model) deviceState.getValue()).devices.isEmpty()) {
            final List devices = ((Model) deviceState.getValue()).devices;
            final boolean b = devices == null || !devices.isEmpty();
            int n = 0;
            if (b) {
                final Iterator iterator = devices.iterator();
                n = 0;
                while (iterator.hasNext()) {
                    // The ++n < 0 test only trips if the count wraps past Integer.MAX_VALUE,
                    // reporting overflow instead of a negative count. The same guard recurs in the
                    // counting loops below.
                    if (((DeviceEntry)iterator.next()).connected && ++n < 0) {
                        ListFactory.throwCountOverflow();
                        throw null;
                    }
                }
            }
            string = n + "/" + ((Model) deviceState.getValue()).devices.size();
        }
        else {
            string = (((Model) deviceState.getValue()).others.isEmpty() ? "无" : (((Model) deviceState.getValue()).others.size() + " 台"));
        }
        final MutableState2 gatewayState = this.gatewayState;
        String s2;
        // Channels text: a gateway error gives "异常", no snapshot "—" and no channels "无".
        // Otherwise it shows active-or-connecting channels over all channels, e.g. 1 active and 1
        // connecting of 4 gives "2/4".
        if (((StatusHolder) gatewayState.getValue()).error != null) {
            s2 = "异常";
        }
        else {
            final GatewayChannelsSummary deviceInfo = this.deviceInfo;
            if (deviceInfo == null) {
                s2 = "—";
            }
            else {
                final List channels = deviceInfo.channels;
                if (channels.isEmpty()) {
                    s2 = "无";
                }
                else {
                    int n2;
                    if (channels.isEmpty()) {
                        n2 = 0;
                    }
                    else {
                        final Iterator iterator2 = channels.iterator();
                        n2 = 0;
                        while (iterator2.hasNext()) {
                            final ChannelState channelState = (ChannelState)iterator2.next();
                            if ((channelState.active || channelState.connecting) && ++n2 < 0) {
                                ListFactory.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    s2 = n2 + "/" + channels.size();
                }
            }
        }
        final MutableState2 nodeState = this.nodeState;
        String s3;
        if (((StatusHolder) nodeState.getValue()).error != null) {
            s3 = "异常";
        }
        else {
            final NodeInfo nodeInfo = this.nodeInfo;
            String s4;
            if (nodeInfo == null) {
                s3 = "—";
            }
            else {
                final List nodes = nodeInfo.nodes;
                if (nodes.isEmpty()) {
                    s3 = "无";
                }
                else {
                    int n4;
                    if (nodes.isEmpty()) {
                        n4 = 0;
                    }
                    else {
                        final Iterator iterator3 = nodes.iterator();
                        n4 = 0;
                        while (iterator3.hasNext()) {
                            final AutomationModel automationModel = (AutomationModel)iterator3.next();
                            // A node counts as ready only when it is not stale, online, not
                            // blocked, not quarantined and has no pending work. All ready gives
                            // "就绪", some "部分" and none "异常", so 1 ready of 3 gives "部分".
                            if (!automationModel.stale && automationModel.online && !automationModel.blocked && !automationModel.quarantined && automationModel.pendingCount == 0 && ++n4 < 0) {
                                ListFactory.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    if (n4 == nodes.size()) {
                        s4 = "就绪";
                    }
                    else if (n4 > 0) {
                        s4 = "部分";
                    }
                    else {
                        s4 = "异常";
                    }
                    s3 = s4;
                }
            }
        }
        final AnimatedState updateState = this.updateState;
        final List items = ((UpdateList) updateState.getValue()).items;
        int n6;
        if (items != null && items.isEmpty()) {
            n6 = 0;
        }
        else {
            final Iterator iterator4 = items.iterator();
            n6 = 0;
            while (iterator4.hasNext()) {
                // Counts items whose status is exactly "pending". Status comparison is
                // case-sensitive here and in every status check below.
                if (((UpdateItem)iterator4.next()).status.equals("pending") && ++n6 < 0) {
                    ListFactory.throwCountOverflow();
                    throw null;
                }
            }
        }
        String s6;
        // Updates text priority: the pending count (two pending give "2 项"), then "保留" if any item
        // is quarantined or stale, then "已应用" if any is applied, then the total item count or "无"
        // for none.
        if (n6 > 0) {
            s6 = n6 + " 项";
        }
        else {
            boolean retained = false;
            for (final Object item : ((UpdateList) updateState.getValue()).items) {
                final UpdateItem updateItem = (UpdateItem)item;
                if (updateItem.status.equals("quarantined") || updateItem.status.equals("stale")) {
                    retained = true;
                    break;
                }
            }
            if (retained) {
                s6 = "保留";
            }
            else {
                boolean applied = false;
                for (final Object item : ((UpdateList) updateState.getValue()).items) {
                    if (((UpdateItem)item).status.equals("applied")) {
                        applied = true;
                        break;
                    }
                }
                if (applied) {
                    s6 = "已应用";
                }
                else {
                    s6 = ((UpdateList) updateState.getValue()).items.isEmpty() ? "无" : (((UpdateList) updateState.getValue()).items.size() + " 项");
                }
            }
        }
        final MutableState2 homeState = this.homeState;
        String s9;
        if (((StatusHolder) homeState.getValue()).error != null) {
            s9 = "异常";
        }
        else {
            final HomeInfo homeInfo = this.homeInfo;
            if (homeInfo == null) {
                s9 = "—";
            }
            else {
                final List homes = homeInfo.homes;
                // An error or a missing snapshot is decided first. After that, an empty list shows
                // "无数据" and otherwise the count with " 家", e.g. "3 家".
                s9 = (homes.isEmpty() ? "无数据" : (homes.size() + " 家"));
            }
        }
        // The gateway row's status is the plain isConnected flag, so unlike most rows it is never
        // null.
        final SettingsRow gatewayRow = new SettingsRow(NavigationRoute.Gateway, new LiteralText(s), ((GatewayConnectionDisplay) connectionState.getValue()).isConnected);

        final Model devicesValue = (Model) deviceState.getValue();
        Boolean devicesStatus;
        // Devices status: pending entries, or a model that ModelUtils.isEmpty accepts, give FALSE.
        // Any connected device gives TRUE. Otherwise the status is TRUE if others is non-empty,
        // else null.
        if (!devicesValue.pending.isEmpty()) {
            devicesStatus = Boolean.FALSE;
        }
        else if (ModelUtils.isEmpty(devicesValue)) {
            devicesStatus = Boolean.FALSE;
        }
        else {
            boolean anyConnected = false;
            for (final Object device : devicesValue.devices) {
                if (((DeviceEntry)device).connected) {
                    anyConnected = true;
                    break;
                }
            }
            if (anyConnected) {
                devicesStatus = Boolean.TRUE;
            }
            else {
                devicesStatus = !devicesValue.others.isEmpty() ? Boolean.TRUE : null;
            }
        }
        final SettingsRow devicesRow = new SettingsRow(NavigationRoute.NodesDevices, new LiteralText(string), devicesStatus);

        // Any channel error marks the row as failed; otherwise any live or set-up channel marks it as fine
        Boolean channelsStatus = null;
        // Checks run in priority order, so one channel with lastError makes the row FALSE even if
        // others are active. A null deviceInfo, or channels matching no check, leave it null.
        if (((StatusHolder) gatewayState.getValue()).error != null) {
            channelsStatus = Boolean.FALSE;
        }
        else if (this.deviceInfo != null) {
            final List channels = this.deviceInfo.channels;
            for (final Object channel : channels) {
                if (((ChannelState)channel).lastError != null) {
                    channelsStatus = Boolean.FALSE;
                    break;
                }
            }
            if (channelsStatus == null) {
                for (final Object channel : channels) {
                    final ChannelState channelState = (ChannelState)channel;
                    if (channelState.active || channelState.connecting) {
                        channelsStatus = Boolean.TRUE;
                        break;
                    }
                }
            }
            if (channelsStatus == null) {
                for (final Object channel : channels) {
                    final ChannelState channelState = (ChannelState)channel;
                    if (channelState.configured || channelState.linked) {
                        channelsStatus = Boolean.TRUE;
                        break;
                    }
                }
            }
        }
        final SettingsRow channelsRow = new SettingsRow(NavigationRoute.Channels, new LiteralText(s2), channelsStatus);

        // The agents row shows "无" or the count with " 个". Its status is TRUE for a non-empty list
        // and FALSE for an empty one, never null.
        final String agentsText = ((List) this.agentsState.getValue()).isEmpty() ? "无" : (((List) this.agentsState.getValue()).size() + " 个");
        final SettingsRow agentsRow = new SettingsRow(NavigationRoute.Agents, new LiteralText(agentsText), !((List) this.agentsState.getValue()).isEmpty());

        final int modeOrdinal = ((ModeSetting) this.modeState.getValue()).mode.ordinal();
        // The mode row has no text. Mode ordinal 2 gives a null status, 4 gives TRUE and every
        // other ordinal FALSE, so reordering the mode enum changes this mapping.
        final Boolean modeStatus = modeOrdinal != 2 ? (modeOrdinal != 4 ? Boolean.FALSE : Boolean.TRUE) : null;
        final SettingsRow modeRow = new SettingsRow(NavigationRoute.Mode, new LiteralText(""), modeStatus);

        // Providers text: any connected gives "就绪", else any unknown gives "未知", else "检查". For
        // the status, disabled is FALSE first; then connected is TRUE, unknown null and otherwise
        // FALSE. With enabled, 0 connected and 2 unknown, the text is "未知" and the status null.
        final String providersText = (this.connectedCount <= 0) ? ((this.unknownCount > 0) ? "未知" : "检查") : "就绪";
        final boolean enabled = this.enabled;
        final Boolean providersStatus = !enabled ? Boolean.FALSE : ((this.connectedCount > 0) ? Boolean.TRUE : ((this.unknownCount > 0) ? null : Boolean.FALSE));
        final SettingsRow providersRow = new SettingsRow(NavigationRoute.ProvidersModels, new LiteralText(providersText), providersStatus);

        final String itemsText = (this.itemCount == 0) ? "无" : (this.itemCount + " 项");
        // Items row: zero shows "无". A positive count, e.g. 5, shows "5 项" with status TRUE; zero
        // or less leaves the status null.
        final SettingsRow itemsRow = new SettingsRow(NavigationRoute.Items, new LiteralText(itemsText), (this.itemCount > 0) ? Boolean.TRUE : null);

        String alarmsText;
        // Alarms: zero jobs show "无" with a null status. Otherwise the enabled flag picks either
        // "关闭" with FALSE, or the job count with " 项" and TRUE.
        if (((GatewayCronStatus) this.alarmState.getValue()).jobs == 0) {
            alarmsText = "无";
        }
        else if (!((GatewayCronStatus) this.alarmState.getValue()).enabled) {
            alarmsText = "关闭";
        }
        else {
            alarmsText = ((GatewayCronStatus) this.alarmState.getValue()).jobs + " 项";
        }
        final Boolean alarmsStatus = (((GatewayCronStatus) this.alarmState.getValue()).jobs > 0) ? Boolean.valueOf(((GatewayCronStatus) this.alarmState.getValue()).enabled) : null;
        final SettingsRow alarmsRow = new SettingsRow(NavigationRoute.Alarms, new LiteralText(alarmsText), alarmsStatus);

        Boolean homesStatus;
        // Homes status: an error is FALSE, a missing or empty home list is null, and anything else
        // is TRUE.
        if (((StatusHolder) homeState.getValue()).error != null) {
            homesStatus = Boolean.FALSE;
        }
        else {
            homesStatus = Boolean.TRUE;
            if (this.homeInfo == null || this.homeInfo.homes.isEmpty()) {
                homesStatus = null;
            }
        }
        final SettingsRow homesRow = new SettingsRow(NavigationRoute.Homes, new LiteralText(s9), homesStatus);

        // The sensors row carries no text and no status, only its route.
        final SettingsRow sensorsRow = new SettingsRow(NavigationRoute.Sensors, new LiteralText(""), null);

        // A node counts as healthy when it is neither blocked nor quarantined and is stale or online without pending work
        Boolean nodesStatus;
        // Unlike the ready count used for the text, this check accepts stale nodes. So a stale
        // node lowers the text to "部分" or "异常" while the status can still be TRUE. Any failing
        // node makes the row FALSE; no snapshot or no nodes leave it null.
        if (((StatusHolder) nodeState.getValue()).error != null) {
            nodesStatus = Boolean.FALSE;
        }
        else if (this.nodeInfo != null && !this.nodeInfo.nodes.isEmpty()) {
            nodesStatus = Boolean.TRUE;
            for (final Object node : this.nodeInfo.nodes) {
                final AutomationModel automationModel = (AutomationModel)node;
                if (automationModel.blocked || automationModel.quarantined || !(automationModel.stale || automationModel.online && automationModel.pendingCount <= 0)) {
                    nodesStatus = Boolean.FALSE;
                    break;
                }
            }
        }
        else {
            nodesStatus = null;
        }
        final SettingsRow nodesRow = new SettingsRow(NavigationRoute.Nodes, new LiteralText(s3), nodesStatus);

        final List updateItems = ((UpdateList) updateState.getValue()).items;
        Boolean updatesStatus = null;
        // The status follows the same priority as the text. Pending, quarantined or stale items
        // make it FALSE; otherwise any applied item makes it TRUE. None of these, including an
        // empty list, leaves it null.
        for (final Object item : updateItems) {
            if (((UpdateItem)item).status.equals("pending")) {
                updatesStatus = Boolean.FALSE;
                break;
            }
        }
        if (updatesStatus == null) {
            for (final Object item : updateItems) {
                final UpdateItem updateItem = (UpdateItem)item;
                if (updateItem.status.equals("quarantined") || updateItem.status.equals("stale")) {
                    updatesStatus = Boolean.FALSE;
                    break;
                }
            }
        }
        if (updatesStatus == null) {
            for (final Object item : updateItems) {
                if (((UpdateItem)item).status.equals("applied")) {
                    updatesStatus = Boolean.TRUE;
                    break;
                }
            }
        }
        final SettingsRow updatesRow = new SettingsRow(NavigationRoute.Updates, new LiteralText(s6), updatesStatus);

        final GatewayDreamingSummary securityState = this.securityState;
        // Dreaming text: no summary gives "—", and an unhealthy store or phase signal gives "注意".
        // When both are healthy, enabled gives "等待" and disabled gives "关闭".
        String dreamingText = "—";
        if (securityState != null) {
            if (securityState.storeHealthy && securityState.phaseSignalHealthy) {
                dreamingText = securityState.enabled ? "等待" : "关闭";
            }
            else {
                dreamingText = "注意";
            }
        }
        Boolean dreamingStatus;
        // An error in securityStatus forces FALSE even when the summary is healthy. Otherwise
        // health failures give FALSE, enabled gives TRUE and disabled gives null.
        if (((StatusHolder) this.securityStatus.getValue()).error != null) {
            dreamingStatus = Boolean.FALSE;
        }
        else if (securityState != null) {
            if (!securityState.storeHealthy || !securityState.phaseSignalHealthy) {
                dreamingStatus = Boolean.FALSE;
            }
            else if (securityState.enabled) {
                dreamingStatus = Boolean.TRUE;
            }
            else {
                dreamingStatus = null;
            }
        }
        else {
            dreamingStatus = null;
        }
        final SettingsRow dreamingRow = new SettingsRow(NavigationRoute.Dreaming, new LiteralText(dreamingText), dreamingStatus);

        // The reminders, desktop and health rows have empty text and take their status straight
        // from enabled.
        final SettingsRow remindersRow = new SettingsRow(NavigationRoute.Reminders, new LiteralText(""), enabled);
        final SettingsRow desktopRow = new SettingsRow(NavigationRoute.Desktop, new LiteralText(""), enabled);

        // The voice and smart rows show only text; their status is always null.
        final String voiceText = ((Boolean) this.voiceEnabled.getValue()).booleanValue() ? "开启" : "静音";
        final SettingsRow voiceRow = new SettingsRow(NavigationRoute.Voice, new LiteralText(voiceText), null);

        final String smartText = ((Boolean) this.smartEnabled.getValue()).booleanValue() ? "智能" : "关闭";
        final SettingsRow smartRow = new SettingsRow(NavigationRoute.Smart, new LiteralText(smartText), null);

        final String lockText = ((Boolean) this.lockEnabled.getValue()).booleanValue() ? "启用" : "锁定";
        // The lock status is the inverse of lockEnabled: true shows "启用" with status FALSE, and
        // false shows "锁定" with TRUE.
        final Boolean lockStatus = !((Boolean) this.lockEnabled.getValue());
        final SettingsRow phoneRow = new SettingsRow(NavigationRoute.PhoneCapabilities, new LiteralText(lockText), lockStatus);

        final ThemeMode theme = (ThemeMode) this.themeMode.getValue();
        final List links = AboutContent.links;
        // Theme ordinals 0, 1 and 2 map to localized "System", "Dark" and "Light". Any other
        // ordinal goes to ExhaustiveWhen.noBranchMatched before any group is emitted.
        final int themeOrdinal = theme.ordinal();
        String themeLabel;
        if (themeOrdinal == 0) {
            themeLabel = LocalizedStringsKt.localize("System");
        }
        else if (themeOrdinal == 1) {
            themeLabel = LocalizedStringsKt.localize("Dark");
        }
        else if (themeOrdinal == 2) {
            themeLabel = LocalizedStringsKt.localize("Light");
        }
        else {
            ExhaustiveWhen.noBranchMatched();
            return null;
        }
        final SettingsRow themeRow = new SettingsRow(NavigationRoute.Theme, LocalizedStringsKt.literalText(themeLabel), null);

        // Any non-null update info shows "新版本" with TRUE; null shows empty text and a null status.
        final String updateText = (UpdateInfo) this.updateInfo.getValue() != null ? "新版本" : "";
        final Boolean updateStatus = (UpdateInfo) this.updateInfo.getValue() != null ? Boolean.TRUE : null;
        final SettingsRow updateRow = new SettingsRow(NavigationRoute.Update, new LiteralText(updateText), updateStatus);

        final SettingsRow healthRow = new SettingsRow(NavigationRoute.Health, new LiteralText(""), enabled);

        // Array order fixes the order of rows inside each group, since the grouping below keeps
        // list order.
        final SettingsRow[] rowArray = new SettingsRow[] {
                gatewayRow, devicesRow, channelsRow, agentsRow, modeRow, providersRow, itemsRow, alarmsRow,
                homesRow, sensorsRow, nodesRow, updatesRow, dreamingRow, remindersRow, desktopRow, voiceRow,
                smartRow, phoneRow, themeRow, updateRow, healthRow };
        final Iterable rows = ListFactory.listOf(rowArray);
        final ArrayList list = new ArrayList<>();
        for (final Object row : rows) {
            final NavigationRoute route = ((SettingsRow)row).route;
            // desktopEnabled is read for every row, but only the Desktop route is skipped when it
            // is false.
            final boolean desktopEnabled = (Boolean) this.desktopEnabled.getValue();
            if (route == NavigationRoute.Desktop && !desktopEnabled) {
                continue;
            }
            list.add(row);
        }
        final ArrayList list2 = new ArrayList<>();
        // Groups follow the order of SettingCategory.ALL. A category with no rows yields no group,
        // and a row whose category is absent from ALL is never emitted.
        for (final SettingCategory category : (Iterable<SettingCategory>) SettingCategory.ALL) {
            final ArrayList list3 = new ArrayList<>();
            for (int size = list.size(), j = 0; j < size; ++j) {
                final Object value = list.get(j);
                if (((SettingsRow)value).route.category == category) {
                    list3.add(value);
                }
            }
            SettingGroup settingGroup;
            if (list3.isEmpty()) {
                settingGroup = null;
            }
            else {
                settingGroup = new SettingGroup(category.title, list3);
            }
            if (settingGroup != null) {
                list2.add(settingGroup);
            }
        }
        for (int size2 = list2.size(), k = 0; k < size2; ++k) {
            final SettingGroup settingGroup2 = (SettingGroup)list2.get(k);
            // Each group emits a title item and then a body item that also receives the shared
            // callback.
            ComposeRuntime.emit(composer, null, new ComposableLambda2(561242145, true, new ComposeLambda4(settingGroup2, (byte)13)), 3);
            ComposeRuntime.emit(composer, null, new ComposableLambda2(-1178337462, true, new ComposeLambda3(settingGroup2, this.callback, (byte)15)), 3);
        }
        // Fixed trailing items are interleaved with the gateway menu built from viewModel and a
        // block bound to callback.
        ComposeRuntime.emit(composer, null, MicNoneIcon.HASH_KEY_FIVE, 3);
        ComposeRuntime.emit(composer, null, new ComposableLambda2(-1230885229, true, new GatewayMenuContent(this.viewModel, (byte)2)), 3);
        ComposeRuntime.emit(composer, null, MicNoneIcon.HASH_KEY_SIX, 3);
        ComposeRuntime.emit(composer, null, new ComposableLambda2(482415057, true, new ComposeBlock(this.callback, (byte)7)), 3);
        ComposeRuntime.emit(composer, null, MicNoneIcon.HASH_KEY_SEVEN, 3);
        return Unit.INSTANCE;
    }
}
