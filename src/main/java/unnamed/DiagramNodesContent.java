package unnamed;
import kotlin.Unit;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Iterator;
import java.util.List;

public final class DiagramNodesContent implements SuspendFunction2 {
    public final byte mode;
    public final Object primary;
    public final Object secondary;
    public final MutableState2 expandedState;
    public final Object config;
    public final AnimatedState loadingState;
    public final Object title;
    public final AnimatedState errorMessageState;
    public final Object context;
    public final AnimatedState fullscreenState;
    public final AnimatedState selectedIdState;

    public DiagramNodesContent(DiagramImage diagramImage, ChatMermaidRequest chatMermaidRequest, MutableState2 mutableState2, SizeInfo sizeInfo, MutableState2 mutableState22, String str, MutableState2 mutableState23, Context context, MutableState2 mutableState24, Counter counter) {
        this.mode = (byte) 0;
        this.primary = diagramImage;
        this.secondary = chatMermaidRequest;
        this.expandedState = mutableState2;
        this.config = sizeInfo;
        this.loadingState = mutableState22;
        this.title = str;
        this.errorMessageState = mutableState23;
        this.context = context;
        this.fullscreenState = mutableState24;
        this.selectedIdState = counter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b2 = this.mode;
        Unit unit = Unit.INSTANCE;
        NodeFactory nodeFactory = Node2.CONSTRUCTOR;
        UiStatics emptyMarker = EmptyMarker.INSTANCE;
        AnimatedState animatedState = this.selectedIdState;
        Object obj3 = this.context;
        Object obj4 = this.title;
        Object obj5 = this.config;
        AnimatedState animatedState2 = this.fullscreenState;
        AnimatedState animatedState3 = this.errorMessageState;
        AnimatedState animatedState4 = this.loadingState;
        Object obj6 = this.secondary;
        Object obj7 = this.primary;
        switch (b2) {
            case 0: {
                DiagramImage diagramImage = (DiagramImage) obj7;
                ChatMermaidRequest chatMermaidRequest = (ChatMermaidRequest) obj6;
                SizeInfo sizeInfo = (SizeInfo) obj5;
                MutableState2 showSourceState = (MutableState2) animatedState4;
                String source = (String) obj4;
                MutableState2 renderState = (MutableState2) animatedState3;
                Context context = (Context) obj3;
                MutableState2 mutableState2 = (MutableState2) animatedState2;
                Counter counter = (Counter) animatedState;
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                HorizontalAlignment start = UiStatics.start;
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    Colors colors = Colors.INSTANCE;
                    Modifier modifier = ModifierSizeKt.heightIn(ModifierSizeKt.fillMaxWidth(colors, 1.0F), 64.0F, 0.0F, 2);
                    MeasurePolicy measurePolicy = ContentRenderer.boxMeasurePolicy(UiStatics.topStart, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ScrollState3 localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ShapeFactory.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter measurePolicySetter = StatusParser.measurePolicySetter;
                    Layout2.set(measurePolicySetter, composer, measurePolicy);
                    NodeSetter localMapSetter = StatusParser.localMapSetter;
                    Layout2.set(localMapSetter, composer, localMap);
                    Integer integer = hashCode;
                    NodeSetter keyHashSetter = StatusParser.keyHashSetter;
                    Layout2.set(keyHashSetter, composer, integer);
                    Layout2.updateKeyHash(composer);
                    NodeSetter modifierSetter = StatusParser.modifierSetter;
                    Layout2.set(modifierSetter, composer, materialized);
                    boolean booleanValue = ((Boolean) showSourceState.getValue()).booleanValue();
                    MutableState2 expanded = this.expandedState;
                    if (booleanValue) {
                        // Only the diagram source is shown
                        composer.startReplaceGroup(872876573);
                        Modifier padded = PaddingKt.paddingDefault(colors, 0.0F, 48.0F, 0.0F, 0.0F, 13);
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, start, composer, 0);
                        int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                        ScrollState3 localMap1 = composer.currentCompositionLocalMap();
                        Modifier materialized1 = ShapeFactory.materialize(composer, padded);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Layout2.set(measurePolicySetter, composer, columnPolicy);
                        Layout2.set(localMapSetter, composer, localMap1);
                        HashUtils.setKeyHash(hashCode1, composer, keyHashSetter, composer);
                        Layout2.set(modifierSetter, composer, materialized1);
                        CodeBlocks.codeBlock(source, null, false, composer, 48, 4);
                        composer.end(true);
                        composer.end(false);
                    } else if (diagramImage != null) {
                        // Rendered diagram image, tapping it expands the diagram
                        composer.startReplaceGroup(873039726);
                        DiagramZoomState zoomState = DiagramZoom.rememberZoomState(chatMermaidRequest, composer, 0);
                        Bitmap bitmap = diagramImage.bitmap;
                        AndroidImageBitmap imageBitmap = new AndroidImageBitmap(bitmap);
                        String appString = LocalizedStringsKt.getAppString("Mermaid diagram");
                        Modifier modifierC2 = ModifierSizeKt.fillMaxWidth(colors, 1.0F);
                        String appString2 = LocalizedStringsKt.getAppString("Expand diagram");
                        Role role = new Role(0);
                        boolean changed = composer.changed(expanded);
                        Object objS = composer.rememberedValue();
                        if (changed || objS == emptyMarker) {
                            objS = new SortClickHandler(expanded, (byte) 11);
                            composer.updateRememberedValue(objS);
                        }
                        Modifier clickable = PaddingKt.padding(MiscHelpers.clickable(modifierC2, false, appString2, role, (ActionCallback) objS, 9), 8.0F, 48.0F, 8.0F, 8.0F);
                        Modifier zoomModifier;
                        if (zoomState == null || (zoomModifier = zoomState.modifier) == null) {
                            zoomModifier = colors;
                        }
                        ImageKt.image(imageBitmap, appString, clickable.then(zoomModifier), ContentScales.fit, composer, 24576, 232);
                        composer.end(false);
                    } else {
                        // Status message while rendering or after a failure, followed by the source
                        composer.startReplaceGroup(873675288);
                        Modifier padded = PaddingKt.padding(colors, 10.0F, 48.0F, 10.0F, 10.0F);
                        Logger3 logger3 = new Logger3((byte) 12);
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new PagerState(8.0F, true, logger3), start, composer, 6);
                        int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                        ScrollState3 localMap1 = composer.currentCompositionLocalMap();
                        Modifier materialized1 = ShapeFactory.materialize(composer, padded);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Layout2.set(measurePolicySetter, composer, columnPolicy);
                        Layout2.set(localMapSetter, composer, localMap1);
                        HashUtils.setKeyHash(hashCode1, composer, keyHashSetter, composer);
                        Layout2.set(modifierSetter, composer, materialized1);
                        String message;
                        if (((RenderStatus) renderState.getValue()) instanceof RenderStatusLoading) {
                            message = LocalizedStringsKt.getAppString("Rendering diagram\u2026");
                        } else {
                            RenderStatus renderStatus = (RenderStatus) renderState.getValue();
                            RenderStatusFailed failed = renderStatus instanceof RenderStatusFailed ? (RenderStatusFailed) renderStatus : null;
                            message = failed != null && failed.retryable
                                    ? LocalizedStringsKt.getAppString("Diagram temporarily unavailable. Open Diagram options and choose Retry diagram. You can still read or copy its source.")
                                    : LocalizedStringsKt.getAppString("Diagram unavailable. Check the syntax or simplify the diagram. You can still read or copy its source.");
                        }
                        TextStyle textStyle = ((ThemeTokens) composer.consume(ThemeLocals.LOCAL_THEME)).bodySmall;
                        TextKt.text(message, null, sizeInfo.textColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0,
                                0, 131066);
                        CodeBlocks.codeBlock(source, null, false, composer, 48, 4);
                        composer.end(true);
                        composer.end(false);
                    }
                    BiasAlignment topEnd = UiStatics.topEnd;
                    ContentMeasurer.surface(BoxScopeInstance.INSTANCE.align(colors, topEnd), RoundedCorners.rounded(8.0F), Color2.withAlpha(0.92F, sizeInfo.surfaceColor), 0L, 0.0F, 0.0F, null,
                            ComposeUtils.composableLambda(1138081909, new AutomationsScreen(context, source, sizeInfo, mutableState2, showSourceState, diagramImage, expanded, counter, renderState), composer), composer, 12582912,
                            120);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                NodeViewModel nodeViewModel = (NodeViewModel) obj7;
                AnimatedState modelState = (AnimatedState) obj6;
                AnimatedState permissionsState = (AnimatedState) obj5;
                AnimatedState listState = (AnimatedState) obj4;
                AnimatedState pairingState = (AnimatedState) obj3;
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    String appString3 = LocalizedStringsKt.getAppString("Nodes");
                    String string = String.valueOf(((NodesDevicesModel) modelState.getValue()).nodes.size());
                    InfoRow infoRow = new InfoRow(appString3, string, false);
                    String appString4 = LocalizedStringsKt.getAppString("Online");
                    List list = ((NodesDevicesModel) modelState.getValue()).nodes;
                    int i3;
                    if (list != null && list.isEmpty()) {
                        i3 = 0;
                    } else {
                        Iterator it = list.iterator();
                        i3 = 0;
                        while (it.hasNext()) {
                            if (((DeviceEntry) it.next()).connected && ++i3 < 0) {
                                ListFactory.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    String string2 = String.valueOf(i3);
                    InfoRow infoRow2 = new InfoRow(appString4, string2, false);
                    String appString5 = LocalizedStringsKt.getAppString("Devices");
                    String devicesText;
                    if (((NodesDevicesModel) modelState.getValue()).devicesAvailable) {
                        devicesText = String.valueOf(((NodesDevicesModel) modelState.getValue()).devices.size());
                    } else {
                        devicesText = LocalizedStringsKt.getAppString("Admin");
                    }
                    InfoRow[] infoRows = new InfoRow[4];
                    infoRows[0] = infoRow;
                    infoRows[1] = infoRow2;
                    infoRows[2] = new InfoRow(appString5, devicesText, false);
                    String appString6 = LocalizedStringsKt.getAppString("Pending");
                    String string3 = String.valueOf(((NodesDevicesModel) modelState.getValue()).pending.size());
                    infoRows[3] = new InfoRow(appString6, string3, false);
                    SummaryRow.render(ListFactory.listOf(infoRows), composer2, 0);
                    Modifier modifierC3 = ModifierSizeKt.fillMaxWidth(Colors.INSTANCE, 1.0F);
                    Logger3 logger3 = new Logger3((byte) 12);
                    RowMeasurePolicy rowPolicy = ModifierFactory.rowMeasurePolicy(new PagerState(8.0F, true, logger3), UiStatics.centerVertically, composer2, 6);
                    int hashCode2 = Long.hashCode(composer2.compoundKeyHash);
                    ScrollState3 localMap2 = composer2.currentCompositionLocalMap();
                    Modifier materialized2 = ShapeFactory.materialize(composer2, modifierC3);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    Layout2.set(StatusParser.measurePolicySetter, composer2, rowPolicy);
                    Layout2.set(StatusParser.localMapSetter, composer2, localMap2);
                    Integer integer2 = hashCode2;
                    Layout2.set(StatusParser.keyHashSetter, composer2, integer2);
                    Layout2.updateKeyHash(composer2);
                    Layout2.set(StatusParser.modifierSetter, composer2, materialized2);
                    String refreshLabel = ((Boolean) animatedState4.getValue()).booleanValue() ? LocalizedStringsKt.getAppString("Refreshing") : LocalizedStringsKt.getAppString("Refresh");
                    boolean zH = composer2.changedInstance(nodeViewModel);
                    Object objS2 = composer2.rememberedValue();
                    if (zH || objS2 == emptyMarker) {
                        objS2 = new TaskDispatcher(0, nodeViewModel, NodeViewModel.class, "refreshNodesDevices", "refreshNodesDevices()V", 0, (byte) 26);
                        composer2.updateRememberedValue(objS2);
                    }
                    FunctionReference refreshAction = (FunctionReference) objS2;
                    AnimatedState connectedState = this.expandedState;
                    boolean refreshEnabled = ((Boolean) connectedState.getValue()).booleanValue() && !((Boolean) animatedState4.getValue()).booleanValue();
                    ScaleFlagNode scaleFlagNode = new ScaleFlagNode(1.0F, true);
                    Button.render(0, 16, (ActionCallback) refreshAction, composer2, null, scaleFlagNode, refreshLabel, refreshEnabled);
                    composer2.end(true);
                    String str = (String) animatedState3.getValue();
                    if (str == null) {
                        composer2.startReplaceGroup(-5069826);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(-5069825);
                        Cards.card(null, null, ComposeUtils.composableLambda(-1906214883, new PreviewContent(str, (byte) 18), composer2), composer2, 384, 3);
                        composer2.end(false);
                    }
                    String str2 = (String) animatedState2.getValue();
                    if (str2 == null) {
                        composer2.startReplaceGroup(-4929954);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(-4929953);
                        Cards.card(null, null, ComposeUtils.composableLambda(-492785978, new PreviewContent(str2, (byte) 19), composer2), composer2, 384, 3);
                        composer2.end(false);
                    }
                    if (!((Boolean) connectedState.getValue()).booleanValue()) {
                        composer2.startReplaceGroup(-4770954);
                        Cards.card(null, null, BlockRevealStyles.notConnectedContent, composer2, 384, 3);
                        composer2.end(false);
                    } else {
                        NodesDevicesModel model = (NodesDevicesModel) modelState.getValue();
                        if (model.nodes.isEmpty() && model.pending.isEmpty() && model.devices.isEmpty()
                                && ((NodesDevicesModel) modelState.getValue()).devicesAvailable) {
                            GatewayPermissions permissions = (GatewayPermissions) permissionsState.getValue();
                            if (permissions.checked && (permissions.nodesGranted || permissions.devicesGranted || permissions.pairingGranted)) {
                                composer2.startReplaceGroup(-4473416);
                                Cards.card(null, null, BlockRevealStyles.emptyContent, composer2, 384, 3);
                                composer2.end(false);
                                return unit;
                            }
                        }
                        composer2.startReplaceGroup(-4041586);
                        NodesDevicesModel model2 = (NodesDevicesModel) modelState.getValue();
                        GatewayPermissions permissions2 = (GatewayPermissions) permissionsState.getValue();
                        List entries = (List) listState.getValue();
                        GatewayDevicePairingMutation pairing = (GatewayDevicePairingMutation) pairingState.getValue();
                        String selectedId = (String) animatedState.getValue();
                        boolean zH2 = composer2.changedInstance(nodeViewModel);
                        Object objS3 = composer2.rememberedValue();
                        if (zH2 || objS3 == emptyMarker) {
                            objS3 = new PairingActionReference(2, nodeViewModel, NodeViewModel.class, "approveDevicePairing",
                                    "approveDevicePairing(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 1);
                            composer2.updateRememberedValue(objS3);
                        }
                        SuspendFunction2 approveAction = (SuspendFunction2) (FunctionReference) objS3;
                        boolean zH3 = composer2.changedInstance(nodeViewModel);
                        Object objS4 = composer2.rememberedValue();
                        if (zH3 || objS4 == emptyMarker) {
                            objS4 = new GatewayActionHandler(1, nodeViewModel, NodeViewModel.class, "rejectDevicePairing",
                                    "rejectDevicePairing(Ljava/lang/String;)V", 0, (byte) 4);
                            composer2.updateRememberedValue(objS4);
                        }
                        SingleArgCallback rejectAction = (SingleArgCallback) (FunctionReference) objS4;
                        boolean zH4 = composer2.changedInstance(nodeViewModel);
                        Object objS5 = composer2.rememberedValue();
                        if (zH4 || objS5 == emptyMarker) {
                            objS5 = new GatewayActionHandler(1, nodeViewModel, NodeViewModel.class, "removePairedDevice",
                                    "removePairedDevice(Ljava/lang/String;)V", 0, (byte) 5);
                            composer2.updateRememberedValue(objS5);
                        }
                        NodesDevicesPanel.panel(model2, permissions2, entries, pairing, selectedId, approveAction, rejectAction, (SingleArgCallback) (FunctionReference) objS5, composer2, 0);
                        composer2.end(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public DiagramNodesContent(NodeViewModel nodeViewModel, MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23, MutableState2 mutableState24, MutableState2 mutableState25, MutableState2 mutableState26, MutableState2 mutableState27, MutableState2 mutableState28, MutableState2 mutableState29) {
        this.mode = (byte) 1;
        this.primary = nodeViewModel;
        this.secondary = mutableState2;
        this.loadingState = mutableState22;
        this.expandedState = mutableState23;
        this.errorMessageState = mutableState24;
        this.fullscreenState = mutableState25;
        this.config = mutableState26;
        this.title = mutableState27;
        this.context = mutableState28;
        this.selectedIdState = mutableState29;
    }
}
