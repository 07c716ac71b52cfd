/*
 * Lazy-layout measure scope that forwards every density, unit-conversion and layout call unchanged
 * to measureScope. The only added behaviour is measureItem. The item provider is fetched once in
 * the constructor, so a later change to what scope.itemProvider returns is not seen by this
 * instance. measureItem asks that provider for the item and its fallback slot id, builds content
 * through the scope, subcomposes it through measureScope and keeps the result per index.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class MeasureScopeDelegate implements LayoutMeasureScope {
    public final LazyLayoutScope scope;
    public final MeasureScopeSource measureScope;
    public final SlotAdapter itemProvider;
    public final MeasuredItemCache cache;

    public MeasureScopeDelegate(LazyLayoutScope scope, MeasureScopeSource measureScope) {
        this.scope = scope;
        this.measureScope = measureScope;
        // The cast throws if the provider function returns anything other than a SlotAdapter.
        this.itemProvider = (SlotAdapter) scope.itemProvider.invoke();
        DensityDefaults.createDefault();
        // The cache belongs to this instance, so cached results last only as long as the delegate.
        this.cache = new MeasuredItemCache();
    }

    @Override
    public final long toSize(long j) {
        // Like every override here except measureItem, this only delegates and adds no logic.
        return this.measureScope.toSize(j);
    }

    @Override
    public final float textUnitToPx(long j) {
        return this.measureScope.textUnitToPx(j);
    }

    @Override
    public final MeasureResult layout(int i, int i2, Map map, Callback3 placementBlock) {
        // Placement blocks pass straight through, and the item cache plays no part in layout.
        return this.measureScope.layout(i, i2, map, placementBlock);
    }

    @Override
    public final long dpToSp(float f) {
        return this.measureScope.dpToSp(f);
    }

    @Override
    public final float intToDp(int i) {
        return this.measureScope.intToDp(i);
    }

    @Override
    public final float floatToDp(float f) {
        return this.measureScope.floatToDp(f);
    }

    @Override
    public final float getDensity() {
        return this.measureScope.getDensity();
    }

    // Subcomposes the item once and caches the measurables by index
    public final List measureItem(int index) {
        MeasuredItemCache measuredItemCache = this.cache;
        // A stored list is returned as is, even an empty one, and only a missing entry leads to
        // subcomposition.
        List list = (List) measuredItemCache.get(index);
        if (list != null) {
            return list;
        }
        SlotAdapter slotAdapter = this.itemProvider;
        Object item = slotAdapter.getItem(index);
        Object slotId = slotAdapter.getFallbackItem(index);
        ItemContent content = this.scope.createContent(index, item, slotId);
        // subcompose takes the item as its second argument, while slotId goes only into
        // createContent.
        List list2 = this.measureScope.subcompose(content, item);
        measuredItemCache.put(index, list2);
        return list2;
    }

    @Override
    public final float getFontScale() {
        return this.measureScope.getFontScale();
    }

    @Override
    public final boolean isLookingAhead() {
        return this.measureScope.isLookingAhead();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.measureScope.getLayoutDirection();
    }

    @Override
    public final float dpToPx(float f) {
        return this.measureScope.dpToPx(f);
    }

    @Override
    public final long floatToSp(float f) {
        return this.measureScope.floatToSp(f);
    }

    @Override
    public final long toDpSize(long j) {
        return this.measureScope.toDpSize(j);
    }

    @Override
    public final MeasureResult layoutWithRulers(int i, int i2, Map map, Callback3 rulersBlock, Callback3 placementBlock) {
        return this.measureScope.layoutWithRulers(i, i2, map, rulersBlock, placementBlock);
    }

    @Override
    public final int roundToPx(float f) {
        return this.measureScope.roundToPx(f);
    }

    @Override
    public final float textUnitToDp(long j) {
        return this.measureScope.textUnitToDp(j);
    }
}
