/*
 * Walks the slots of a hash table and yields one item per occupied slot to a YieldScope. Kind 0
 * yields MapEntry key and value pairs from a MapWrapper, 1 its keys, 2 the elements of a
 * SetWrapper, and 3 the values of a ValuesWrapper's HashTableMap. The metadata array is read eight
 * slots per long, and the slot at byte s of group g sits at index g * 8 + s in the key, value or
 * element array. Each yield saves the walk position and the array being read into fields, sets
 * started and suspends; the next run restores them and advances to the next occupied slot.
 */
package unnamed

/**
 * target must match kind: a MapWrapper for 0 and 1, a SetWrapper for 2, and a ValuesWrapper
 * otherwise; create casts it and throws on a mismatch.
 */
class MapEntryFlow(
    val target: Any?,
    completion: Resumable?,
    val kind: Byte,
) : RestrictedSuspendBlock(2, completion), BinaryFunction {
    /**
     * False until the first item is yielded; it selects restore-and-advance over a fresh start.
     */
    var started = false
    /**
     * The YieldScope passed to create as value; every yield goes through it.
     */
    var scope: Any? = null
    /**
     * Holds the MapWrapper for kind 0, or the key, element or value array for the others, captured
     * at start so each resume reads the same storage.
     */
    var source: Any? = null
    /**
     * Set before the first yield and read only after started is true, so it is never read before
     * it is set.
     */
    lateinit var metadata: LongArray
    /**
     * Index of the last long scanned, metadata.size - 2; the final long is never scanned.
     */
    var lastGroup = 0
    /**
     * Index of the long currently being scanned.
     */
    var group = 0
    /**
     * 8 for most groups, 7 on the last one.
     */
    var slotCount = 0
    /**
     * Byte position, within the group, of the item last yielded.
     */
    var slot = 0
    /**
     * The group long shifted so that its low byte belongs to the saved slot.
     */
    var slotBits = 0L

    /**
     * Same path for every kind: a fresh instance bound to the scope and continuation is started
     * with Unit.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        val scope = receiver as YieldScope
        val completion = continuation as Resumable
        return when (kind.toInt()) {
            0 -> (create(completion, scope) as MapEntryFlow).invokeSuspend(unit)
            1 -> (create(completion, scope) as MapEntryFlow).invokeSuspend(unit)
            2 -> (create(completion, scope) as MapEntryFlow).invokeSuspend(unit)
            else -> (create(completion, scope) as MapEntryFlow).invokeSuspend(unit)
        }
    }

    /**
     * The value argument becomes the scope; kinds above 2 or below 0 are stored as 3.
     */
    override fun create(completion: Resumable?, value: Any?): Resumable {
        val kind = this.kind
        val target = this.target
        return when (kind.toInt()) {
            0 -> {
                val flow = MapEntryFlow(target as MapWrapper, completion, 0)
                flow.scope = value
                flow
            }
            1 -> {
                val flow = MapEntryFlow(target as MapWrapper, completion, 1)
                flow.scope = value
                flow
            }
            2 -> {
                val flow = MapEntryFlow(target as SetWrapper, completion, 2)
                flow.scope = value
                flow
            }
            else -> {
                val flow = MapEntryFlow(target as ValuesWrapper, completion, 3)
                flow.scope = value
                flow
            }
        }
    }

    /**
     * kind picks one of four copies of the same walk, which differ only in the array read and the
     * item yielded.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        var unit: Any? = UnitValue.INSTANCE
        val target = this.target
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        // Each metadata long holds a group of eight slots; a byte below 0x80 marks an occupied slot.
        when (kind.toInt()) {
            0 -> {
                val resumed = started
                var slot = 0
                var count = 0
                var bits = 0L
                var group = 0
                var last = 0
                val metadata: LongArray
                val wrapper: MapWrapper
                val scope: YieldScope
                var scanGroups = true
                // On resume, the saved position is restored and the walk moves past the slot just
                // yielded.
                if (resumed) {
                    if (resumed) {
                        slot = this.slot
                        count = this.slotCount
                        bits = this.slotBits
                        group = this.group
                        last = this.lastGroup
                        metadata = this.metadata
                        wrapper = source as MapWrapper
                        scope = this.scope as YieldScope
                        ResultChecks.throwOnFailure(result)
                        scanGroups = false
                        // Shifting by 8 brings the next slot's byte into the low bits, and the
                        // loop stops at the first byte below 128. Example: if bytes 0 to 2 of a
                        // group are 0x10, 0x80 and 0x22, then after slot 0 is yielded, slot 1 is
                        // skipped and the walk stops at slot 2.
                        do {
                            bits = bits shr 8
                            if (++slot >= count) {
                                // Running off the end of a full group moves to the next group,
                                // which is rescanned from slot 0; running off the end of the last
                                // group ends the walk.
                                if (count == 8 && group != last) {
                                    group++
                                    scanGroups = true
                                    break
                                }
                                return unit
                            }
                        } while ((bits and 0xffL) >= 128L)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    // First run: a failed result is thrown before any state is touched.
                    ResultChecks.throwOnFailure(result)
                    scope = this.scope as YieldScope
                    wrapper = target as MapWrapper
                    metadata = wrapper.map.metadata
                    // Worked example: three longs give last = 1, so groups 0 and 1 are scanned and
                    // the third long is not; fewer than two longs end the walk with nothing
                    // yielded.
                    last = metadata.size - 2
                    if (last < 0) {
                        return unit
                    }
                    group = 0
                }
                if (scanGroups) {
                    groups@ while (true) {
                        bits = metadata[group]
                        // -0x7f7f7f7f7f7f7f80L and -9187201950435737472L both equal
                        // 0x8080808080808080. The left side keeps a byte's high bit only when that
                        // byte has its high bit set and its low bit clear. A group is skipped
                        // whole only when all eight bytes are like that, so none of them is below
                        // 128.
                        if ((bits.inv() shl 7 and bits and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            slot = 0
                            // (group - last).inv() equals last - group - 1, which is negative only
                            // when group == last, so the shift gives 1 there and count is 7.
                            // Example: last = 1 gives 8 slots in group 0 and 7 in group 1,
                            // covering indices 0 to 14.
                            count = 8 - ((group - last).inv() ushr 31)
                            while (slot < count) {
                                // The first byte below 128 is the next occupied slot; the break
                                // leaves both loops with group, slot and bits pointing at it.
                                if ((bits and 0xffL) < 128L) {
                                    break@groups
                                }
                                bits = bits shr 8
                                slot++
                            }
                            // A 7-slot group is the last group, so finding nothing there ends the
                            // walk.
                            if (count != 8) {
                                return unit
                            }
                        }
                        // Also ends the walk when the last group was skipped by the fast test.
                        if (group == last) {
                            return unit
                        }
                        group++
                    }
                }
                // Example: group 2, slot 5 gives index 21 in keys and values.
                val index = (group shl 3) + slot
                val map = wrapper.map
                val entry = MapEntry(map.keys[index], map.values[index], 1)
                // Everything the resume needs is saved before yielding, because the next run
                // starts from these fields and not from locals.
                this.scope = scope
                source = wrapper
                this.metadata = metadata
                lastGroup = last
                this.group = group
                slotBits = bits
                slotCount = count
                this.slot = slot
                started = true
                // Returning the suspension marker ends this run; the next run enters the restore
                // branch above.
                scope.yieldValue(this, entry)
                unit = suspended
                return unit
            }
            1 -> {
                // Same walk as kind 0, yielding keys only; the keys array itself is saved in
                // source.
                val resumed = started
                var slot = 0
                var count = 0
                var bits = 0L
                var group = 0
                var last = 0
                val metadata: LongArray
                val keys: Array<Any?>
                val scope: YieldScope
                var scanGroups = true
                if (resumed) {
                    if (resumed) {
                        slot = this.slot
                        count = this.slotCount
                        bits = this.slotBits
                        group = this.group
                        last = this.lastGroup
                        metadata = this.metadata
                        @Suppress("UNCHECKED_CAST")
                        keys = source as Array<Any?>
                        scope = this.scope as YieldScope
                        ResultChecks.throwOnFailure(result)
                        scanGroups = false
                        do {
                            bits = bits shr 8
                            if (++slot >= count) {
                                if (count == 8 && group != last) {
                                    group++
                                    scanGroups = true
                                    break
                                }
                                return unit
                            }
                        } while ((bits and 0xffL) >= 128L)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = this.scope as YieldScope
                    // target must be a MapWrapper here as well; only its keys and metadata are
                    // read.
                    val map = (target as MapWrapper).map
                    keys = map.keys
                    metadata = map.metadata
                    last = metadata.size - 2
                    if (last < 0) {
                        return unit
                    }
                    group = 0
                }
                if (scanGroups) {
                    groups@ while (true) {
                        bits = metadata[group]
                        if ((bits.inv() shl 7 and bits and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            slot = 0
                            count = 8 - ((group - last).inv() ushr 31)
                            while (slot < count) {
                                if ((bits and 0xffL) < 128L) {
                                    break@groups
                                }
                                bits = bits shr 8
                                slot++
                            }
                            if (count != 8) {
                                return unit
                            }
                        }
                        if (group == last) {
                            return unit
                        }
                        group++
                    }
                }
                // The key is read at group * 8 + slot; no value is read.
                val key = keys[(group shl 3) + slot]
                this.scope = scope
                source = keys
                this.metadata = metadata
                lastGroup = last
                this.group = group
                slotBits = bits
                slotCount = count
                this.slot = slot
                started = true
                scope.yieldValue(this, key)
                unit = suspended
                return unit
            }
            2 -> {
                // Same walk over a SetWrapper's elements and metadata.
                val resumed = started
                var slot = 0
                var count = 0
                var bits = 0L
                var group = 0
                var last = 0
                val metadata: LongArray
                val elements: Array<Any?>
                val scope: YieldScope
                var scanGroups = true
                if (resumed) {
                    if (resumed) {
                        slot = this.slot
                        count = this.slotCount
                        bits = this.slotBits
                        group = this.group
                        last = this.lastGroup
                        metadata = this.metadata
                        @Suppress("UNCHECKED_CAST")
                        elements = source as Array<Any?>
                        scope = this.scope as YieldScope
                        ResultChecks.throwOnFailure(result)
                        scanGroups = false
                        do {
                            bits = bits shr 8
                            if (++slot >= count) {
                                if (count == 8 && group != last) {
                                    group++
                                    scanGroups = true
                                    break
                                }
                                return unit
                            }
                        } while ((bits and 0xffL) >= 128L)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = this.scope as YieldScope
                    // A SetWrapper is required; its elements array is captured once and reused on
                    // every resume.
                    val set = (target as SetWrapper).set
                    elements = set.elements
                    metadata = set.metadata
                    last = metadata.size - 2
                    if (last < 0) {
                        return unit
                    }
                    group = 0
                }
                if (scanGroups) {
                    groups@ while (true) {
                        bits = metadata[group]
                        if ((bits.inv() shl 7 and bits and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            slot = 0
                            count = 8 - ((group - last).inv() ushr 31)
                            while (slot < count) {
                                if ((bits and 0xffL) < 128L) {
                                    break@groups
                                }
                                bits = bits shr 8
                                slot++
                            }
                            if (count != 8) {
                                return unit
                            }
                        }
                        if (group == last) {
                            return unit
                        }
                        group++
                    }
                }
                // The element is read at group * 8 + slot.
                val element = elements[(group shl 3) + slot]
                this.scope = scope
                source = elements
                this.metadata = metadata
                lastGroup = last
                this.group = group
                slotBits = bits
                slotCount = count
                this.slot = slot
                started = true
                scope.yieldValue(this, element)
                unit = suspended
                return unit
            }
            else -> {
                // Same walk over the values of the map behind a ValuesWrapper.
                val resumed = started
                var slot = 0
                var count = 0
                var bits = 0L
                var group = 0
                var last = 0
                val metadata: LongArray
                val values: Array<Any?>
                val scope: YieldScope
                var scanGroups = true
                if (resumed) {
                    if (resumed) {
                        slot = this.slot
                        count = this.slotCount
                        bits = this.slotBits
                        group = this.group
                        last = this.lastGroup
                        metadata = this.metadata
                        @Suppress("UNCHECKED_CAST")
                        values = source as Array<Any?>
                        scope = this.scope as YieldScope
                        ResultChecks.throwOnFailure(result)
                        scanGroups = false
                        do {
                            bits = bits shr 8
                            if (++slot >= count) {
                                if (count == 8 && group != last) {
                                    group++
                                    scanGroups = true
                                    break
                                }
                                return unit
                            }
                        } while ((bits and 0xffL) >= 128L)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = this.scope as YieldScope
                    // The wrapped map must be a HashTableMap, or the cast throws before anything
                    // is yielded.
                    val map = (target as ValuesWrapper).map as HashTableMap
                    values = map.values
                    metadata = map.metadata
                    last = metadata.size - 2
                    if (last < 0) {
                        return unit
                    }
                    group = 0
                }
                if (scanGroups) {
                    groups@ while (true) {
                        bits = metadata[group]
                        if ((bits.inv() shl 7 and bits and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // 7 slots on the last group and 8 elsewhere, as in kind 0.
                            count = 8 - ((group - last).inv() ushr 31)
                            slot = 0
                            while (slot < count) {
                                if ((bits and 0xffL) < 128L) {
                                    break@groups
                                }
                                bits = bits shr 8
                                slot++
                            }
                            if (count != 8) {
                                return unit
                            }
                        }
                        if (group == last) {
                            return unit
                        }
                        group++
                    }
                }
                // The value is read at group * 8 + slot.
                val value = values[(group shl 3) + slot]
                this.scope = scope
                source = values
                this.metadata = metadata
                lastGroup = last
                this.group = group
                slotBits = bits
                slotCount = count
                this.slot = slot
                started = true
                // Suspends after each value; once the scan passes the last group the run returns
                // Unit instead.
                scope.yieldValue(this, value)
                unit = suspended
                return unit
            }
        }
    }
}
