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
            default: {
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
                            ComposeUtils.composableLambda(1138081909, new DiagramMenuContent(context, source, sizeInfo, mutableState2, showSourceState, diagramImage, expanded, counter, renderState), composer), composer, 12582912,
                            120);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
