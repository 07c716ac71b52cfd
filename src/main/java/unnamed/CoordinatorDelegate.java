/*
 * Adapts one of two kinds of target to the coordinator interface, chosen by the kind byte. With
 * kind 0 the target is a LayoutNode3 and each getter reads that node; any other kind treats the
 * target as an AndroidOwner and reads its root node or its density. Every method switches on kind
 * and casts the target, so the pair passed to the constructor must agree. Alignment lookups for
 * kind 0 walk up the chain of parent placeables until some node supplies a ruler value, optionally
 * running that node's ruler provider under read observation.
 */
package unnamed;

public final class CoordinatorDelegate extends NodeCoordinatorBase {
    public final Object target;
    /**
     * 0 selects the LayoutNode3 path; every other value selects the AndroidOwner path, and a
     * mismatched target fails with ClassCastException on first use.
     */
    public final byte kind;

    public CoordinatorDelegate(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final LayoutCoords getBoundsRect() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                LayoutNode3 h2 = (LayoutNode3) target;
                LayoutCoords result = null;
                // While the node is shallow placing its coordinates are not read, so the result
                // stays null.
                if (!h2.isShallowPlacing) {
                    result = h2.getCoordinates();
                }
                // A null result marks the coordinates as used on the node's layout delegate before
                // null is returned.
                if (result == null) {
                    h2.getLayoutNode().layoutDelegate.onCoordinatesUsed();
                }
                return result;
            default:
                // For an owner, the bounds come from the root node's inner coordinator.
                return (CalendarSource) ((AndroidOwner) target).getRoot().nodes.innerCoordinator;
        }
    }

    @Override
    public final LayoutDirectionValue getLayoutDir() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ((LayoutNode3) target).getLayoutDirection();
            default:
                return ((AndroidOwner) target).getOwnerLayoutDirection();
        }
    }

    @Override
    public final float getFontScale() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ((LayoutNode3) target).getFontScale();
            default:
                return ((AndroidOwner) target).getDensity().getFontScale();
        }
    }

    @Override
    public final float getDensityValue() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ((LayoutNode3) target).getDensityValue();
            default:
                return ((AndroidOwner) target).getDensity().getDensityValue();
        }
    }

    @Override
    public final int getMeasuredWidth() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ((LayoutNode3) target).measuredWidth();
            default:
                // For an owner, the width is the root's measure-pass width.
                return ((AndroidOwner) target).getRoot().layoutDelegate.measurePassDelegate.width;
        }
    }

    @Override
    public float getAlignmentLine(MeasureLine alignmentLine) {
        switch (kind) {
            case 0:
                {
                    BiCallback v = alignmentLine.calculation;
                    float result = Float.NaN;
                    // A line with its own calculation is computed directly from this delegate with
                    // NaN as the input value, and no ancestors are searched.
                    if (v != null) {
                        result = ((Number) v.invoke(this, Float.NaN)).floatValue();
                    } else {
                        LayoutNode3 h2 = (LayoutNode3) this.target;
                        // A shallow-placing node gets NaN without any search.
                        if (!h2.isShallowPlacing) {
                            // A mutable holder so the search can step to ancestors and the
                            // dispatch action below can capture the node being searched.
                            NodeHolder objectRef = new NodeHolder();
                            objectRef.value = h2;
                            while (true) {
                                AlignmentData alignmentData = ((LayoutNode3) objectRef.value).rulerData;
                                int index;
                                float f3;
                                // rulerData holds parallel key and value arrays; a missing key or
                                // no data at all counts as NaN.
                                if (alignmentData != null
                                        && (index = ArrayUtils2.indexOf((MeasureLine[]) alignmentData.keys, alignmentLine)) >= 0) {
                                    f3 = ((float[]) alignmentData.values)[index];
                                } else {
                                    f3 = Float.NaN;
                                }
                                boolean missing = Float.isNaN(f3);
                                Object current = objectRef.value;
                                // On a hit, the read is recorded on the ancestor for the starting
                                // node, and the value is converted from the ancestor's coordinates
                                // into the starting node's.
                                if (!missing) {
                                    ((LayoutNode3) current).trackRulerRead(h2.getLayoutNode(), alignmentLine);
                                    return alignmentLine.calculateCoordinate(f3,
                                            ((LayoutNode3) objectRef.value).getCoordinates(), h2.getCoordinates());
                                }
                                LayoutNode3 layoutNode = (LayoutNode3) current;
                                BiCallback v2 = layoutNode.rulerProvider;
                                // A node with a provider whose filter accepts this line may
                                // compute the value on demand before the search moves on.
                                if (v2 != null) {
                                    Callback3 filter = layoutNode.rulerFilter;
                                    if (filter != null && (Boolean) filter.invoke(alignmentLine)) {
                                        LayoutNode3 h3 = (LayoutNode3) objectRef.value;
                                        ObserverMap observerMap = h3.rulerObservers;
                                        // The observer map is created lazily, holding one record
                                        // per line that is reused across calls.
                                        if (observerMap == null) {
                                            long[] emptyGroup = MapDefaults.emptyGroup;
                                            observerMap = new ObserverMap();
                                            h3.rulerObservers = observerMap;
                                        }
                                        Object k2 = observerMap.get(alignmentLine);
                                        if (k2 == null) {
                                            k2 = new ObserverRecord(h3.getReadState(), h3, alignmentLine);
                                            observerMap.set(alignmentLine, k2);
                                        }
                                        ObserverRecord observerRecord = (ObserverRecord) k2;
                                        // The record's state is refreshed on every call, not only
                                        // when the record is created.
                                        observerRecord.state = h3.getReadState();
                                        OwnerHolder ownerHolder = h2.getLayoutNode().owner;
                                        // Without an owner or snapshot observer the provider does
                                        // not run, yet the data is still looked up again below.
                                        if (ownerHolder != null) {
                                            ComponentHolder componentHolder = ((AndroidOwner) ownerHolder).getSnapshotObserver();
                                            if (componentHolder != null) {
                                                DispatchAction action = new DispatchAction(v2, objectRef, alignmentLine, (byte) 18);
                                                // The provider runs while its reads are observed,
                                                // with onCommitAction as the change callback, so it
                                                // can fill rulerData for the second lookup.
                                                componentHolder.observer.observeReads(observerRecord, LayoutNode3.onCommitAction, action);
                                            }
                                        }
                                        ((LayoutNode3) objectRef.value).trackRulerRead(h2.getLayoutNode(), alignmentLine);
                                        AlignmentData updatedData = ((LayoutNode3) objectRef.value).rulerData;
                                        int updatedIndex;
                                        float f4;
                                        if (updatedData != null
                                                && (updatedIndex = ArrayUtils2.indexOf((MeasureLine[]) updatedData.keys, alignmentLine)) >= 0) {
                                            f4 = ((float[]) updatedData.values)[updatedIndex];
                                        } else {
                                            f4 = Float.NaN;
                                        }
                                        // If the value is still NaN, the search continues with the
                                        // parent.
                                        if (!Float.isNaN(f4)) {
                                            return alignmentLine.calculateCoordinate(f4,
                                                    ((LayoutNode3) objectRef.value).getCoordinates(), h2.getCoordinates());
                                        }
                                    }
                                }
                                // For a node under parent P under root R, with a value only on R:
                                // the node misses, P misses, then R hits and its value is returned
                                // converted.
                                LayoutNode3 next = ((LayoutNode3) objectRef.value).getParentPlaceable();
                                // At the root with no value, the read is still recorded on the
                                // root and NaN is returned.
                                if (next == null) {
                                    ((LayoutNode3) objectRef.value).trackRulerRead(h2.getLayoutNode(), alignmentLine);
                                    return result;
                                }
                                objectRef.value = next;
                            }
                        }
                    }
                    return result;
                }
            default:
                // Non-node targets fall back to the base class's alignment handling.
                return super.getAlignmentLine(alignmentLine);
        }
    }
}
