/*
 * Tracks realtime audio channels per name in three maps: pendingChannels holds channels waiting
 * for a request, idleChannels holds those partway through a handover, and activeChannels holds the
 * single channel bound to each name. acquireChannel builds a path, records a request id so only
 * the newest request per name can proceed, then polls resolveChannel until it gets a lease, a
 * pending channel to hand over through connectChannel, a refusal, or its three-second deadline.
 * Each suspending method that reads the maps does so under the mutex. Pausing and closing run
 * under NonCancellable, so cancellation cannot stop a teardown partway through. tryReserveSlot and
 * releaseLease count lease slots separately against per-name and total limits.
 */
package unnamed

import android.content.Context
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Owns the shared Realtime Audio channel pool and lease accounting.
 */
internal class AudioChannelManager(context: Context, private val settings: CoroutineScope) {
    /**
     * Passed to close whenever this manager closes a channel itself.
     */
    private val contextStore = ChannelStreams(context)
    private val mutex = Mutex()
    private val generation = AtomicLong()
    /**
     * Gives every acquire call a strictly increasing request id, compared later against the newest
     * id stored per name.
     */
    private val sequence = AtomicLong()
    private val activeChannels = LinkedHashMap<String, ChannelState>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val pendingChannels = LinkedHashMap<ChannelId, ChannelState>()
    private val idleChannels = LinkedHashMap<ChannelId, ChannelState>()
    /**
     * Holds the newest request id per name, not a clock time, so an older call sees a mismatch and
     * gives up.
     */
    private val lastRequestTimes = LinkedHashMap<String, Long>()
    /**
     * Reserved slots per name; an entry is removed instead of being left at zero, and activeCount
     * holds the running total.
     */
    private val leaseCounts = LinkedHashMap<String, Int>()

    private var activeCount: Int = 0

    suspend fun acquireChannel(
        name: String,
        key: String,
        scoped: Boolean
    ): ChannelLease? {
        val path: String
        if (scoped) {
            // A blank key throws IllegalArgumentException before any state changes.
            require(key.isNotBlank())
            val digest = MessageDigest.getInstance("SHA-256")
            val bytes = digest.digest(key.toByteArray(Charsets.UTF_8))
            val builder = StringBuilder("/openclaw/wear/v1/realtime/audio/".length + bytes.size * 2)
            builder.append("/openclaw/wear/v1/realtime/audio/")
            for (currentByte in bytes) {
                // Masking with 0xff turns a negative byte such as -16 into 240, which gives the
                // hex digits f (240 ushr 4 = 15) and 0 (240 and 0x0f = 0).
                val value = currentByte.toInt() and 0xff
                builder.append("0123456789abcdef"[value ushr 4])
                builder.append("0123456789abcdef"[value and 0x0f])
            }
            path = builder.toString()
        } else {
            // Unscoped requests all share one fixed path, so the key does not change the path.
            path = "/openclaw/wear/v1/realtime/audio"
        }
        val channel = ChannelId(name, path)
        val requestId = sequence.incrementAndGet()
        // Storing the id before polling makes an older call for the same name get Unavailable on
        // its next poll.
        mutex.withLock {
            lastRequestTimes[name] = requestId
        }

        // Three seconds from now, measured with nanoTime.
        val deadline = System.nanoTime() + 3_000_000_000L
        while (true) {
            coroutineContext.ensureActive()
            when (val result = resolveChannel(name, key, path, channel, requestId)) {
                is AcquireResult.Acquired -> return result.lease
                is AcquireResult.Pending -> return connectChannel(name, key, channel, result.ref)
                AcquireResult.Unavailable -> return null
                AcquireResult.Waiting -> {
                    val remainingNanos = deadline - System.nanoTime()
                    if (remainingNanos <= 0L) {
                        return null
                    }
                    // Sleeps for the remaining milliseconds capped at 25 and floored at 1: 10 ms
                    // left sleeps 10 ms, and 0.4 ms left rounds down to 0 and becomes 1.
                    delay(
                        (remainingNanos / 1_000_000L)
                            .coerceIn(1L, CHANNEL_WAIT_RETRY_MILLIS)
                    )
                }
            }
        }
    }

