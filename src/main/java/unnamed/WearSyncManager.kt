/*
 * Relays chat and connection events from the phone to wear nodes and answers chat requests from
 * them, all through one consumer coroutine that drains an unbounded channel in order. Public
 * callers only enqueue: onChatMessage and onConnectionChanged add events, and processIncoming adds
 * a request and suspends until its reply is sent. Two locks split the shared state: stateLock
 * guards the recently touched node keys, and chatLock guards the event queue count, the resync
 * flag and the buffer. When more than MAX_EVENT_QUEUE events are waiting, new events stop going to
 * the channel. Instead a single resync request replays up to RESYNC_BUFFER_MAX buffered terminal
 * chat events, followed by a Resync event.
 */
package unnamed

import java.nio.charset.CharacterCodingException
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

/**
 * dispatcher must return a WireMessage for the request; any other result throws
 * ClassCastException, which fails that caller's reply.
 */
class WearSyncManager(
  scope: kotlinx.coroutines.CoroutineScope,
  private val transport: WearTransport,
  private val delayer: suspend () -> Set<String>,
  private val dispatcher: suspend (Any?, Any?) -> Any?,
) {
  private val clock = ClockSource
  /**
   * Guards versions, pendingKeys and version together, so a key never sits in both collections at
   * once.
   */
  private val stateLock = Any()
  /**
   * Insertion order is recency order, because touchKey removes and re-inserts a key; trimming from
   * the front drops the least recently touched key.
   */
  private val versions = LinkedHashMap<String, Long>()
  /**
   * Keys whose last send failed while their version was still current, as recorded by markSent.
   */
  private val pendingKeys = LinkedHashSet<String>()
  private val idCounter = AtomicLong()
  private val sessionId = UUID.randomUUID().toString()
  private val eventChannel = Channel<OutgoingItem>(
    capacity = Channel.UNLIMITED,
  )

  /**
   * Shared counter behind every VersionedKey, so a stale key and its newer replacement always
   * differ in version.
   */
  private var version = 0L
  /**
   * Only read and written from the consumer coroutine, through syncAll, so it needs no lock.
   */
  private var lastSyncTime: Long? = null
  private val chatLock = Any()
  private val chatBuffer = ArrayDeque<EventEnvelope>()
  private val chatParser = SessionStreamCache(2.toByte())
  /**
   * Enqueued items sent but not yet drained; the consumer decrements it, so reaching
   * MAX_EVENT_QUEUE means the consumer has fallen behind.
   */
  private var queuedCount = 0
  private var resyncPending = false
  private val mutex = PermitSemaphore(8)


  init {
    // One loop handles events, replies and resyncs strictly in channel order; generation carries
    // the seq of the last event sent into each later reply.
    scope.launch {
      var generation = 0L
      for (item in eventChannel) {
        generation = drainOutgoing(item, generation)
      }
    }
  }

  /**
   * Refreshes known nodes unless the refresh is not urgent, keys are known and none has failed, or
   * one ran less than SYNC_RETRY_MS ago without force.
   */
  private suspend fun maybeSync(urgent: Boolean, force: Boolean) {
    if (!urgent) {
      val noVersions = synchronized(stateLock) { versions.isEmpty() }
      if (!noVersions) {
        val noPending = synchronized(stateLock) { pendingKeys.isEmpty() }
        // Known nodes and no failed sends: nothing to refresh.
        if (noPending) {
          return
        }
      }
    }
    val now = clock.now()
    val last = lastSyncTime
    // now >= last lets a clock that moved backwards run a refresh; e.g. last=100000, now=120000
    // skips, and now=130000 runs.
    if (!force && last != null && now >= last && now - last < SYNC_RETRY_MS) {
      return
    }
    lastSyncTime = now
    val retry = retrySend()
    // Sorting makes the choice of at most 8 nodes repeatable, and touchKey keeps no more than 8
    // anyway.
    retry.sorted().take(8).forEach { touchKey(it) }
  }

  /**
   * Returns false without sending anything for a blank path, an undecodable payload or a non-chat
   * envelope; otherwise returns whether the reply reached the node.
   */
  suspend fun processIncoming(path: String, data: ByteArray): Boolean {
    if (path.isBlank()) {
      return false
    }
    val msg = (decodeOutcome(data) as? DecodeSuccess)?.envelope
    val request = msg as? ChatEnvelope
    if (request == null) {
      return false
    }
    // The path is used as the node key, so a node that sends a request becomes a current target
    // for events.
    val versionedKey = touchKey(path)
    // The permit is held across the whole wait and released in finally, including when await
    // throws.
    mutex.acquire()
    return try {
      val reply = CompletableDeferred<Boolean>()
      eventChannel.send(SendItem(versionedKey, request, reply))
      reply.await()
    } finally {
      mutex.release()
    }
  }

  /**
   * Only demotes the key if no newer touchKey has happened since this send, so a later refresh is
   * not undone by an old failure.
   */
  private fun markSent(send: VersionedKey) {
    synchronized(stateLock) {
      if (versions[send.key] == send.version) {
        versions.remove(send.key)
        pendingKeys.add(send.key)
      }
    }
  }

  private fun snapshotVersions(): ArrayList<VersionedKey> {
    return synchronized(stateLock) {
      ArrayList(versions.map { (key, version) -> VersionedKey(key, version) })
    }
  }

  /**
   * Returns the generation for the next item: an event's seq after an Enqueued, the last seq
   * replayed after a resync, and the input value unchanged after a reply.
   */
  private suspend fun drainOutgoing(
    item: OutgoingItem,
    generation: Long
  ): Long {
    var result = generation
    when (item) {
      is Enqueued -> {
        synchronized(chatLock) {
          // Every Enqueued was counted by enqueueEvent first, so a zero count here means the
          // bookkeeping broke, and check throws.
          check(queuedCount > 0)
          queuedCount -= 1
        }
        sendEvent(item.event)
        result = item.event.seq
      }

      is SendItem -> try {
        // The reply is stamped with this session and the seq of the last event sent before it,
        // e.g. 6 after events 5 and 6 have drained.
        val wireMessage = (dispatcher(item.key.key, item.envelope) as WireMessage).copy(
          sessionId = sessionId,
          generation = generation,
        )
        val payload = encodeWithLimit(wireMessage)
        item.deferred.complete(sendAndAck(item.key, payload))
      } catch (e: Throwable) {
        item.deferred.completeExceptionally(e)
        // Rethrows only if this consumer itself is cancelled; a cancellation coming from the
        // dispatcher just fails this one reply.
        if (e is CancellationException) {
          coroutineContext.ensureActive()
        }
      }

      ResyncRequest -> {
        var progress = generation
        // Buffer and flag are taken and reset in one locked step, so enqueueEvent can start
        // queueing again while the sends below run outside the lock.
        val (pendingEvents, finalEvent) = synchronized(chatLock) {
          val resync = if (resyncPending) {
            EventEnvelope(
              sessionId = sessionId,
              seq = idCounter.incrementAndGet(),
              type = SessionEventType.Resync,
            )
          } else {
            null
          }
          val snapshot = ResyncBatch(chatBuffer.toList(), resync)
          chatBuffer.clear()
          resyncPending = false
          snapshot
        }
        // Events are replayed in seq order, and the Resync event, which has the highest seq, goes
        // last.
        pendingEvents
          .sortedBy { it.seq }
          .forEach { item: EventEnvelope -> sendEvent(item); progress = item.seq }
        finalEvent?.let { it: EventEnvelope -> sendEvent(it); progress = it.seq }
        result = progress
      }
    }
    return result
  }

  fun onChatMessage(messageJson: JsonElement) {
    synchronized(chatLock) {
      val event = chatParser.reduceStreamEvent(messageJson) ?: return
      val state = (event["state"] as? JsonPrimitive)?.contentOrNull
      // Only terminal chat states are kept for replay during a resync; streaming updates are
      // dropped once the queue overflows.
      val isFinal = state == "final" || state == "aborted" || state == "error"
      enqueueEvent(SessionEventType.Chat, event, persist = isFinal)
    }
  }

  fun onConnectionChanged(
    connected: Boolean,
    status: String,
    failure: WearGatewayState?
  ) {
    synchronized(chatLock) {
      if (!connected) {
        // On disconnect the parser's partial stream state is discarded, so a stream cut off
        // mid-way is not merged with later messages.
        synchronized(chatParser) {
          chatParser.entries.clear()
        }
      }
      val payload = buildMap<String, JsonElement> {
        put("connected", JsonPrimitiveFactory.ofBoolean(connected))
        put("status", JsonPrimitiveFactory.ofString(status))
        failure?.let { put("failure", JsonPrimitiveFactory.ofString(it.reason)) }
      }
      enqueueEvent(SessionEventType.Connection, JsonObject(payload), persist = false)
    }
  }

  /**
   * Callers in this class hold chatLock, which guards queuedCount, resyncPending and chatBuffer
   * here.
   */
  fun enqueueEvent(
    type: SessionEventType,
    payload: JsonElement? = null,
    persist: Boolean = false
  ) {
    val event = EventEnvelope(
      sessionId = sessionId,
      seq = idCounter.incrementAndGet(),
      type = type,
      payload = payload,
    )
    // trySend on an unlimited channel does not suspend, so this can run under chatLock.
    if (!resyncPending && queuedCount < MAX_EVENT_QUEUE) {
      queuedCount += 1
      eventChannel.trySend(Enqueued(event))
    } else {
      // Only the first overflow sends a ResyncRequest; later overflows until the consumer handles
      // it just buffer or drop.
      if (!resyncPending) {
        resyncPending = true
        eventChannel.trySend(ResyncRequest)
      }
      resyncPending = true
      if (persist) {
        // The buffer is bounded: with 8 held, a ninth persisted event evicts the oldest.
        if (chatBuffer.size == RESYNC_BUFFER_MAX) {
          chatBuffer.removeFirst()
        }
        chatBuffer.addLast(event)
      }
    }
  }

  /**
   * Moves path to the newest position with a fresh version and clears any failure mark, then trims
   * to the 8 most recent keys.
   */
  private fun touchKey(path: String): VersionedKey =
    synchronized(stateLock) {
      version += 1
      pendingKeys.remove(path)
      versions.remove(path)
      versions[path] = version
      while (versions.size > 8) {
        val firstKey = versions.keys.first()
        versions.remove(firstKey)
      }
      VersionedKey(key = path, version = version)
    }

  /**
   * One retry on a transient error or on cancellation that did not come from this coroutine; any
   * other failure or a second error yields no nodes.
   */
  private suspend fun retrySend(): Set<String> {
    repeat(2) { attempt ->
      try {
        return delayer()
      } catch (err: TransientException) {
        if (attempt == 1) {
          return emptySet()
        }
        return@repeat
      } catch (err: CancellationException) {
        coroutineContext.ensureActive()
        if (attempt == 1) {
          return emptySet()
        }
        return@repeat
      } catch (_: Throwable) {
        return emptySet()
      }
    }
    return emptySet()
  }

  /**
   * Sends one encoded event to every current node; an event that cannot be encoded is skipped, and
   * a terminal chat state forces a node refresh first.
   */
  private suspend fun syncAll(localEvent: EventEnvelope) {
    val sentLocalEvent = runCatching { WearMessageCodec.encode(localEvent) }.getOrNull() ?: return
    val localFinal = localEvent.type == SessionEventType.Chat && run {
      val state = ((localEvent.payload as? JsonObject)?.get("state") as? JsonPrimitive)?.contentOrNull
      state == "final" || state == "aborted" || state == "error"
    }
    maybeSync(urgent = localFinal, force = localFinal)

    val snapshot = snapshotVersions()
    if (snapshot.isEmpty()) {
      return
    }
    // Failed sends have already moved their keys to pendingKeys through markSent, so the forced
    // refresh below can re-add refreshed nodes.
    val remaining = sendBatch(snapshot, sentLocalEvent)
    if (remaining.rejected.isEmpty()) {
      return
    }

    maybeSync(urgent = true, force = true)
    // Nodes that already got this event are excluded, so a retry never sends it twice to the same
    // key, and there is no third pass.
    val second = snapshotVersions().filterNot { it.key in remaining.accepted }
    sendBatch(second, sentLocalEvent)
  }

  private suspend fun sendEvent(localEvent: EventEnvelope) {
    try {
      syncAll(localEvent)
    } catch (err: CancellationException) {
      coroutineContext.ensureActive()
    }
  }

  /**
   * A single retry; if it succeeds, touchKey restores the key that the first failure's markSent
   * removed from versions.
   */
  private suspend fun sendAndAck(event: VersionedKey, payload: ByteArray): Boolean {
    if (sendMessage(event, NODE_OPENCLAW_RESPONSE, payload)) {
      return true
    }
    if (!sendMessage(event, NODE_OPENCLAW_RESPONSE, payload)) {
      return false
    }
    touchKey(event.key)
    return true
  }

  /**
   * Any failure, including cancellation that did not come from this coroutine, returns false and
   * records the key as failed.
   */
  private suspend fun sendMessage(
    message: VersionedKey,
    path: String,
    payload: ByteArray
  ): Boolean {
    return try {
      transport.send(message.key, path, payload)
      true
    } catch (err: CancellationException) {
      coroutineContext.ensureActive()
      markSent(message)
      false
    } catch (err: Throwable) {
      markSent(message)
      false
    }
  }

  /**
   * Sends to each key one after another, with no early exit, and sorts keys into accepted and
   * rejected sets.
   */
  private suspend fun sendBatch(
    items: List<VersionedKey>,
    payload: ByteArray
  ): SendResults {
    val accepted = LinkedHashSet<String>()
    val rejected = LinkedHashSet<String>()
    for (item in items) {
      val ok = sendMessage(item, NODE_OPENCLAW_EVENT, payload)
      if (ok) {
        accepted.add(item.key)
      } else {
        rejected.add(item.key)
      }
    }
    return SendResults(accepted, rejected)
  }

  companion object {
    private const val SYNC_RETRY_MS = 30_000L
    private const val MAX_EVENT_QUEUE = 32
    private const val RESYNC_BUFFER_MAX = 8
    private const val MAX_WEAR_PAYLOAD_BYTES = 65536
    private const val NODE_OPENCLAW_RESPONSE = "/openclaw/wear/v1/response"
    private const val NODE_OPENCLAW_EVENT = "/openclaw/wear/v1/event"

    /**
     * Any encoding failure is replaced by an error reply with the same fields but no payload, so
     * the node still gets an answer.
     */
    private fun encodeWithLimit(response: WireMessage): ByteArray {
      return runCatching { WearMessageCodec.encode(response) }.getOrElse {
        WearMessageCodec.encode(
          response.copy(
            ok = false,
            payload = null,
            error = ErrorPayload(
              code = "response_too_large",
              message = "Phone response exceeds Wear transport limits",
            )
          )
        )
      }
    }

    /**
     * Checks run from cheapest to most costly: size and UTF-8 come before nesting depth and
     * parsing, so oversized or deep input is never parsed.
     */
    private fun decodeOutcome(data: ByteArray): DecodeOutcome {
      if (data.isEmpty()) {
        return DecodeFailure(DecodeError.Empty)
      }
      if (data.size > MAX_WEAR_PAYLOAD_BYTES) {
        return DecodeFailure(DecodeError.TooLarge)
      }
      val text = try {
        data.decodeToString(throwOnInvalidSequence = true)
      } catch (err: CharacterCodingException) {
        return DecodeFailure(DecodeError.Malformed)
      }
      if (WearMessageCodec.hasExcessiveNesting(text)) {
        return DecodeFailure(DecodeError.TooDeep)
      }
      val obj = try {
        JsonPrimitiveFactory.asObject(WearMessageCodec.wearJson.parseToJsonElement(text))
      } catch (err: SerializationException) {
        return DecodeFailure(DecodeError.Malformed)
      } catch (err: IllegalArgumentException) {
        return DecodeFailure(DecodeError.Malformed)
      }
      // A missing or non-integer version is Malformed, while a numeric version such as 2 is
      // UnsupportedVersion.
      val version = (obj["version"] as? JsonPrimitive)?.intOrNull
      return when {
        version == null -> DecodeFailure(DecodeError.Malformed)
        version != 1 -> DecodeFailure(DecodeError.UnsupportedVersion)
        else -> {
          val envelope = try {
            WearMessageCodec.wearJson.decodeFromJsonElement(WearEnvelope.serializer(), obj)
          } catch (err: SerializationException) {
            return DecodeFailure(DecodeError.Malformed)
          } catch (err: IllegalArgumentException) {
            return DecodeFailure(DecodeError.Malformed)
          }
          if (!WearMessageCodec.isValidEnvelope(envelope)) {
            DecodeFailure(DecodeError.InvalidEnvelope)
          } else {
            DecodeSuccess(envelope)
          }
        }
      }
    }
  }
}
