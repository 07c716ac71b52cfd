/*
 * Supplies shared keys and error helpers for a composition runtime, and moves one group of content
 * out of a slot table into a fresh SlotStore. composeMovableContent works in three steps. It first
 * removes the group's emitted nodes through the applier, then hands every recorded invalidation
 * scope anchored inside the group to the reference. It then copies the group under a new wrapper
 * group and re-applies edits when a moved anchor's group begins with a scope. The editor `from`
 * must be positioned on the group to move, because currentGroup drives every step.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ComposeInternals {

    public static final NamedKey providerSlotAnchor = new NamedKey("provider");

    public static final NamedKey providerKey = new NamedKey("provider");

    public static final NamedKey compositionLocalMapKey = new NamedKey("compositionLocalMap");

    public static final NamedKey providerValuesKey = new NamedKey("providers");

    public static final NamedKey reference = new NamedKey("reference");

    /**
     * Always throws ComposeRuntimeError with the message embedded and never returns normally.
     */
    public static final void throwInternalError(String message) {
        throw new ComposeRuntimeError("Compose Runtime internal error. Unexpected or incorrect use of the Compose " +
                "internal runtime API (" + message + "). Please report to Google or use " +
                "https://goo.gle/compose-feedback");
    }

    /**
     * Throws the same error but is typed Void so a caller can use it as an expression; no value is
     * ever returned.
     */
    public static final Void throwInternalErrorTyped(String message) {
        throw new ComposeRuntimeError("Compose Runtime internal error. Unexpected or incorrect use of the Compose " +
                "internal runtime API (" + message + "). Please report to Google or use " +
                "https://goo.gle/compose-feedback");
    }

    public static final ValueWrapper composeMovableContent(
            CompositionHost parent,
            MovableReference parentContext,
            SlotEditor from,
            NodeApplier applier
    ) {
        // EMPTY is passed as the wrapper group's last start argument. It is also used as the
        // first-slot value when a moved group has no data.
        Object defaultsKey = ComposerKeys.EMPTY;

        SlotStore slotStore = new SlotStore();

        // Source-info and group-info tables are created only when the source table keeps them, so
        // the new store carries the same kinds of metadata.
        if (from.sourceInfo != null) {
            slotStore.createSourceInfo();
        }

        if (from.groupInfo != null) {
            slotStore.groupInfo = new GroupInfoMap();
        }

        final int current = from.currentGroup;
        // Nodes are removed only when an applier is supplied and the moved group emits at least
        // one node.
        if (applier != null && from.nodeCount(current) > 0) {
            // Walks up from the parent to the nearest enclosing node group. The loop stops at
            // index 0 without testing it, and the check below covers that index.
            int nodeParent = from.parent;
            while (nodeParent > 0 && !from.isNode(nodeParent)) {
                nodeParent = from.parentOf(from.groups, nodeParent);
            }
            if (nodeParent >= 0 && from.isNode(nodeParent)) {
                Object node = from.nodeAt(nodeParent);
                int parentEnd = from.groupSize(nodeParent) + nodeParent;
                int nodeIndex = 0;
                int childEnd;
                // nodeIndex counts the nodes emitted by earlier siblings before current. Example:
                // a parent node at 10 with size 8 ends at 18. Child 11 of size 3 ends at 14, is
                // not a node and emits 2 nodes, so nodeIndex becomes 2. Child 14 ends at 18, which
                // is past current 14, so the loop stops and removal starts at index 2.
                for (int child = nodeParent + 1; child < parentEnd; child = childEnd) {
                    childEnd = from.groupSize(child) + child;
                    if (childEnd > current) {
                        break;
                    }
                    nodeIndex += from.isNode(child) ? 1 : from.nodeCount(child);
                }
                // A node group counts as one node; any other group removes its emitted node count.
                int movedNodes = from.isNode(current) ? 1 : from.nodeCount(current);
                // down, remove and up stay paired so the applier ends at the position it started
                // from.
                applier.down(node);
                applier.remove(nodeIndex, movedNodes);
                applier.up();
            }
        }
        SlotAnchor anchorFrom = parentContext.anchor;
        // Scopes are moved only while the reference's anchor reports itself valid; otherwise its
        // invalidations are left unchanged.
        if (anchorFrom.isValid()) {
            // Moves the recorded scopes that lie inside the moved group over to the reference
            Iterable moved;
            if (parent.scopeMap.size > 0) {
                ArrayList list = new ArrayList();
                moved = list;
                ScopeMultiMap scopeMap = parent.scopeMap;
                // The map is scanned in groups of eight one-byte control entries per long. A group
                // is visited only if at least one byte is not of the form high bit set with bit 0
                // clear. Within a group, a slot is treated as occupied when its byte is below 128.
                long[] metadata = scopeMap.metadata;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // slotsInGroup is 8 for every group before lastGroup and 7 for
                            // lastGroup. With lastGroup 1 at group 0, ~(-1) is 0, giving 8 - 0. At
                            // group 1, ~0 is -1, whose top bit gives 1, so the result is 8 - 1.
                            // Scanning ends after a group with fewer than 8 slots.
                            int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotsInGroup; slot++) {
                                // Each slot reads the low byte and then shifts the word right by 8
                                // to bring up the next control byte.
                                if ((word & 0xffL) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = scopeMap.keys[index];
                                    Object entry = scopeMap.values[index];
                                    boolean removed;
                                    // A key maps either to a ScopeSet of values or to a single
                                    // value. For a set, each matching element is moved and removed
                                    // one at a time, and the key itself is dropped only when the
                                    // set ends up empty.
                                    if (entry instanceof ScopeSet) {
                                        ScopeSet scopes = (ScopeSet) entry;
                                        Object[] elements = scopes.elements;
                                        long[] setMetadata = scopes.metadata;
                                        int setLastGroup = setMetadata.length - 2;
                                        if (setLastGroup >= 0) {
                                            int setGroup = 0;
                                            while (true) {
                                                long setWord = setMetadata[setGroup];
                                                if ((~setWord << 7 & setWord & 0x8080808080808080L) != -9187201950435737472L) {
                                                    int setSlots = 8 - (~(setGroup - setLastGroup) >>> 31);
                                                    for (int setSlot = 0; setSlot < setSlots; setSlot++) {
                                                        if ((setWord & 0xffL) < 128L) {
                                                            int setIndex = (setGroup << 3) + setSlot;
                                                            Object element = elements[setIndex];
                                                            ScopeUpdate it = (ScopeUpdate) key;
                                                            SlotAnchor scopeAnchor = it.anchor;
                                                            if (scopeAnchor != null) {
                                                                SlotAnchor fromAnchor = Anchors.require(anchorFrom);
                                                                SlotAnchor targetAnchor = Anchors.require(scopeAnchor);
                                                                int start = from.anchorIndex(fromAnchor);
                                                                // The moved group spans [start, end): end is start
                                                                // plus the value at offset 3 of the group's five-int
                                                                // record. A scope is moved when its anchor's
                                                                // location lies inside that range.
                                                                int end = from.groups[start * 5 + 3] + start;
                                                                int location = targetAnchor.location;
                                                                if (start <= location && location < end) {
                                                                    list.add(new Pair2(it, element));
                                                                    scopes.removeElementAt(setIndex);
                                                                }
                                                            }
                                                        }
                                                        setWord >>= 8;
                                                    }
                                                    if (setSlots != 8) {
                                                        break;
                                                    }
                                                }
                                                if (setGroup == setLastGroup) {
                                                    break;
                                                }
                                                setGroup++;
                                            }
                                        }
                                        removed = scopes.isEmpty();
                                    } else {
                                        ScopeUpdate it = (ScopeUpdate) key;
                                        SlotAnchor scopeAnchor = it.anchor;
                                        if (scopeAnchor != null) {
                                            SlotAnchor fromAnchor = Anchors.require(anchorFrom);
                                            SlotAnchor targetAnchor = Anchors.require(scopeAnchor);
                                            int start = from.anchorIndex(fromAnchor);
                                            int end = from.groups[start * 5 + 3] + start;
                                            int location = targetAnchor.location;
                                            if (start <= location && location < end) {
                                                list.add(new Pair2(it, entry));
                                                removed = true;
                                            } else {
                                                removed = false;
                                            }
                                        } else {
                                            removed = false;
                                        }
                                    }
                                    if (removed) {
                                        scopeMap.removeValueAt(index);
                                    }
                                }
                                word >>= 8;
                            }
                            if (slotsInGroup != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
            } else {
                moved = EmptyList.INSTANCE;
            }
            // Moved pairs are appended to the reference's existing invalidations. When the scope
            // map is empty, an empty list is appended instead.
            parentContext.invalidations = Collections2.plus(parentContext.invalidations, moved);
        }
        // The calls follow a nested order: beginInsert, startGroup, enter, write parameter, move
        // content, endGroup, endInsert, finish. Each start is closed by its matching end.
        SlotEditor slotWriter = slotStore.openEditor();
        List partsOf;
        try {
            slotWriter.beginInsert();
            // The wrapper group is started with the fixed key 126665345 and the reference's
            // content. The reference's parameter is written into it before the moved group is
            // placed inside.
            slotWriter.startGroup(126665345, parentContext.content, false, defaultsKey);
            SlotEditor.enterGroup(slotWriter);
            slotWriter.updateValue(parentContext.parameter);
            partsOf = from.moveTo(Anchors.require(parentContext.anchor), slotWriter);
            slotWriter.endGroup();
            slotWriter.endInsert();
            slotWriter.finish();
        } catch (Throwable th2) {
            slotWriter.close(false);
            throw th2;
        }
        slotWriter.close(true);
        ValueWrapper result = new ValueWrapper(slotStore);
        if (!partsOf.isEmpty()) {
            int size = partsOf.size();
            for (int i = 0; i < size; i++) {
                SlotAnchor anchorIt = (SlotAnchor) partsOf.get(i);
                if (slotStore.ownsAnchor(anchorIt)) {
                    int groupIndex = slotStore.anchorIndex(anchorIt);
                    int dataStart = SlotGroups.dataIndex(slotStore.groups, groupIndex);
                    int nextGroup = groupIndex + 1;
                    // A group's data runs from its data index up to offset 4 of the next group's
                    // record, or to the end of slots for the last group. The first slot is read
                    // only when that span is non-empty.
                    Object firstSlot = (nextGroup < slotStore.groupCount ? slotStore.groups[nextGroup * 5 + 4] : slotStore.slots.length) - dataStart > 0 ? slotStore.slots[dataStart] : defaultsKey;
                    // The first moved anchor whose group begins with a ScopeUpdate triggers a
                    // single pass that applies all moved anchors through a Codec on a second
                    // editor. The method then returns, so later anchors are not checked.
                    if (firstSlot instanceof ScopeUpdate) {
                        Codec codec = new Codec(parent, parentContext, (byte) 16);
                        SlotEditor slots = slotStore.openEditor();
                        try {
                            SlotEdits.applyAll(slots, partsOf, codec);
                        } catch (Throwable th) {
                            slots.close(false);
                            throw th;
                        }
                        slots.close(true);
                        return result;
                    }
                }
            }
        }
        // Reached when nothing was moved or when no moved group begins with a ScopeUpdate.
        return result;
    }

}