    /**
     * Marks the active channel bound to this key as no longer in use.
     */
    suspend fun detachChannel(key: ChannelKey) {
        // A stale key matches nothing, so inUse stays unchanged and the method returns without
        // pausing.
        val state = mutex.withLock {
            activeChannels[key.name]
                ?.takeIf { channelState -> channelState.key == key }
                ?.also { channelState -> channelState.inUse = false }
        } ?: return
        withContext(NonCancellable) {
            state.pause()
        }
    }

    /**
     * Hands a pending channel over to the active slot for this name.
     */
    suspend fun connectChannel(
        name: String,
        key: String,
        channel: ChannelId,
        ref: PendingRef
    ): ChannelLease? {
        // current can switch to a newer pending channel inside the loop; the finally block
        // discards whichever channel it holds at exit.
        var current = ref.state
        var committed = false
        try {
            val existing = ref.existing
            // The channel that was active when resolveChannel began the handover is paused before
            // the new one takes its slot.
            if (existing != null) {
                withContext(NonCancellable) {
                    existing.pause()
                }
            }
            while (true) {
                coroutineContext.ensureActive()
                var retired: ChannelState? = null
                var newKey: ChannelKey? = null
                val handedOver = mutex.withLock {
                    // Handover continues only while this exact instance is still the idle entry
                    // for the id and is not closed; otherwise the method returns null.
                    if (idleChannels[channel] === current && !current.closed.get()) {
                        // A newer pending channel for the same id replaces the current one.
                        val newer = pendingChannels[channel]
                            ?.takeIf { it.generation > current.generation && !it.closed.get() }
                        // The newer channel takes the idle slot and the older one is retired, then
                        // closed outside the lock before the loop retries.
                        if (newer != null) {
                            pendingChannels.remove(channel, newer)
                            newer.inUse = false
                            idleChannels[channel] = newer
                            retired = current
                            current = newer
                        } else {
                            // Commit: the channel leaves the idle map, gets a key built from its
                            // generation, and becomes the active channel for the name.
                            idleChannels.remove(channel, current)
                            val selectedKey = ChannelKey(current.generation, name, key)
                            newKey = selectedKey
                            current.key = selectedKey
                            current.requestTime = ref.requestToken
                            current.inUse = true
                            activeChannels[name] = current
                            committed = true
                        }
                        true
                    } else {
                        false
                    }
                }
                if (!handedOver) {
                    return null
                }
                val previous = retired
                if (previous != null) {
                    closeChannel(previous, contextStore)
                    continue
                }
                val selectedKey = checkNotNull(newKey)
                if (existing != null) {
                    // The old channel is closed only if no map still holds it.
                    discardChannel(existing)
                }
                current.ready.complete(true)
                // Flagged true, as when resolveChannel binds a fresh key, unlike the false used
                // when it reuses a key.
                return ChannelLease(selectedKey, true)
            }
        } finally {
            // On cancellation, an exception, a null return or a lost race, the uncommitted channel
            // is discarded unless a map still tracks it.
            if (!committed) {
                discardChannel(current)
            }
        }
    }

    suspend fun resolveChannel(
        name: String,
        key: String,
        path: String,
        channel: ChannelId,
        requestId: Long
    ): AcquireResult {
        mutex.withLock {
            if (lastRequestTimes[name] != requestId) {
                return AcquireResult.Unavailable
            }
            // An idle channel for this name means a handover is under way, so the caller keeps
            // polling.
            if (idleChannels.keys.any { it.name == name }) {
                return AcquireResult.Waiting
            }

            // Both the pending channel and the current active one are marked not in use while the
            // pending one sits in the idle map.
            val currentPending = pendingChannels.remove(channel)
            if (currentPending != null) {
                val currentState = activeChannels[name]
                currentPending.inUse = false
                currentState?.inUse = false
                idleChannels[channel] = currentPending
                return AcquireResult.Pending(PendingRef(currentPending, currentState, requestId))
            }
            val currentState = activeChannels[name] ?: return AcquireResult.Waiting
            // The active channel already served a newer request, so this one is refused.
            if (currentState.requestTime > requestId) {
                return AcquireResult.Unavailable
            }
            val currentKey = currentState.key
            if (currentState.inUse && currentState.info.path == path) {
                // A key's path field holds the key string it was created with, so a match means
                // the same caller key and the existing lease is reused.
                if (currentKey != null && currentKey.path == key) {
                    currentState.requestTime = requestId
                    return AcquireResult.Acquired(ChannelLease(currentKey, false))
                } else if (currentKey == null) {
                    val selectedKey = ChannelKey(currentState.generation, name, key)
                    currentState.key = selectedKey
                    currentState.requestTime = requestId
                    return AcquireResult.Acquired(ChannelLease(selectedKey, true))
                }
            }
            return AcquireResult.Waiting
        }
    }

