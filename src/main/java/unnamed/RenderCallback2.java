package unnamed;
import kotlin.Unit;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * One class with three bodies; kind picks one. Each body casts the eight Object fields its own
 * way, so a constructor must pass arguments in the order its case reads them.
 */
public final class RenderCallback2 implements Callback3 {
    public final Object first;
    public final Object second;
    public final Object sixth;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object seventh;
    public final Object eighth;
    public final byte kind;

    /**
     * Kind 0 draws a checkbox: the box, then a check mark that can be partly drawn.
     */
    public RenderCallback2(ObservedState first, ObservedState second, StrokeStyle sixth, ObservedState third, FloatValueState fourth, FloatValueState fifth, StrokeStyle seventh, Config2 eighth) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.sixth = sixth;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    /**
     * Kind 1 builds a thread list. Any kind other than 0 or 1 runs the default branch, which
     * builds the recap list.
     */
    public RenderCallback2(
        Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
        Object seventh, MutableState2 eighth, byte kind
    ) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    @Override
    public final Object invoke(Object object) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object eighth = this.eighth;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                ObservedState fillColorState = (ObservedState) first;
                ObservedState borderColorState = (ObservedState) second;
                StrokeStyle borderStroke = (StrokeStyle) sixth;
                ObservedState colorPressed = (ObservedState) third;
                ObservedState colorDone = (ObservedState) fourth;
                ObservedState checkCenterState = (ObservedState) fifth;
                StrokeStyle checkStroke = (StrokeStyle) seventh;
                Config2 drawCache = (Config2) eighth;
                DrawScope drawScope = (DrawScope) object;
                long color = ((Color2) fillColorState.getValue()).value;
                long value = ((Color2) borderColorState.getValue()).value;
                float cornerRadius = drawScope.l0(2.0f);
                float strokeWidth = borderStroke.width;
                float factor = 2.0f;
                float halfStroke = strokeWidth / factor;
                long size = drawScope.e();
                // Only the high 32 bits (the width) of the packed size are read, so the box is a
                // width by width square. Each packed pair holds x in the high half and y in the
                // low half.
                float width = Float.intBitsToFloat((int)(size >> 32));
                int typeMarker = Color2.typeMarker;
                // When fill and border colours match, no separate border is needed, so one filled
                // rounded square covers the whole area.
                if (LongValue.areEqual(color, value)) {
                    DrawScope.v(drawScope, color, 0L,
                        ((long)Float.floatToRawIntBits(width) << 32) | (0xFFFFFFFFL & Float.floatToRawIntBits(width)),
                        ((long)Float.floatToRawIntBits(cornerRadius) << 32) | (0xFFFFFFFFL & Float.floatToRawIntBits(cornerRadius)),
                        FillStyle.INSTANCE,
                        0.0f, 226
                    );
                } else {
                    int offsetBitsY = Float.floatToRawIntBits(strokeWidth);
                    int offsetBitsX = Float.floatToRawIntBits(strokeWidth);
                    // Example: width 20 and stroke 2 give a fill offset of (2, 2), a size of 16 by
                    // 16 and a corner radius of max(0, r - 2), which leaves room inside the
                    // border.
                    float innerWidth = width - factor * strokeWidth;
                    long innerSize = ((long)Float.floatToRawIntBits(innerWidth) << 32) | (0xFFFFFFFFL & Float.floatToRawIntBits(innerWidth));
                    long innerRadius = ((long)Float.floatToRawIntBits(Math.max(0.0f, cornerRadius - strokeWidth)) << 32) | (0xFFFFFFFFL & Float.floatToRawIntBits(Math.max(0.0f, cornerRadius - strokeWidth)));
                    DrawScope.v(drawScope, color, ((long)offsetBitsX << 32) | ((long)offsetBitsY & 0xFFFFFFFFL), innerSize,
                        innerRadius,
                        FillStyle.INSTANCE,
                        0.0f, 224
                    );
                    // A stroke is centred on its path. Insetting by half the stroke (offset 1,
                    // size 18 in the example) puts the border's outer edge on the box edge.
                    long borderOffset = ((long)Float.floatToRawIntBits(halfStroke) << 32) | (0xFFFFFFFFL & Float.floatToRawIntBits(halfStroke));
                    float borderWidth = width - strokeWidth;
                    long borderSize = ((long)Float.floatToRawIntBits(borderWidth) << 32) | (0xFFFFFFFFL & Float.floatToRawIntBits(borderWidth));
                    float borderRadius = cornerRadius - halfStroke;
                    DrawScope.v(drawScope, value, borderOffset, borderSize,
                        ((long)Float.floatToRawIntBits(borderRadius) << 32) | (0xFFFFFFFFL & Float.floatToRawIntBits(borderRadius)),
                        borderStroke,
                        0.0f, 224
                    );
                }
                long checkColor = ((Color2) colorPressed.getValue()).value;
                float progress = ((Number) colorDone.getValue()).floatValue();
                float center = ((Number) checkCenterState.getValue()).floatValue();
                long checkSize = drawScope.e();
                float checkWidth = Float.intBitsToFloat((int)(checkSize >> 32));
                // At the 0.5 end of these blends, the middle point and both end points sit at
                // height 0.5. The mark then flattens into a horizontal line from 0.2 to 0.8 of the
                // width.
                float midX = ComparisonUtil.lerp(0.4f, 0.5f, center);
                float midY = ComparisonUtil.lerp(0.7f, 0.5f, center);
                float startY = ComparisonUtil.lerp(0.5f, 0.5f, center);
                float endY = ComparisonUtil.lerp(0.3f, 0.5f, center);
                // These cached paths are reused on every draw, so both are reset before they are
                // refilled.
                VectorPath path = drawCache.path;
                VectorPath outPath = drawCache.segmentPath;
                path.reset();
                // Points scale by the width only, to match the square box.
                path.moveTo(0.2f * checkWidth, checkWidth * startY);
                path.lineTo(midX * checkWidth, checkWidth * midY);
                path.lineTo(0.8f * checkWidth, checkWidth * endY);
                PathMeasureWrapper measure = drawCache.measure;
                measure.pathMeasure.setPath(path.androidPath, false);
                outPath.reset();
                // progress trims the mark by arc length. For example, 0.5 draws the first half of
                // the stroke, starting from the left end.
                measure.getSegment(0.0f, measure.pathMeasure.getLength() * progress, outPath);
                DrawScope.F(drawScope, outPath, checkColor, 0.0f, checkStroke, 0, 52);
                return unit;
            case 1:
                ArrayList arrayList = (ArrayList) first;
                List list = (List) second;
                ActionCallback lifecycleListener = (ActionCallback) third;
                MutableState2 queryState = (MutableState2) fourth;
                FocusEnabled focusState = (FocusEnabled) fifth;
                Callback3 actionCallback = (Callback3) sixth;
                SuspendFunction2 threadContent = (SuspendFunction2) seventh;
                MutableState2 mutableState2 = (MutableState2) eighth;
                LazyListScope lazyListScope = (LazyListScope) object;
                // The keys "header", "query" and the rest must stay distinct within one list.
                ComposableLambda2 composableLambda = new ComposableLambda2(-498404006, true, new ContentLambda(lifecycleListener, (byte) 3));
                LazyListScope.m(lazyListScope, "header", composableLambda, 2);
                ComposableLambda2 composableLambda2 = new ComposableLambda2(691690179, true, new QueryContent(queryState, focusState));
                LazyListScope.m(lazyListScope, "query", composableLambda2, 2);
                // The actions section is hidden only when there are no actions but threads exist.
                // With no threads, it shows even if it is empty.
                if (!arrayList.isEmpty() || list.isEmpty()) {
                    LazyListScope.m(lazyListScope, "actions-heading", ListHeadings.actionsHeading, 2);
                    LazyListScope.m(lazyListScope, "actions", new ComposableLambda2(602424392, true, new ComposeLambda3(arrayList, actionCallback, (byte) 4)), 2);
                }
                // The threads heading and section are always added.
                LazyListScope.m(lazyListScope, "threads-heading", ListHeadings.threadsHeading, 2);
                LazyListScope.m(lazyListScope, "threads", new ComposableLambda2(-911768703, true, new ComposeLambdaHolder(list, threadContent, mutableState2, (byte) 10)), 2);
                return unit;
            default:
                ObservedState derivedState = (ObservedState) first;
                MutableState2 mutableState = (MutableState2) second;
                Counter counter = (Counter) third;
                RecapActions recapActions = (RecapActions) fourth;
                Context context = (Context) fifth;
                MutableLongStateHolder stateHolder = (MutableLongStateHolder) sixth;
                MutableState2 mutableState22 = (MutableState2) seventh;
                MutableState2 mutableState3 = (MutableState2) eighth;
                LazyListScope lazyListScope2 = (LazyListScope) object;
                // Items are added in order: header, loaded items, a status section, then the
                // footer.
                LazyListScope.m(lazyListScope2, null, new ComposableLambda2(-1106651676, true, new ComposeLambda4(derivedState, (byte) 11)), 3);
                // Items come only from a RecapLoaded state. Every other state passes EmptyList.c.
                RecapState loadMoreAction = (RecapState) mutableState.getValue();
                List onSelectPath = null;
                if (loadMoreAction instanceof RecapLoaded) {
                    RecapLoaded loadedState = (RecapLoaded) loadMoreAction;
                    onSelectPath = loadedState.items;
                }
                if (onSelectPath == null) {
                    onSelectPath = EmptyList.c;
                }
                LazyListScope.m(lazyListScope2, null, new ComposableLambda2(-965551461, true, new ComposeLambda4(onSelectPath, (byte) 12)), 3);
                // The state is read again here. A RecapLoaded with no items shows emptyContent
                // instead of an item list.
                RecapState loadMoreAction2 = (RecapState) mutableState.getValue();
                if (Objects2.areEqual(loadMoreAction2, RecapLoading.INSTANCE)) {
                    LazyListScope.m(lazyListScope2, null, TurnRecapSupport.loadingContent, 3);
                } else if (Objects2.areEqual(loadMoreAction2, RecapUnavailable.INSTANCE)) {
                    LazyListScope.m(lazyListScope2, null, TurnRecapSupport.unavailableContent, 3);
                } else if (loadMoreAction2 instanceof RecapFailed) {
                    LazyListScope.m(lazyListScope2, null, new ComposableLambda2(-1993982492, true, new ComposeLambda3((RecapFailed) loadMoreAction2, (Counter) counter, (byte) 12)), 3);
                } else if (loadMoreAction2 instanceof RecapLoaded) {
                    List items = ((RecapLoaded) loadMoreAction2).items;
                    if (items.isEmpty()) {
                        LazyListScope.m(lazyListScope2, null, TurnRecapSupport.emptyContent, 3);
                    } else {
                        IdPropertyReference idPropertyReference = IdPropertyReference.ID;
                        // The item count and every item lambda take the same items list, so they
                        // agree on its size.
                        lazyListScope2.n(items.size(), new ItemLambda(items), new ItemLambda(items, (byte) 5), new ComposableLambda2(802480018, true, new RecapItemContent(items, (RecapActions) recapActions, (Context) context, (MutableLongStateHolder) stateHolder, (MutableState2) mutableState22, (MutableState2) mutableState3)));
                    }
                } else {
                    // An unmatched state returns null instead of Unit, and the footer is not
                    // added.
                    Assertions2.failUnmatched();
                    return null;
                }
                LazyListScope.m(lazyListScope2, null, TurnRecapSupport.footerContent, 3);
                return unit;
        }
    }
}
