/*
 * Static helpers that read loosely typed JSON chat payloads into checked values and reconcile chat
 * and session state. The JSON readers accept only the primitive kind they expect and return null
 * otherwise. Image attachments, diff stats and usage figures are dropped whenever a bound fails,
 * and session keys are looked up under several field names. Session entries are combined by
 * mergeSessionEntries, which hands model and policy fields to mergeDisplayFields; message lists
 * are combined by mergeMessages, which pairs by id or nearest timestamp and then adds leftovers
 * found by subtractMatchingMessages through isSameMessage and messageDedupKey. None of the methods
 * keep state between calls.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public abstract class ChatPayloadParser extends ChatPayloadParserBase {

   /**
    * Each delay is double the one before it: 1000, 2000, then 4000 milliseconds.
    */
   public static final long[] retryDelaysMs = new long[]{1000L, 2000L, 4000L};

   /**
    * A null obj is allowed and yields null. The abs check rejects both infinities, and it rejects
    * NaN because every comparison with NaN is false, so only finite values of zero or more come
    * back.
    */
   public static final Double getNonNegativeDouble(JsonObject obj, String key) {
      Double value = asDouble(obj != null ? obj.get(key) : null);
      return (value != null && Math.abs(value) <= Double.MAX_VALUE && value >= 0.0) ? value : null;
   }

   /**
    * Keys are tried in the given order and the first one holding a non-negative long wins, so with
    * keys ("a", "b") and {"a": -1, "b": 7} the result is 7. Unlike getNonNegativeDouble, obj must
    * not be null here.
    */
   public static final Long getFirstNonNegativeLong(JsonObject obj, String... keys) {
      for (String key : keys) {
         Long value = asLong(obj.get(key));
         if (value != null && value >= 0L) {
            return value;
         }
      }

      return null;
   }

   /**
    * Any Throwable from reading or converting the payload is caught and wrapped in lt6, so a
    * malformed payload gives null instead of propagating.
    */
   public static final String extractSessionKey(ib4 json, String method) {
      Object parsed;
      try {
         parsed = asJsonObject(json.e(method));
      } catch (Throwable e) {
         parsed = new lt6(e);
      }

      // An lt6 result, or a payload that is not a JSON object, leaves root null.
      JsonObject root = (JsonObject) (parsed instanceof lt6 ? null : parsed);
      if (root == null) {
         return null;
      }

      // The lookup order is root "key", root "sessionKey", then the same two names inside a nested
      // "session" object. A value that trimToNull reduces to null falls through to the next name
      // instead of being returned.
      String direct = trimToNull(getStringValue(root.get("key")));
      if (direct != null) {
         return direct;
      }

      direct = trimToNull(getStringValue(root.get("sessionKey")));
      if (direct != null) {
         return direct;
      }

      JsonObject session = asJsonObject(root.get("session"));
      if (session == null) {
         return null;
      }

      String nested = trimToNull(getStringValue(session.get("key")));
      return nested == null ? trimToNull(getStringValue(session.get("sessionKey"))) : nested;
   }

   /**
    * Null input, or text that StringsKt.k0 leaves empty, gives null, so callers can test one value
    * for both absent and blank.
    */
   public static final String trimToNull(String text) {
      if (text != null) {
         String trimmed = StringsKt.k0(text).toString();
         if (trimmed.length() > 0) {
            return trimmed;
         }
      }

      return null;
   }

   /**
    * A value that is not a JSON array gives is2.c. Inside an array, each item that fails any check
    * is skipped on its own and the rest are still returned.
    */
   public static final List parseImageAttachments(JsonElement element) {
      JsonArray array = asJsonArray(element);
      if (array == null) {
         return is2.c;
      }

      ArrayList attachments = new ArrayList<>();
      for (JsonElement item : array) {
         JsonObject obj = asJsonObject(item);
         ImageAttachment attachment = null;
         if (obj != null) {
            String rawMime = getStringValue(obj.get("mimeType"));
            if (rawMime != null) {
               String mimeType = StringsKt.k0(rawMime).toString();
               // The mimeType after StringsKt.k0 is what ry7.q tests against "image/" and what the
               // attachment stores.
               if (ry7.q(mimeType, "image/", true)) {
                  String data = getStringValue(obj.get("data"));
                  // 11184812 equals 4 × ceil(8388608 / 3), the Base64 length of 8388608 bytes, so
                  // oversized text is rejected before any decoding work.
                  if (data != null && data.length() > 0 && data.length() <= 11184812L) {
                     byte[] bytes;
                     try {
                        // The basic decoder throws IllegalArgumentException on characters or
                        // padding it does not accept; that is caught so one bad item drops only
                        // itself.
                        bytes = Base64.getDecoder().decode(data);
                     } catch (IllegalArgumentException e) {
                        bytes = null;
                     }

                     // 8388608 is 8 × 1024 × 1024. The decoded bytes serve only this size check;
                     // the attachment keeps the original Base64 text in data, not the bytes.
                     if (bytes != null && bytes.length != 0 && bytes.length <= 8388608L) {
                        attachment = new ImageAttachment(mimeType, data);
                     }
                  }
               }
            }
         }

         if (attachment != null) {
            attachments.add(attachment);
         }
      }

      return attachments;
   }

   /**
    * The same list instance comes back unchanged when agentId normalises to null, when no entry
    * has the key "global", or when the global entry's digest already names the same agent.
    * Otherwise a copy of the list is returned with only that one entry replaced.
    */
   public static final List resolveGlobalSessionEntry(String agentId, List entries, boolean forceDefaultAgentId) {
      String normalizedAgentId = normalizeLowerKey(agentId);
      if (normalizedAgentId == null) {
         return entries;
      }

      // Only the first entry keyed "global" is considered; index ends at -1 when none exists.
      int index = 0;
      Iterator iterator = entries.iterator();
      while (true) {
         if (!iterator.hasNext()) {
            index = -1;
            break;
         }

         if (Objects2.areEqual(((SessionEntry) iterator.next()).key, "global")) {
            break;
         }

         index++;
      }

      if (index < 0) {
         return entries;
      }

      SessionEntry entry = (SessionEntry) entries.get(index);
      SessionObserverDigest digest = entry.observerDigest;
      // Both sides go through normalizeLowerKey, so "Main" and "main" compare equal and the list
      // is returned as is.
      String digestAgentId = normalizeLowerKey(digest != null ? digest.agentId : null);
      if (Objects2.areEqual(digestAgentId, normalizedAgentId)) {
         return entries;
      }

      ArrayList updated = new ArrayList<>(entries);
      SessionObserverDigest updatedDigest = null;
      // updatedDigest stays null unless the digest exists, has no agent id and forceDefaultAgentId
      // is set. For example agentId "main" with a digest whose agentId is null and force true
      // gives a digest rebuilt by withSessionKey with "main"; a digest naming "other" gives null.
      if (digestAgentId == null && forceDefaultAgentId && entry.observerDigest != null) {
         updatedDigest = SessionObserverDigest.withSessionKey(entry.observerDigest, normalizedAgentId);
      }

      updated.set(index, SessionEntry.copy(entry, null, null, null, null, null, null, null, null, null, false, null, null,
                                                       null, null, null, null, false, null, null, null, null, null, false, null,
                                                       false, updatedDigest, true, null, null, null, null, false, null, null, null,
                                                       null, null, null, null, null, null, false, null, null, null, false, false,
                                                       null, null, false, null, null, false, false, null, null, null, null, null,
                                                       null, null, null, null, null, null, null, null, null, false, false,
                                                       -201326593, -1, 127));
      return updated;
   }

   /**
    * The result holds the items of base that find no partner in messages. An empty base gives
    * is2.c.
    */
   public static final List subtractMatchingMessages(List messages, Collection base) {
      if (base.isEmpty()) {
         return is2.c;
      }

      // Every match removes its partner from this working copy, so one message can absorb only one
      // base item. With messages [A] and base [A1, A2], both alike to A, A1 consumes A and A2 is
      // returned as unmatched.
      ArrayList remaining = new ArrayList<>(messages);
      ArrayList unmatched = new ArrayList<>();
      for (Object item : base) {
         ChatMessage candidate = (ChatMessage) item;
         int matchIndex = -1;
         for (int i = 0; i < remaining.size(); i++) {
            // The argument order matters because isSameMessage compares timestamps one way only:
            // the message from the list comes first and the base item second.
            if (isSameMessage((ChatMessage) remaining.get(i), candidate)) {
               matchIndex = i;
               break;
            }
         }

         if (matchIndex >= 0) {
            remaining.remove(matchIndex);
         } else {
            unmatched.add(item);
         }
      }

      return unmatched;
   }

   /**
    * The result is preferredSessionKey when it names a live entry of this agent, otherwise the key
    * of the most recently active entry that passes SessionKeyPredicate, otherwise baseSessionKey.
    */
   public static final String findLatestSessionKey(String agentId, String preferredSessionKey, String baseSessionKey,
                                                   List entries) {
      String normalizedAgentId = StringsKt.k0(agentId).toString();
      ArrayList candidates = new ArrayList<>();
      for (Object item : entries) {
         SessionEntry entry = (SessionEntry) item;
         // The owner read from the key by FocusTraversal.agentIdFromSessionKey takes priority over
         // entry.agentId. Entries with no owner from either place are kept as candidates for any
         // agent.
         String owner = FocusTraversal.agentIdFromSessionKey(entry.key);
         if (owner == null) {
            owner = entry.agentId;
         }

         if (owner != null && !owner.equals(normalizedAgentId)) {
            continue;
         }

         candidates.add(item);
      }

      if (preferredSessionKey != null) {
         for (Object item : candidates) {
            SessionEntry entry = (SessionEntry) item;
            // An entry counts as archived only when archived is Boolean.TRUE, so null and false
            // both let the preferred key through.
            if (Objects2.areEqual(entry.key, preferredSessionKey) && !Objects2.areEqual(entry.archived, Boolean.TRUE)) {
               return preferredSessionKey;
            }
         }
      }

      w13 matching = new w13(new x13(new zu(candidates, (byte) 1), true, new SessionKeyPredicate(baseSessionKey, (byte) 3)));
      Object latest = null;
      if (matching.hasNext()) {
         latest = matching.next();
         while (matching.hasNext()) {
            Object next = matching.next();
            SessionEntry currentEntry = (SessionEntry) latest;
            // The activity time is lastActivityAt, then updatedAt, then Long.MIN_VALUE, so entries
            // with no times lose to any timed entry. An entry with only updatedAt 50 beats one
            // with lastActivityAt 40.
            Long currentTime = currentEntry.lastActivityAt;
            if (currentTime == null) {
               currentTime = currentEntry.updatedAt;
               if (currentTime == null) {
                  currentTime = Long.MIN_VALUE;
               }
            }

            SessionEntry nextEntry = (SessionEntry) next;
            Long nextTime = nextEntry.lastActivityAt;
            if (nextTime == null) {
               nextTime = nextEntry.updatedAt;
               if (nextTime == null) {
                  nextTime = Long.MIN_VALUE;
               }
            }

            int comparison = currentTime.compareTo(nextTime);
            if (comparison == 0) {
               // Equal times fall back to tt9.d on the two keys.
               comparison = tt9.d(currentEntry.key, nextEntry.key);
            }

            // Only a strictly positive lead replaces the current pick, so on a full tie the
            // earlier candidate in list order stays.
            if (comparison < 0) {
               latest = next;
            }
         }
      }

      SessionEntry latestEntry = (SessionEntry) latest;
      if (latestEntry != null && latestEntry.key != null) {
         return latestEntry.key;
      }

      return baseSessionKey;
   }

   /**
    * Only non-string primitives are read, so the JSON number 1.5 is converted by qy7.h while the
    * JSON string "1.5" gives null.
    */
   public static final Double asDouble(JsonElement element) {
      JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
      if (primitive != null && !primitive.isString()) {
         String content = primitive.getContent();
         if (content != null) {
            return qy7.h(content);
         }
      }

      return null;
   }

   /**
    * The opposite of asDouble: only quoted JSON strings give their content, and numbers or
    * booleans give null.
    */
   public static final String asPlainString(JsonElement element) {
      JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
      if (primitive != null && primitive.isString()) {
         return primitive.getContent();
      }

      return null;
   }


   /**
    * The content blocks are filtered by ValueTransform 22, mapped by ValueTransform 23, passed to
    * p97.h with "\n" as the separator argument, and the combined text is passed through
    * StringsKt.k0.
    */
   public static final String buildMessageText(ChatMessage message) {
      zu blocks = CollectionsKt.z(message.content);
      ValueTransform filter = new ValueTransform((byte) 22);
      return StringsKt.k0(p97.h(p97.i(new x13(blocks, true, filter), new ValueTransform((byte) 23)), "\n", null, 62)).toString();
   }


   /**
    * A non-empty id on other decides the result by itself: the ids are compared after
    * StringsKt.k0, and content and time are not consulted.
    */
   public static final boolean isSameMessage(ChatMessage message, ChatMessage other) {
      String otherId = other.id != null ? StringsKt.k0(other.id).toString() : null;
      if (otherId == null) {
         otherId = "";
      }

      if (otherId.length() > 0) {
         return Objects2.areEqual(message.id != null ? StringsKt.k0(message.id).toString() : null, otherId);
      }

      // Without an id on other, the role and content key from messageDedupKey must agree before
      // times are checked.
      if (!Objects2.areEqual(messageDedupKey(message), messageDedupKey(other))) {
         return false;
      }

      // The time test is one-sided: message at 200 and other at 100 match, but swapping them does
      // not. A missing time on other matches, while a missing time on message never does.
      Long timestamp = message.timestamp;
      if (timestamp != null) {
         Long otherTimestamp = other.timestamp;
         if (otherTimestamp != null) {
            return timestamp >= otherTimestamp;
         }

         return true;
      }

      return false;
   }

   /**
    * key must not be null; otherKey may be, and then the result is false.
    */
   public static final boolean matchesKeyAndTime(String key, String otherKey, long thisTime, long otherTime) {
      return key.equals(otherKey) && thisTime == otherTime;
   }

   /**
    * A block counts as an image when ry7.k accepts its type against "image", or when its mimeType
    * is non-null and passes ry7.q against "image/". The attachment and file clauses only add type
    * tests beside a mime test that the final clause also makes.
    */
   public static final boolean isImageBlock(ContentBlock block) {
      String type = block.type;
      String mime = block.mimeType;
      return ry7.k(type, "image") ||
             ry7.k(type, "attachment") && mime != null && ry7.q(mime, "image/", true) ||
             ry7.k(type, "file") && mime != null && ry7.q(mime, "image/", true) ||
             mime != null && ry7.q(mime, "image/", true);
   }


   /**
    * Field by field, incoming wins when its value is non-null or its has-flag is set, and each
    * has-flag of the result is the OR of both sides. The exceptions are the observer digest, token
    * counts and model usage, whose rules follow below.
    */
   public static final SessionEntry mergeSessionEntries(SessionEntry current, SessionEntry incoming,
                                                            boolean preferNewer, boolean preferIncomingActiveRuns,
                                                            boolean preserveDisplayFields,
                                                            boolean preferCurrentOperationalFields) {
      String currentSessionId = current.sessionId;
      String incomingSessionId = incoming.sessionId;
      boolean incomingHasSessionId = incoming.hasSessionId;
      boolean incomingHasObserverDigest = incoming.hasObserverDigest;
      boolean incomingHasRunning = incoming.hasRunning;
      boolean incomingHasModelUsage = incoming.hasModelUsage;
      boolean incomingHasTotalTokens = incoming.hasTotalTokens;
      Long incomingContextTokens = incoming.contextTokens;
      boolean incomingHasActiveRunIds = incoming.hasActiveRunIds;
      Long incomingTotalTokens = incoming.totalTokens;
      boolean incomingHasContextTokens = incoming.hasContextTokens;
      // The chosen entry is what mergeDisplayFields treats as its incoming side. When
      // preferCurrentOperationalFields is true, current is merged with itself, so its model and
      // policy fields are kept.
      SessionEntry operationalBase = preferCurrentOperationalFields ? current : incoming;
      // Live-state mode covers a newer update that carries no total: the stored totals and their
      // flags are kept instead of being cleared.
      boolean treatAsLiveState = preferNewer && incomingTotalTokens == null;
      // A reported total of null or 0 outside live-state mode still makes the model usage fields
      // come from incoming. For example, hasTotalTokens true with totalTokens 0 and preferNewer
      // false takes modelUsageTokens, cost and detail from incoming even when
      // incoming.hasModelUsage is false.
      boolean usePersistedTotalTokens = incomingHasTotalTokens && (incomingTotalTokens == null || incomingTotalTokens == 0L)
                                        && !treatAsLiveState;
      boolean useResolvedModelUsage = incomingHasModelUsage || usePersistedTotalTokens;
      Boolean running = incomingHasRunning ? incoming.running : current.running;
      // Current run ids are kept only when incoming does not report any and
      // preferIncomingActiveRuns is false.
      List activeRunIds = !preferIncomingActiveRuns && !incomingHasActiveRunIds ? current.activeRunIds : incoming.activeRunIds;
      SessionObserverDigest digest = current.observerDigest;
      SessionObserverDigest incomingDigest = incoming.observerDigest;
      // The session id passed here follows the same rule as the session id written to the result:
      // incoming's when incoming has one, current's otherwise.
      boolean isActive = FlagUtils.isRunActive(running, !incomingHasSessionId ? currentSessionId : incomingSessionId);
      List runIdSource = activeRunIds;
      if (runIdSource == null) {
         runIdSource = is2.c;
      }

      // Run ids that StringsKt.k0 leaves empty are dropped before the set is built, and digest run
      // ids pass through StringsKt.k0 before the lookup, so the two sides compare in the same
      // form.
      ArrayList trimmedRunIds = new ArrayList<>();
      for (Object runIdItem : runIdSource) {
         String runId = StringsKt.k0((String) runIdItem).toString();
         if (runId.length() > 0) {
            trimmedRunIds.add(runId);
         }
      }

      Set activeRunIdSet = CollectionsKt.n0(trimmedRunIds);
      // While a run is active, only digests that belong to one of its runs are kept
      if (isActive && digest != null) {
         String runId = digest.runId;
         if (runId == null || !activeRunIdSet.contains(StringsKt.k0(runId).toString())) {
            digest = null;
         }
      }

      // An incoming digest that fails the run check is ignored and the current digest, possibly
      // already cleared above, stays.
      if (incomingDigest != null) {
         String incomingRunId = incomingDigest.runId;
         boolean incomingDigestUsable = !isActive
            || incomingRunId != null && activeRunIdSet.contains(StringsKt.k0(incomingRunId).toString());
         if (incomingDigestUsable) {
            // For the same run the higher revision wins, and on equal revisions the later
            // updatedAt wins: current revision 3 at time 5 against incoming revision 3 at time 10
            // picks incoming. Fully equal digests keep current. A digest for a different run
            // replaces current outright.
            if (digest != null && Objects2.areEqual(digest.runId, incomingRunId)) {
               long incomingRevision = incomingDigest.revision;
               long currentRevision = digest.revision;
               if (incomingRevision > currentRevision
                  || incomingRevision == currentRevision && incomingDigest.updatedAt > digest.updatedAt) {
                  digest = incomingDigest;
               }
            } else {
               digest = incomingDigest;
            }
         }
      } else if (incomingHasObserverDigest) {
         digest = null;
      }

      SessionEntry mergedDisplay = mergeDisplayFields(current, operationalBase, preserveDisplayFields);
      Long totalTokens;
      // Outside live-state mode, totalTokens is gated on incomingHasTotalTokens. Without total
      // tokens it becomes null.
      if (treatAsLiveState) {
         totalTokens = current.totalTokens;
      } else {
         totalTokens = incomingHasTotalTokens ? incomingTotalTokens : null;
      }

      Long contextTokens;
      if (treatAsLiveState) {
         // In live-state mode a context token count that incoming does send still replaces the
         // stored one.
         contextTokens = incomingContextTokens == null ? current.contextTokens : incomingContextTokens;
      } else {
         contextTokens = incomingHasContextTokens ? incomingContextTokens : null;
      }

      return SessionEntry.copy(
         mergedDisplay, null,
         incoming.updatedAt != null ? incoming.updatedAt : current.updatedAt,
         incoming.label != null ? incoming.label : current.label,
         incoming.agentId != null ? incoming.agentId : current.agentId,
         incoming.hasDelivery ? incoming.deliveryChannel : current.deliveryChannel,
         incoming.hasDelivery ? incoming.deliveryTarget : current.deliveryTarget,
         incoming.hasDelivery ? incoming.deliveryAccountId : current.deliveryAccountId,
         incoming.hasDelivery ? incoming.deliveryIsGroup : current.deliveryIsGroup,
         incoming.hasDelivery ? incoming.deliveryIsThread : current.deliveryIsThread,
         current.hasDelivery || incoming.hasDelivery,
         incoming.kind != null ? incoming.kind : current.kind,
         incoming.displayName != null ? incoming.displayName : current.displayName,
         incoming.subject != null ? incoming.subject : current.subject, null,
         incoming.channel != null ? incoming.channel : current.channel,
         incoming.hasLastError ? incoming.lastError : current.lastError, current.hasLastError || incoming.hasLastError,
         incoming.systemSent != null ? incoming.systemSent : current.systemSent,
         incoming.archived != null ? incoming.archived : current.archived,
         incoming.pinned != null ? incoming.pinned : current.pinned,
         incoming.createdAt != null ? incoming.createdAt : current.createdAt,
         incoming.hasAbortedAt ? incoming.abortedAt : current.abortedAt, current.hasAbortedAt || incoming.hasAbortedAt,
         incoming.hasStatus ? incoming.status : current.status, current.hasStatus || incoming.hasStatus,
         digest, current.hasObserverDigest || incomingHasObserverDigest,
         incoming.lastActivityAt != null ? incoming.lastActivityAt : current.lastActivityAt,
         incoming.lastMessageAt != null ? incoming.lastMessageAt : current.lastMessageAt,
         useResolvedModelUsage ? incoming.modelUsageTokens : current.modelUsageTokens,
         totalTokens,
         treatAsLiveState ? current.hasTotalTokens : incomingHasTotalTokens,
         treatAsLiveState ? current.tokenCountsFresh : (incomingHasContextTokens ? incoming.tokenCountsFresh : null),
         null, null, null, null, null, null, null, null, false, null, null, null, false, false,
         contextTokens,
         useResolvedModelUsage ? incoming.modelUsageCost : current.modelUsageCost,
         treatAsLiveState ? (current.hasContextTokens || incomingContextTokens != null) : incomingHasContextTokens,
         running, activeRunIds,
         current.hasRunning || incomingHasRunning,
         preferIncomingActiveRuns ? incomingHasActiveRunIds : (current.hasActiveRunIds || incomingHasActiveRunIds),
         incoming.originChannel != null ? incoming.originChannel : current.originChannel,
         incoming.originTarget != null ? incoming.originTarget : current.originTarget,
         incoming.originIsGroup != null ? incoming.originIsGroup : current.originIsGroup,
         incoming.originAccountId != null ? incoming.originAccountId : current.originAccountId,
         incoming.originThreadId != null ? incoming.originThreadId : current.originThreadId,
         incoming.originLabel != null ? incoming.originLabel : current.originLabel,
         incoming.unreadCount != null ? incoming.unreadCount : current.unreadCount,
         incoming.iconUrl != null ? incoming.iconUrl : current.iconUrl,
         incomingHasSessionId ? incomingSessionId : currentSessionId,
         incomingHasSessionId ? incoming.sessionStartedAt : current.sessionStartedAt,
         incomingHasSessionId ? incoming.sessionFile : current.sessionFile,
         incomingHasSessionId ? incoming.sessionModel : current.sessionModel,
         incomingHasSessionId ? incoming.sessionTitle : current.sessionTitle,
         useResolvedModelUsage ? incoming.modelUsageDetail : current.modelUsageDetail,
         useResolvedModelUsage ? incomingHasModelUsage : current.hasModelUsage,
         current.hasSessionId || incomingHasSessionId, 18433, 65532, 0);
   }

   /**
    * Plain nullable fields keep current unless incoming has a value. Despite its name,
    * preferExisting set to true makes incoming's approval policy, fast mode and both service tiers
    * win even when they are null, and makes their has-flags incoming's alone; when false,
    * current's value stays until incoming sets the flag or a non-null fast mode, and the flags are
    * OR'd.
    */
   public static final SessionEntry mergeDisplayFields(SessionEntry current, SessionEntry incoming,
                                                           boolean preferExisting) {
      boolean incomingHasEffectiveServiceTier = incoming.hasEffectiveServiceTier;
      boolean incomingHasServiceTier = incoming.hasServiceTier;
      boolean incomingHasApprovalPolicy = incoming.hasApprovalPolicy;
      String modelId = incoming.modelId == null ? current.modelId : incoming.modelId;
      String modelProvider = incoming.modelProvider == null ? current.modelProvider : incoming.modelProvider;
      Boolean isChannelSession = incoming.isChannelSession == null ? current.isChannelSession : incoming.isChannelSession;
      String thinkingLevel = incoming.thinkingLevel == null ? current.thinkingLevel : incoming.thinkingLevel;
      String responseLevel = incoming.responseLevel == null ? current.responseLevel : incoming.responseLevel;
      List thinkingOptions = incoming.thinkingOptions == null ? current.thinkingOptions : incoming.thinkingOptions;
      String thinkingDefault = incoming.thinkingDefault == null ? current.thinkingDefault : incoming.thinkingDefault;
      ApprovalPolicy approvalPolicy =
         !preferExisting && !incomingHasApprovalPolicy ? current.approvalPolicy : incoming.approvalPolicy;
      boolean hasApprovalPolicy =
         preferExisting ? incomingHasApprovalPolicy : current.hasApprovalPolicy || incomingHasApprovalPolicy;
      Boolean incomingFastMode = incoming.fastMode;
      return SessionEntry.copy(
         current, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null,
         false, null, null, null, null, null, false, null, false, null, false, null, null, null, null, false, null, modelId,
         modelProvider, isChannelSession, thinkingLevel, responseLevel, thinkingOptions, thinkingDefault, approvalPolicy,
         hasApprovalPolicy,
         !preferExisting && incomingFastMode == null ? current.fastMode : incomingFastMode,
         !preferExisting && !incomingHasServiceTier ? current.serviceTier : incoming.serviceTier,
         !preferExisting && !incomingHasEffectiveServiceTier ? current.effectiveServiceTier : incoming.effectiveServiceTier,
         preferExisting ? incomingHasServiceTier : current.hasServiceTier || incomingHasServiceTier,
         preferExisting ? incomingHasEffectiveServiceTier : current.hasEffectiveServiceTier || incomingHasEffectiveServiceTier,
         null, null, false, null, null, false, false, null, null, null, null, null, null, null, null,
         null, null, null, null, null, null, false, false, -1, -65533, 127);
   }

   /**
    * Existing messages keep their own text and order. From incoming they gain only image data,
    * plus any incoming message that pairs with nothing. An empty incoming returns the same
    * messages instance.
    */
   public static final List mergeMessages(List messages, Collection incoming) {
      if (incoming.isEmpty()) {
         return messages;
      }

      Iterable incomingItems = incoming;
      ArrayList keyedPairs = new ArrayList<>();
      // Messages whose id is null, or empty after StringsKt.k0, are left out of the id index.
      for (Object item : incomingItems) {
         ChatMessage message = (ChatMessage) item;
         String id = message.id;
         if (id != null) {
            String trimmedId = StringsKt.k0(id).toString();
            if (trimmedId.length() > 0) {
               keyedPairs.add(new p16(trimmedId, message));
            }
         }
      }

      // Only ids that are non-empty after StringsKt.k0 are indexed. Messages without an id can only be
      // paired through the time-based fallback.
      Map incomingById = fw4.o(keyedPairs);
      ArrayList merged = new ArrayList<>(CollectionsKt.e(messages, 10));
      for (Object item : messages) {
         ChatMessage message = (ChatMessage) item;
         String id = message.id;
         Long timestamp = message.timestamp;
         String trimmedId = null;
         if (id != null) {
            String trimmed = StringsKt.k0(id).toString();
            if (trimmed.length() > 0) {
               trimmedId = trimmed;
            }
         }

         ChatMessage match = trimmedId != null ? (ChatMessage) incomingById.get(trimmedId) : null;
         if (match == null) {
            // Fall back to the matching incoming message closest in time
            w13 candidates = new w13(new x13(new zu(incomingItems, (byte) 1), true, new MessageMatchPredicate(message, (byte) 25)));
            Object nearest;
            if (!candidates.hasNext()) {
               nearest = null;
            } else {
               nearest = candidates.next();
               if (candidates.hasNext()) {
                  Long nearestTime = ((ChatMessage) nearest).timestamp;
                  // Missing times count as 0 on both sides. With a message at 100 and candidates
                  // at 90 and 120, the distances are 10 and 20 and the one at 90 is picked; on
                  // equal distance the first candidate stays, because the swap needs a strictly
                  // smaller distance.
                  long nearestDistance = Math.abs((nearestTime != null ? nearestTime : 0L) - (timestamp != null ? timestamp : 0L));
                  do {
                     Object candidate = candidates.next();
                     Long candidateTime = ((ChatMessage) candidate).timestamp;
                     long distance = Math.abs((candidateTime != null ? candidateTime : 0L) - (timestamp != null ? timestamp : 0L));
                     if (nearestDistance > distance) {
                        nearest = candidate;
                        nearestDistance = distance;
                     }
                  } while (candidates.hasNext());
               }
            }

            match = (ChatMessage) nearest;
         }

         if (match != null) {
            List content = message.content;
            ArrayList currentImages = new ArrayList<>();
            for (Object block : content) {
               if (isImageBlock((ContentBlock) block)) {
                  currentImages.add(block);
               }
            }

            ArrayList incomingImages = new ArrayList<>();
            for (Object block : match.content) {
               if (isImageBlock((ContentBlock) block)) {
                  incomingImages.add(block);
               }
            }

            // Image blocks flow only from the match into the message. When the match has none the
            // message is left unchanged, and when the message has none the match's images are
            // combined with the content through CollectionsKt.U.
            if (!incomingImages.isEmpty()) {
               if (currentImages.isEmpty()) {
                  message = ChatMessage.copy$default(message, null, CollectionsKt.U(content, incomingImages), null, null, 524283);
               } else {
                  ArrayList pendingImages = new ArrayList<>(incomingImages);
                  ArrayList updatedContent = new ArrayList<>(CollectionsKt.e(content, 10));
                  for (Object blockItem : content) {
                     ContentBlock block = (ContentBlock) blockItem;
                     boolean isImage = isImageBlock(block);
                     String mimeType = block.mimeType;
                     String fileName = block.fileName;
                     // Each incoming image is used at most once. One with the same fileName and
                     // mimeType is preferred, otherwise the first left over is taken. Current
                     // images beyond the number of incoming ones pass through unchanged.
                     if (isImage && !pendingImages.isEmpty()) {
                        int matchIndex = -1;
                        for (int i = 0; i < pendingImages.size(); i++) {
                           ContentBlock pending = (ContentBlock) pendingImages.get(i);
                           if (Objects2.areEqual(pending.fileName, fileName) && Objects2.areEqual(pending.mimeType, mimeType)) {
                              matchIndex = i;
                              break;
                           }
                        }

                        ContentBlock source = (ContentBlock) pendingImages.remove(matchIndex >= 0 ? matchIndex : 0);
                        // Only the gaps are filled: base64, mimeType and fileName that the current
                        // block already has are kept, and the rest are taken from the paired
                        // incoming block.
                        String base64 = block.base64;
                        if (base64 == null) {
                           base64 = source.base64;
                        }

                        if (mimeType == null) {
                           mimeType = source.mimeType;
                        }

                        if (fileName == null) {
                           fileName = source.fileName;
                        }

                        block = ContentBlock.copy$default(block, null, mimeType, fileName, null, null, base64, null, 63475);
                     }

                     updatedContent.add(block);
                  }

                  message = ChatMessage.copy$default(message, null, updatedContent, null, null, 524283);
               }
            }
         }

         merged.add(message);
      }

      // Incoming messages that pair with nothing in the merged list are new. Without any, the
      // merged list is returned in its original order with no sort.
      List unmatched = subtractMatchingMessages(merged, incoming);
      if (unmatched.isEmpty()) {
         return merged;
      }

      ArrayList combined = CollectionsKt.U(merged, unmatched);
      BaseComparator baseComparator = new BaseComparator((byte) 16);
      // Only when new messages were added is the combined list reordered, with SortKeyComparator2
      // over BaseComparator 16.
      return CollectionsKt.d0(combined, new SortKeyComparator2(baseComparator, (byte) 4));
   }

   /**
    * The role passes through StringsKt.k0 and is lowercased with Locale.ROOT, so "User" and "user"
    * give the same key. An empty role gives null, which callers treat as having no key.
    */
   public static final String messageDedupKey(ChatMessage message) {
      String normalizedRole = StringsKt.k0(message.role).toString().toLowerCase(Locale.ROOT);
      if (normalizedRole.length() == 0) {
         return null;
      }

      // Each content block is mapped by ValueTransform 21 and the results are passed to
      // CollectionsKt.N with the record separator U+001E, so the key also changes with the
      // content. Role and content key are then passed to CollectionsKt.N with "|".
      return CollectionsKt.N(CollectionsKt.i(new String[]{normalizedRole, CollectionsKt.N(message.content, "\u001e", null, null, new ValueTransform((byte) 21), 30)}),
                   "|", null, null, null, 62);
   }

   /**
    * A message with an id is fingerprinted by role and id alone, so edits to its content do not
    * change it.
    */
   public static final String messageFingerprint(ChatMessage message) {
      String id = message.id != null ? StringsKt.k0(message.id).toString() : null;
      if (id == null) {
         id = "";
      }

      if (id.length() > 0) {
         String normalizedRole = StringsKt.k0(message.role).toString().toLowerCase(Locale.ROOT);
         return CollectionsKt.N(CollectionsKt.i(new String[]{normalizedRole, id}), "|", null, null, null, 62);
      }

      // Without an id, the dedup key is combined with the timestamp, which becomes the empty
      // string when absent; a null dedup key gives no fingerprint.
      String dedupKey = messageDedupKey(message);
      if (dedupKey != null) {
         Long timestamp = message.timestamp;
         String timestampText = timestamp != null ? String.valueOf(timestamp.longValue()) : null;
         if (timestampText == null) {
            timestampText = "";
         }

         if (timestampText.length() != 0 || dedupKey.length() != 0) {
            return CollectionsKt.N(CollectionsKt.i(new String[]{dedupKey, timestampText}), "|", null, null, null, 62);
         }
      }

      return null;
   }

   /**
    * Only JSON string primitives are read. The text after StringsKt.k0 goes through StringsKt.S
    * with ":user", and an empty result gives null.
    */
   public static final String extractUserId(JsonElement element) {
      String value = asPlainString(element);
      if (value != null) {
         String trimmed = StringsKt.k0(value).toString();
         String stripped = StringsKt.S(trimmed, ":user");
         if (stripped.length() > 0) {
            return stripped;
         }
      }

      return null;
   }

   /**
    * Locale.ROOT keeps lowercasing the same on every device locale, so keys compare alike
    * everywhere.
    */
   public static final String normalizeLowerKey(String key) {
      if (key != null) {
         String lower = StringsKt.k0(key).toString().toLowerCase(Locale.ROOT);
         if (lower.length() > 0) {
            return lower;
         }
      }

      return null;
   }

   /**
    * With requireFiles true, a missing or invalid "files" rejects the whole object. With it false,
    * files is null even when the payload has one. "added" and "removed" are always required.
    */
   public static final DiffStats parseDiffStats(JsonElement element, boolean requireFiles) {
      JsonObject obj = asJsonObject(element);
      if (obj != null) {
         Integer files;
         if (requireFiles) {
            files = getNonNegativeInt(obj, "files");
            if (files == null) {
               return null;
            }
         } else {
            files = null;
         }

         Integer added = getNonNegativeInt(obj, "added");
         if (added != null) {
            Integer removed = getNonNegativeInt(obj, "removed");
            if (removed != null) {
               return new DiffStats(added.intValue(), removed.intValue(), files);
            }
         }
      }

      return null;
   }

   public static final Integer getNonNegativeInt(JsonObject obj, String key) {
      // obj must not be null. 2147483648 is 2^31, so the accepted range is 0 to Integer.MAX_VALUE,
      // and 3000000000 gives null instead of wrapping to a negative int.
      Long value = asLong(obj.get(key));
      if (value != null) {
         long number = value.longValue();
         if (0L <= number && number < 2147483648L) {
            return (int) number;
         }
      }

      return null;
   }


   /**
    * Each of the five figures is read on its own and may be null when absent, negative or
    * non-numeric. A null obj is passed on to getNonNegativeDouble, which accepts it.
    */
   public static final UsageInfo parseUsage(JsonObject obj) {
      Double input = getNonNegativeDouble(obj, "input");
      Double output = getNonNegativeDouble(obj, "output");
      Double cacheRead = getNonNegativeDouble(obj, "cacheRead");
      Double cacheWrite = getNonNegativeDouble(obj, "cacheWrite");
      Double total = getNonNegativeDouble(obj, "total");
      UsageInfo usage = new UsageInfo(input, output, cacheRead, cacheWrite, total);
      List values = CollectionsKt.i(new Double[]{input, output, cacheRead, cacheWrite, total});
      // The usage is returned once any figure is present, and null only when all five are null.
      // For example {"input": 5, "output": -1} returns input 5.0 with output null.
      if (!values.isEmpty()) {
         for (Object value : values) {
            if (value != null) {
               return usage;
            }
         }
      }

      return null;
   }
}