    /**
     * Reserves a lease slot for the name unless the per-name or total limit is reached.
     */
    suspend fun tryReserveSlot(name: String): Boolean {
        mutex.withLock {
            // groupTotal counts pending, idle and leased slots for the name; for example 1
            // pending, 0 idle and 3 leases gives 4, which reaches the limit of 4 and is refused.
            val inSamePendingGroup = pendingChannels.keys.count { it.name == name }
            val inSameIdleGroup = idleChannels.keys.count { it.name == name }
            val reservedForName = leaseCounts[name] ?: 0
            val groupTotal = inSamePendingGroup + inSameIdleGroup + reservedForName
            val totalChannels = pendingChannels.size + idleChannels.size + activeCount

            if (groupTotal >= MAX_GROUP_CHANNELS || totalChannels >= MAX_TOTAL_CHANNELS) {
                return false
            }

            leaseCounts[name] = (leaseCounts[name] ?: 0) + 1
            activeCount++
            return true
        }
    }

    suspend fun closeChannel(state: ChannelState, streams: ChannelStreams) {
        // compareAndSet lets only the first caller run close; later callers wait in awaitClosed.
        if (state.closed.compareAndSet(false, true)) {
            val key = state.key
            withContext(NonCancellable) {
                state.close(key, streams)
            }
            return
        }
        withContext(NonCancellable) {
            state.awaitClosed()
        }
    }

    suspend fun releaseChannel(state: ChannelState) {
        withContext(NonCancellable) {
            closeChannel(state, contextStore)
        }
    }

    suspend fun discardChannel(state: ChannelState) {
        withContext(NonCancellable) {
            // A channel that a map still holds, such as one just made active, is left open.
            if (!isTracked(state)) {
                closeChannel(state, contextStore)
            }
        }
    }

    fun decrementLease(name: String) {
        // Throws IllegalStateException when no slot is reserved for the name; it takes no lock
        // itself, and releaseLease calls it under the mutex.
        val remaining = checkNotNull(leaseCounts[name])
        if (remaining == 1) {
            leaseCounts.remove(name)
        } else {
            leaseCounts[name] = remaining - 1
        }
        activeCount--
    }

    suspend fun isChannelActive(key: ChannelKey): Boolean {
        mutex.withLock {
            val channelState = activeChannels[key.name]
            return channelState != null &&
                channelState.inUse &&
                !channelState.closed.get() &&
                channelState.key == key
        }
    }

    /**
     * Sends an audio chunk through the channel still bound to this key.
     */
    suspend fun sendAudioChunk(
        key: ChannelKey,
        data: ChannelData,
        bytes: ByteArray
    ): String? {
        val state = mutex.withLock {
            activeChannels[key.name]
                ?.takeIf { channelState -> channelState.key == key }
        } ?: error("Wear realtime audio channel is unavailable")
        return state.send(data, bytes)
    }

    /**
     * Clears the key of the active channel still bound to this key.
     */
    suspend fun unbindChannel(key: ChannelKey) {
        mutex.withLock {
            val channelState = activeChannels[key.name] ?: return@withLock
            if (channelState.key == key) {
                channelState.key = null
            }
        }
    }

    fun isRegistered(state: ChannelState): Boolean {
        // Reads without the mutex and compares by identity.
        val channelState = activeChannels[state.info.name]
        return channelState === state
    }

    /**
     * Returns whether the channel is still held in any of the channel maps.
     */
    suspend fun isTracked(state: ChannelState): Boolean {
        mutex.withLock {
            val internal = state.info.name
            val externalAudio = state.channel
            // True when any of the three maps holds this exact instance; the active map is keyed
            // by info.name, the others by channel.
            return !(activeChannels[internal] !== state && pendingChannels[externalAudio] !== state && idleChannels[externalAudio] !== state)
        }
    }

    /**
     * Drops one reserved lease slot for the given name.
     */
    suspend fun releaseLease(name: String) {
        mutex.withLock {
            decrementLease(name)
        }
    }

    private companion object {
        private const val MAX_TOTAL_CHANNELS = 16
        private const val MAX_GROUP_CHANNELS = 4
        private const val CHANNEL_WAIT_RETRY_MILLIS = 25L
    }
}
