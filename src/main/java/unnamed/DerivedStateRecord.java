/*
 * Holds one cached result of a derived state value, together with the snapshot pair it was last
 * confirmed for and a hash of its dependencies. isValid first compares the stored pair under
 * SessionRegistry.LOCK. On a mismatch it asks computeDependencyHash for a fresh hash, and when
 * that hash equals dependencyHash it records the new pair so the next call takes the fast path.
 * computeDependencyHash folds the identities and timestamps of the resolved dependency records,
 * including the keys of nested derived dependencies. link copies a cached result from another
 * record.
 */
package unnamed;

public final class DerivedStateRecord extends TimestampedNode {
    /**
     * Sentinel for a record with no computed result; isValid returns false whenever result is
     * still UNSET.
     */
    public static final Object UNSET = new Object();

    /**
     * snapshotId and writeCount are compared against snapshot.g() and snapshot.h() in isValid, and
     * are read and written there only under SessionRegistry.LOCK.
     */
    public long snapshotId;
    /**
     * The last accepted hash; it is compared with a fresh computeDependencyHash result whenever
     * the stored snapshot pair does not match.
     */
    public int dependencyHash;
    public ObjectSet dependencies = ObjectSetFactory.DEFAULT;
    public Object result = UNSET;
    public int writeCount;

    public DerivedStateRecord(long creationSnapshotId) {
        super(creationSnapshotId);
    }

    public final boolean isValid(
        DerivedStateNode merged,
        Snapshot snapshot
    ) {
        Object lock = SessionRegistry.LOCK;
        boolean sameScope = false;
        boolean needsDepCheck = false;

        synchronized (lock) {
            sameScope = snapshotId == snapshot.g() &&
                writeCount == snapshot.h();
            needsDepCheck = !sameScope;
        }

        boolean valid = result != UNSET;
        // The hash is recomputed only off the fast path and only for a set result, because the
        // hash walk resolves every dependency.
        if (needsDepCheck && valid) {
            valid = dependencyHash == computeDependencyHash(merged, snapshot);
        }

        // The pair is refreshed only after the hash matched, so a later call with the same
        // snapshot skips the recomputation; a failed check leaves the old pair in place.
        if (valid && needsDepCheck) {
            synchronized (lock) {
                snapshotId = snapshot.g();
                writeCount = snapshot.h();
            }
        }

        return valid;
    }

    @Override
    public final void link(TimestampedNode other) {
        // Throws NullPointerException for a null argument before the cast.
        other.getClass();
        DerivedStateRecord otherRecord =
            (DerivedStateRecord) other;
        // Copies dependencies, result and hash but not snapshotId or writeCount, so isValid on
        // this record still checks against its own snapshot pair.
        dependencies = otherRecord.dependencies;
        result = otherRecord.result;
        dependencyHash = otherRecord.dependencyHash;
    }

    public final int computeDependencyHash(
        DerivedStateNode merged,
        Snapshot snapshot
    ) {
        Object lock = SessionRegistry.LOCK;
        ObjectSet deps = null;

        // Only the reference to the dependency set is taken under the lock; the table itself is
        // then read without it.
        synchronized (lock) {
            deps = dependencies;
        }

        // An empty dependency set hashes to the seed value 7.
        int hash = 7;
        if (deps.size == 0) {
            return hash;
        }

        // Each observer handle gets begin() before the walk, and the finally block calls end()
        // even if resolving a dependency throws.
        ObjectArrayList3 observers = ObserverPool.acquire();
        Object[] observersArray = observers.elements;
        int observersSize = observers.size;
        for (int i = 0; i < observersSize; i++) {
            ((ObserverHandle) observersArray[i]).begin();
        }

        try {
            Object[] keys = deps.keys;
            int[] values = deps.hashes;
            long[] metadata = deps.metadata;
            // lastSlot is the index of the final metadata word scanned; with fewer than two
            // metadata words there is nothing to walk.
            int lastSlot = metadata.length - 2;
            if (lastSlot < 0) {
                return hash;
            }

            // Walk the occupied entries of the dependency table, eight control bytes per metadata word.
            for (int slot = 0; ; slot = slot + 1) {
                long word = metadata[slot];
                long gate = (~word << 7) & word & -9187201950435737472L;
                if (gate != -9187201950435737472L) {
                    int stride = 8;
                    // count is 8 for every word before lastSlot and 7 for lastSlot itself. For
                    // example, with lastSlot = 1, slot 0 gives 8 - (~(-1) >>> 31) = 8 - 0 = 8, and
                    // slot 1 gives 8 - (~0 >>> 31) = 8 - 1 = 7.
                    int count = 8 - (~(slot - lastSlot) >>> 31);

                    for (int bit = 0; bit < count; bit++) {
                        // The low byte of word is the control byte for this entry, and a value
                        // below 128 marks an occupied entry; word is shifted right by eight after
                        // each byte.
                        if ((word & 255L) < 128L) {
                            int idx = (slot << 3) + bit;
                            Object key = keys[idx];
                            int flag = values[idx];
                            StateRecord node =
                                (StateRecord) key;
                            // Only dependencies whose stored int is 1 contribute to the hash.
                            if (flag == 1) {
                                TimestampedNode resolved;
                                // A derived dependency is first taken to its record for this
                                // snapshot through refreshRecord. The identities of that record's
                                // own dependency keys are folded in too, so a change in a nested
                                // dependency set changes this hash.
                                if (node instanceof DerivedStateNode) {
                                    DerivedStateNode derived =
                                        (DerivedStateNode) node;
                                    DerivedStateRecord derivedRecord =
                                        (DerivedStateRecord) SessionRegistry.resolve(derived.record, snapshot);
                                    resolved = derived.refreshRecord(derivedRecord, snapshot, false, derived.flags);
                                    ObjectSet nestedDeps = ((DerivedStateRecord) resolved).dependencies;
                                    Object[] nestedKeys = nestedDeps.keys;
                                    long[] nestedMeta = nestedDeps.metadata;
                                    int nestedLast = nestedMeta.length - 2;
                                    if (nestedLast >= 0) {
                                        for (int nestedSlot = 0; ; nestedSlot = nestedSlot + 1) {
                                            long nestedWord = nestedMeta[nestedSlot];
                                            long nestedGate = (~nestedWord << 7) & nestedWord & -9187201950435737472L;
                                            if (nestedGate != -9187201950435737472L) {
                                                int nestedCount = 8 - (~(nestedSlot - nestedLast) >>> 31);

                                                for (int nestedBit = 0; nestedBit < nestedCount; nestedBit++) {
                                                    if ((nestedWord & 255L) < 128L) {
                                                        int nestedIdx = (nestedSlot << 3) + nestedBit;
                                                        Object nestedKey = nestedKeys[nestedIdx];
                                                        StateRecord nestedNode =
                                                            (StateRecord) nestedKey;
                                                        hash = 31 * hash +
                                                            System.identityHashCode(nestedNode);
                                                    }

                                                    nestedWord = nestedWord >> stride;
                                                }

                                                // Same last-word rule as the outer walk: a count
                                                // below 8 ends the nested scan.
                                                if (nestedCount != stride) {
                                                    break;
                                                }
                                            }

                                            if (nestedSlot == nestedLast) {
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    // A plain state record is resolved for the snapshot from
                                    // node.b().
                                    resolved = SessionRegistry.resolve(node.b(), snapshot);
                                }

                                TimestampedNode detail =
                                    (TimestampedNode) resolved;
                                // Both the identity of the resolved record and its timestamp are
                                // mixed in, so either a different record or a new timestamp
                                // changes the hash.
                                hash = 31 * hash + System.identityHashCode(detail);
                                hash = 31 * hash + Long.hashCode(detail.timestamp);
                            }
                        }

                        word = word >> stride;
                    }

                    // A count below 8 means the last word was just scanned, so the walk ends and
                    // the hash is returned.
                    if (count != stride) {
                        return hash;
                    }
                }

                if (slot == lastSlot) {
                    break;
                }
            }
        } finally {
            observersArray = observers.elements;
            observersSize = observers.size;
            for (int i = 0; i < observersSize; i++) {
                ((ObserverHandle) observersArray[i]).end();
            }
        }

        return hash;
    }
}
