/*
 * Holds the state of one session as an immutable value: identity, titles, read state, model and
 * permission settings, token and cost usage, and run and swarm details. Boolean metadata flags sit
 * beside groups of nullable values. The full constructor stores its arguments unchanged. A second
 * constructor takes three int masks whose bits, numbered in field order, replace chosen arguments
 * with null and recompute the matching flags from what remains. copy builds a new entry in which
 * each set bit keeps the source entry's value and each clear bit takes the supplied argument,
 * while equals, hashCode and toString cover every field in declaration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is public and final and is assigned once, by the full constructor. List fields hold
 * the exact reference that was passed in, so an entry stays unchanged only as long as the lists
 * handed to it are not modified elsewhere.
 */
public final class SessionEntry {
   /**
    * Passed through untouched by the masked constructor, which has no bit test for it, so that
    * constructor can never null it; copy can still keep the source value through mask0 bit 0x1.
    */
   public final String key;
   /**
    * Like key, it is never defaulted by the masked constructor, which does not read mask0 bit 0x2;
    * copy does use that bit to keep the source entry's value.
    */
   public final Long updatedAtMs;
   public final String sessionId;
   public final String ownerAgentId;
   public final String classification;
   public final String accountId;
   public final String peerKind;
   /**
    * Boxed, so null is a third state distinct from false; the masked constructor's null default
    * and the presence tests behind hasClassificationMetadata both depend on that distinction.
    */
   public final Boolean isMain;
   public final Boolean isBackground;
   /**
    * When the masked constructor defaults this flag (mask0 bit 0x200), it becomes true exactly
    * when at least one of classification, accountId, peerKind, isMain or isBackground is both kept
    * by its own bit and non-null.
    */
   public final boolean hasClassificationMetadata;
   public final String displayName;
   /**
    * mask0 bit 0x800 nulls it in the masked constructor. Giving an existing entry a different
    * value needs a constructor, because copy has no parameter for it.
    */
   public final String derivedTitle;
   public final String label;
   public final String autoLabel;
   /**
    * The masked constructor has no parameter for this value and passes null, so only the full
    * constructor or copy can give it a non-null value; its mask0 bit 0x4000 is read only by copy.
    */
   public final String localFallbackTitle;
   public final String category;
   public final String color;
   /**
    * When defaulted through mask0 bit 0x20000, it is true only when color is kept (bit 0x10000
    * clear) and non-null.
    */
   public final boolean hasColorMetadata;
   public final Boolean pinned;
   public final Boolean archived;
   public final Boolean unread;
   public final Long lastReadAt;
   public final Long markedUnreadAt;
   /**
    * When defaulted through mask0 bit 0x800000, it follows markedUnreadAt alone: true when that
    * timestamp is kept and non-null. Neither unread nor lastReadAt affects it.
    */
   public final boolean hasMarkedUnreadMetadata;
   public final SessionAgentStatus agentStatus;
   /**
    * When defaulted through mask0 bit 0x2000000, it becomes whether agentStatus is kept and
    * non-null.
    */
   public final boolean hasAgentStatusMetadata;
   public final SessionObserverDigest observerDigest;
   /**
    * When defaulted through mask0 bit 0x8000000, it becomes whether observerDigest is kept and
    * non-null.
    */
   public final boolean hasObserverDigestMetadata;
   public final Long lastActivityAt;
   public final Long createdAtMs;
   /**
    * Counts toward hasSessionUsageMetadata when that flag is defaulted, together with outputTokens
    * and estimatedCostUsd.
    */
   public final Long inputTokens;
   /**
    * Its mask bit is the sign bit of mask0, 0x80000000. When kept and non-null, it makes both
    * hasTotalTokensMetadata and hasContextUsageMetadata true if either flag is defaulted.
    */
   public final Long totalTokens;
   /**
    * This is the first field governed by mask1 (bit 0x1). When defaulted, it is true when
    * totalTokens is kept and non-null.
    */
   public final boolean hasTotalTokensMetadata;
   public final Boolean totalTokensFresh;
   public final String modelProvider;
   public final String model;
   public final Boolean modelSelectionLocked;
   public final String agentRuntimeId;
   public final String thinkingLevel;
   /**
    * Raw List, so the element type is not fixed here. The reference is stored and shared, not
    * copied.
    */
   public final List thinkingLevels;
   public final String thinkingDefault;
   public final ApprovalPolicy permissionMode;
   /**
    * When defaulted through mask1 bit 0x400, it is true when permissionMode is kept (bit 0x200
    * clear) and non-null. permissionModePending does not count toward it.
    */
   public final boolean hasPermissionModeMetadata;
   public final Boolean permissionModePending;
   /**
    * Each fast-mode value has its own flag. When defaulted, hasFastModeMetadata follows this value
    * and hasEffectiveFastModeMetadata follows effectiveFastMode, so one can be true while the
    * other is false.
    */
   public final FlashMode fastMode;
   public final FlashMode effectiveFastMode;
   public final boolean hasFastModeMetadata;
   public final boolean hasEffectiveFastModeMetadata;
   public final Long contextTokens;
   /**
    * Counts toward hasSessionUsageMetadata, not toward hasContextUsageMetadata, even though the
    * two are declared together.
    */
   public final Double estimatedCostUsd;
   /**
    * When defaulted through mask1 bit 0x40000, it is true if totalTokens, totalTokensFresh or
    * contextTokens is kept and non-null. For example, totalTokens 500 with mask0 bit 0x80000000
    * clear gives true even when contextTokens is null.
    */
   public final boolean hasContextUsageMetadata;
   public final Boolean hasActiveRun;
   /**
    * Raw List. The masked constructor's parameter for it is typed ArrayList, so entries built that
    * way hold an ArrayList or null, while the full constructor and copy accept any List.
    */
   public final List activeRunIds;
   /**
    * When defaulted through mask1 bit 0x200000, it is true if either hasActiveRun or activeRunIds
    * is kept and non-null.
    */
   public final boolean hasActiveRunMetadata;
   /**
    * When defaulted through mask1 bit 0x400000, it follows activeRunIds alone. A null hasActiveRun
    * with a kept list therefore still makes both run flags true.
    */
   public final boolean hasActiveRunIdsMetadata;
   public final String parentSessionKey;
   public final String spawnedBy;
   public final Boolean hasActiveSubagentRun;
   public final String subagentRunState;
   public final String swarmGroupId;
   public final String swarmPhase;
   public final Integer swarmPhaseRank;
   public final String swarmLog;
   public final String status;
   public final String lastRunError;
   public final Long startedAt;
   public final Long endedAt;
   public final Long runtimeMs;
   /**
    * Feeds two defaulted flags at once: when kept and non-null, it makes both
    * hasSessionUsageMetadata and hasRunMetadata true.
    */
   public final Long outputTokens;
   /**
    * When defaulted through mask2 bit 0x20, it is true if inputTokens, outputTokens or
    * estimatedCostUsd is kept and non-null.
    */
   public final boolean hasSessionUsageMetadata;
   /**
    * When defaulted through mask2 bit 0x40, it is true if status, startedAt, endedAt, runtimeMs or
    * outputTokens is kept and non-null. lastRunError does not count toward it.
    */
   public final boolean hasRunMetadata;

   /**
    * Stores each argument as given, with no validation, null checks or list copies. Parameter
    * order equals field order, and that order is also the bit order read by copy and by the masked
    * constructor, so inserting a field shifts every later bit.
    */
   public SessionEntry(String key, Long updatedAtMs, String sessionId, String ownerAgentId, String classification, String accountId, String peerKind, Boolean isMain, Boolean isBackground, boolean hasClassificationMetadata, String displayName, String derivedTitle, String label, String autoLabel, String localFallbackTitle, String category, String color, boolean hasColorMetadata, Boolean pinned, Boolean archived, Boolean unread, Long lastReadAt, Long markedUnreadAt, boolean hasMarkedUnreadMetadata, SessionAgentStatus agentStatus, boolean hasAgentStatusMetadata, SessionObserverDigest observerDigest, boolean hasObserverDigestMetadata, Long lastActivityAt, Long createdAtMs, Long inputTokens, Long totalTokens, boolean hasTotalTokensMetadata, Boolean totalTokensFresh, String modelProvider, String model, Boolean modelSelectionLocked, String agentRuntimeId, String thinkingLevel, List thinkingLevels, String thinkingDefault, ApprovalPolicy permissionMode, boolean hasPermissionModeMetadata, Boolean permissionModePending, FlashMode fastMode, FlashMode effectiveFastMode, boolean hasFastModeMetadata, boolean hasEffectiveFastModeMetadata, Long contextTokens, Double estimatedCostUsd, boolean hasContextUsageMetadata, Boolean hasActiveRun, List activeRunIds, boolean hasActiveRunMetadata, boolean hasActiveRunIdsMetadata, String parentSessionKey, String spawnedBy, Boolean hasActiveSubagentRun, String subagentRunState, String swarmGroupId, String swarmPhase, Integer swarmPhaseRank, String swarmLog, String status, String lastRunError, Long startedAt, Long endedAt, Long runtimeMs, Long outputTokens, boolean hasSessionUsageMetadata, boolean hasRunMetadata) {
      super();
      this.key = key;
      this.updatedAtMs = updatedAtMs;
      this.sessionId = sessionId;
      this.ownerAgentId = ownerAgentId;
      this.classification = classification;
      this.accountId = accountId;
      this.peerKind = peerKind;
      this.isMain = isMain;
      this.isBackground = isBackground;
      this.hasClassificationMetadata = hasClassificationMetadata;
      this.displayName = displayName;
      this.derivedTitle = derivedTitle;
      this.label = label;
      this.autoLabel = autoLabel;
      this.localFallbackTitle = localFallbackTitle;
      this.category = category;
      this.color = color;
      this.hasColorMetadata = hasColorMetadata;
      this.pinned = pinned;
      this.archived = archived;
      this.unread = unread;
      this.lastReadAt = lastReadAt;
      this.markedUnreadAt = markedUnreadAt;
      this.hasMarkedUnreadMetadata = hasMarkedUnreadMetadata;
      this.agentStatus = agentStatus;
      this.hasAgentStatusMetadata = hasAgentStatusMetadata;
      this.observerDigest = observerDigest;
      this.hasObserverDigestMetadata = hasObserverDigestMetadata;
      this.lastActivityAt = lastActivityAt;
      this.createdAtMs = createdAtMs;
      this.inputTokens = inputTokens;
      this.totalTokens = totalTokens;
      this.hasTotalTokensMetadata = hasTotalTokensMetadata;
      this.totalTokensFresh = totalTokensFresh;
      this.modelProvider = modelProvider;
      this.model = model;
      this.modelSelectionLocked = modelSelectionLocked;
      this.agentRuntimeId = agentRuntimeId;
      this.thinkingLevel = thinkingLevel;
      this.thinkingLevels = thinkingLevels;
      this.thinkingDefault = thinkingDefault;
      this.permissionMode = permissionMode;
      this.hasPermissionModeMetadata = hasPermissionModeMetadata;
      this.permissionModePending = permissionModePending;
      this.fastMode = fastMode;
      this.effectiveFastMode = effectiveFastMode;
      this.hasFastModeMetadata = hasFastModeMetadata;
      this.hasEffectiveFastModeMetadata = hasEffectiveFastModeMetadata;
      this.contextTokens = contextTokens;
      this.estimatedCostUsd = estimatedCostUsd;
      this.hasContextUsageMetadata = hasContextUsageMetadata;
      this.hasActiveRun = hasActiveRun;
      this.activeRunIds = activeRunIds;
      this.hasActiveRunMetadata = hasActiveRunMetadata;
      this.hasActiveRunIdsMetadata = hasActiveRunIdsMetadata;
      this.parentSessionKey = parentSessionKey;
      this.spawnedBy = spawnedBy;
      this.hasActiveSubagentRun = hasActiveSubagentRun;
      this.subagentRunState = subagentRunState;
      this.swarmGroupId = swarmGroupId;
      this.swarmPhase = swarmPhase;
      this.swarmPhaseRank = swarmPhaseRank;
      this.swarmLog = swarmLog;
      this.status = status;
      this.lastRunError = lastRunError;
      this.startedAt = startedAt;
      this.endedAt = endedAt;
      this.runtimeMs = runtimeMs;
      this.outputTokens = outputTokens;
      this.hasSessionUsageMetadata = hasSessionUsageMetadata;
      this.hasRunMetadata = hasRunMetadata;
   }

   // Returns a copy of entry; a field whose bit is set in the masks keeps entry's value.
   // derivedTitle is always taken from entry.
   public static SessionEntry copy(SessionEntry entry, String key, Long updatedAtMs, String sessionId, String ownerAgentId, String classification, String accountId, String peerKind, Boolean isMain, Boolean isBackground, boolean hasClassificationMetadata, String displayName, String label, String autoLabel, String localFallbackTitle, String category, String color, boolean hasColorMetadata, Boolean pinned, Boolean archived, Boolean unread, Long lastReadAt, Long markedUnreadAt, boolean hasMarkedUnreadMetadata, SessionAgentStatus agentStatus, boolean hasAgentStatusMetadata, SessionObserverDigest observerDigest, boolean hasObserverDigestMetadata, Long lastActivityAt, Long createdAtMs, Long inputTokens, Long totalTokens, boolean hasTotalTokensMetadata, Boolean totalTokensFresh, String modelProvider, String model, Boolean modelSelectionLocked, String agentRuntimeId, String thinkingLevel, List thinkingLevels, String thinkingDefault, ApprovalPolicy permissionMode, boolean hasPermissionModeMetadata, Boolean permissionModePending, FlashMode fastMode, FlashMode effectiveFastMode, boolean hasFastModeMetadata, boolean hasEffectiveFastModeMetadata, Long contextTokens, Double estimatedCostUsd, boolean hasContextUsageMetadata, Boolean hasActiveRun, List activeRunIds, boolean hasActiveRunMetadata, boolean hasActiveRunIdsMetadata, String parentSessionKey, String spawnedBy, Boolean hasActiveSubagentRun, String subagentRunState, String swarmGroupId, String swarmPhase, Integer swarmPhaseRank, String swarmLog, String status, String lastRunError, Long startedAt, Long endedAt, Long runtimeMs, Long outputTokens, boolean hasSessionUsageMetadata, boolean hasRunMetadata, int mask0, int mask1, int mask2) {
      // mask0 covers the first 32 fields, from key (0x1) to totalTokens (0x80000000). mask1 covers
      // the next 32, from hasTotalTokensMetadata to status, and mask2 the last seven, from
      // lastRunError to hasRunMetadata. With all masks zero, every field except derivedTitle comes
      // from the arguments; mask0 = 0x400 with the others zero keeps only entry.displayName.
      key = (mask0 & 0x1) != 0 ? entry.key : key;
      updatedAtMs = (mask0 & 0x2) != 0 ? entry.updatedAtMs : updatedAtMs;
      sessionId = (mask0 & 0x4) != 0 ? entry.sessionId : sessionId;
      ownerAgentId = (mask0 & 0x8) != 0 ? entry.ownerAgentId : ownerAgentId;
      classification = (mask0 & 0x10) != 0 ? entry.classification : classification;
      accountId = (mask0 & 0x20) != 0 ? entry.accountId : accountId;
      peerKind = (mask0 & 0x40) != 0 ? entry.peerKind : peerKind;
      isMain = (mask0 & 0x80) != 0 ? entry.isMain : isMain;
      isBackground = (mask0 & 0x100) != 0 ? entry.isBackground : isBackground;
      hasClassificationMetadata = (mask0 & 0x200) != 0 ? entry.hasClassificationMetadata : hasClassificationMetadata;
      displayName = (mask0 & 0x400) != 0 ? entry.displayName : displayName;
      // copy has no derivedTitle parameter, so bit 0x800 has no test here and the checks jump from
      // 0x400 to 0x1000; the bit stays reserved so later bits keep matching the field order.
      String derivedTitle = entry.derivedTitle;
      label = (mask0 & 0x1000) != 0 ? entry.label : label;
      autoLabel = (mask0 & 0x2000) != 0 ? entry.autoLabel : autoLabel;
      localFallbackTitle = (mask0 & 0x4000) != 0 ? entry.localFallbackTitle : localFallbackTitle;
      category = (mask0 & 0x8000) != 0 ? entry.category : category;
      color = (mask0 & 0x10000) != 0 ? entry.color : color;
      // Flags are kept or replaced like any other field and are not recomputed from their values,
      // unlike in the masked constructor, so callers must choose a value's bit and its flag's bit
      // together.
      hasColorMetadata = (mask0 & 0x20000) != 0 ? entry.hasColorMetadata : hasColorMetadata;
      pinned = (mask0 & 0x40000) != 0 ? entry.pinned : pinned;
      archived = (mask0 & 0x80000) != 0 ? entry.archived : archived;
      unread = (mask0 & 0x100000) != 0 ? entry.unread : unread;
      lastReadAt = (mask0 & 0x200000) != 0 ? entry.lastReadAt : lastReadAt;
      markedUnreadAt = (mask0 & 0x400000) != 0 ? entry.markedUnreadAt : markedUnreadAt;
      hasMarkedUnreadMetadata = (mask0 & 0x800000) != 0 ? entry.hasMarkedUnreadMetadata : hasMarkedUnreadMetadata;
      agentStatus = (mask0 & 0x1000000) != 0 ? entry.agentStatus : agentStatus;
      hasAgentStatusMetadata = (mask0 & 0x2000000) != 0 ? entry.hasAgentStatusMetadata : hasAgentStatusMetadata;
      observerDigest = (mask0 & 0x4000000) != 0 ? entry.observerDigest : observerDigest;
      hasObserverDigestMetadata = (mask0 & 0x8000000) != 0 ? entry.hasObserverDigestMetadata : hasObserverDigestMetadata;
      lastActivityAt = (mask0 & 0x10000000) != 0 ? entry.lastActivityAt : lastActivityAt;
      createdAtMs = (mask0 & 0x20000000) != 0 ? entry.createdAtMs : createdAtMs;
      inputTokens = (mask0 & 0x40000000) != 0 ? entry.inputTokens : inputTokens;
      // 0x80000000 is the int sign bit, so the literal is negative, but the AND is still nonzero
      // exactly when that bit is set, so the test behaves like the others.
      totalTokens = (mask0 & 0x80000000) != 0 ? entry.totalTokens : totalTokens;
      // mask1 starts here with its lowest bit, so its bit values restart at 0x1.
      hasTotalTokensMetadata = (mask1 & 0x1) != 0 ? entry.hasTotalTokensMetadata : hasTotalTokensMetadata;
      totalTokensFresh = (mask1 & 0x2) != 0 ? entry.totalTokensFresh : totalTokensFresh;
      modelProvider = (mask1 & 0x4) != 0 ? entry.modelProvider : modelProvider;
      model = (mask1 & 0x8) != 0 ? entry.model : model;
      modelSelectionLocked = (mask1 & 0x10) != 0 ? entry.modelSelectionLocked : modelSelectionLocked;
      agentRuntimeId = (mask1 & 0x20) != 0 ? entry.agentRuntimeId : agentRuntimeId;
      thinkingLevel = (mask1 & 0x40) != 0 ? entry.thinkingLevel : thinkingLevel;
      thinkingLevels = (mask1 & 0x80) != 0 ? entry.thinkingLevels : thinkingLevels;
      thinkingDefault = (mask1 & 0x100) != 0 ? entry.thinkingDefault : thinkingDefault;
      permissionMode = (mask1 & 0x200) != 0 ? entry.permissionMode : permissionMode;
      hasPermissionModeMetadata = (mask1 & 0x400) != 0 ? entry.hasPermissionModeMetadata : hasPermissionModeMetadata;
      permissionModePending = (mask1 & 0x800) != 0 ? entry.permissionModePending : permissionModePending;
      fastMode = (mask1 & 0x1000) != 0 ? entry.fastMode : fastMode;
      effectiveFastMode = (mask1 & 0x2000) != 0 ? entry.effectiveFastMode : effectiveFastMode;
      hasFastModeMetadata = (mask1 & 0x4000) != 0 ? entry.hasFastModeMetadata : hasFastModeMetadata;
      hasEffectiveFastModeMetadata = (mask1 & 0x8000) != 0 ? entry.hasEffectiveFastModeMetadata : hasEffectiveFastModeMetadata;
      contextTokens = (mask1 & 0x10000) != 0 ? entry.contextTokens : contextTokens;
      estimatedCostUsd = (mask1 & 0x20000) != 0 ? entry.estimatedCostUsd : estimatedCostUsd;
      hasContextUsageMetadata = (mask1 & 0x40000) != 0 ? entry.hasContextUsageMetadata : hasContextUsageMetadata;
      hasActiveRun = (mask1 & 0x80000) != 0 ? entry.hasActiveRun : hasActiveRun;
      activeRunIds = (mask1 & 0x100000) != 0 ? entry.activeRunIds : activeRunIds;
      hasActiveRunMetadata = (mask1 & 0x200000) != 0 ? entry.hasActiveRunMetadata : hasActiveRunMetadata;
      hasActiveRunIdsMetadata = (mask1 & 0x400000) != 0 ? entry.hasActiveRunIdsMetadata : hasActiveRunIdsMetadata;
      parentSessionKey = (mask1 & 0x800000) != 0 ? entry.parentSessionKey : parentSessionKey;
      spawnedBy = (mask1 & 0x1000000) != 0 ? entry.spawnedBy : spawnedBy;
      hasActiveSubagentRun = (mask1 & 0x2000000) != 0 ? entry.hasActiveSubagentRun : hasActiveSubagentRun;
      subagentRunState = (mask1 & 0x4000000) != 0 ? entry.subagentRunState : subagentRunState;
      swarmGroupId = (mask1 & 0x8000000) != 0 ? entry.swarmGroupId : swarmGroupId;
      swarmPhase = (mask1 & 0x10000000) != 0 ? entry.swarmPhase : swarmPhase;
      swarmPhaseRank = (mask1 & 0x20000000) != 0 ? entry.swarmPhaseRank : swarmPhaseRank;
      swarmLog = (mask1 & 0x40000000) != 0 ? entry.swarmLog : swarmLog;
      status = (mask1 & 0x80000000) != 0 ? entry.status : status;
      // mask2 starts here; only bits 0x1 through 0x40 are read, and any higher bits have no
      // effect.
      lastRunError = (mask2 & 0x1) != 0 ? entry.lastRunError : lastRunError;
      startedAt = (mask2 & 0x2) != 0 ? entry.startedAt : startedAt;
      endedAt = (mask2 & 0x4) != 0 ? entry.endedAt : endedAt;
      runtimeMs = (mask2 & 0x8) != 0 ? entry.runtimeMs : runtimeMs;
      outputTokens = (mask2 & 0x10) != 0 ? entry.outputTokens : outputTokens;
      hasSessionUsageMetadata = (mask2 & 0x20) != 0 ? entry.hasSessionUsageMetadata : hasSessionUsageMetadata;
      hasRunMetadata = (mask2 & 0x40) != 0 ? entry.hasRunMetadata : hasRunMetadata;
      // Builds the result through the full constructor, so the new entry shares list and
      // nested-object references with entry or with the arguments rather than holding copies.
      return new SessionEntry(key, updatedAtMs, sessionId, ownerAgentId, classification, accountId, peerKind, isMain, isBackground, hasClassificationMetadata, displayName, derivedTitle, label, autoLabel, localFallbackTitle, category, color, hasColorMetadata, pinned, archived, unread, lastReadAt, markedUnreadAt, hasMarkedUnreadMetadata, agentStatus, hasAgentStatusMetadata, observerDigest, hasObserverDigestMetadata, lastActivityAt, createdAtMs, inputTokens, totalTokens, hasTotalTokensMetadata, totalTokensFresh, modelProvider, model, modelSelectionLocked, agentRuntimeId, thinkingLevel, thinkingLevels, thinkingDefault, permissionMode, hasPermissionModeMetadata, permissionModePending, fastMode, effectiveFastMode, hasFastModeMetadata, hasEffectiveFastModeMetadata, contextTokens, estimatedCostUsd, hasContextUsageMetadata, hasActiveRun, activeRunIds, hasActiveRunMetadata, hasActiveRunIdsMetadata, parentSessionKey, spawnedBy, hasActiveSubagentRun, subagentRunState, swarmGroupId, swarmPhase, swarmPhaseRank, swarmLog, status, lastRunError, startedAt, endedAt, runtimeMs, outputTokens, hasSessionUsageMetadata, hasRunMetadata);
   }

   @Override
   public final String toString() {
      // Prints fields in declaration order under the literal prefix ChatSessionEntry, not this
      // class's own name. Nested values and lists print through their own toString, and null
      // references print as null.
      return "ChatSessionEntry(key=" + this.key + ", updatedAtMs=" + this.updatedAtMs + ", sessionId=" + this.sessionId + ", ownerAgentId=" + this.ownerAgentId + ", classification=" + this.classification + ", accountId=" + this.accountId + ", peerKind=" + this.peerKind + ", isMain=" + this.isMain + ", isBackground=" + this.isBackground + ", hasClassificationMetadata=" + this.hasClassificationMetadata + ", displayName=" + this.displayName + ", derivedTitle=" + this.derivedTitle + ", label=" + this.label + ", autoLabel=" + this.autoLabel + ", localFallbackTitle=" + this.localFallbackTitle + ", category=" + this.category + ", color=" + this.color + ", hasColorMetadata=" + this.hasColorMetadata + ", pinned=" + this.pinned + ", archived=" + this.archived + ", unread=" + this.unread + ", lastReadAt=" + this.lastReadAt + ", markedUnreadAt=" + this.markedUnreadAt + ", hasMarkedUnreadMetadata=" + this.hasMarkedUnreadMetadata + ", agentStatus=" + this.agentStatus + ", hasAgentStatusMetadata=" + this.hasAgentStatusMetadata + ", observerDigest=" + this.observerDigest + ", hasObserverDigestMetadata=" + this.hasObserverDigestMetadata + ", lastActivityAt=" + this.lastActivityAt + ", createdAtMs=" + this.createdAtMs + ", inputTokens=" + this.inputTokens + ", totalTokens=" + this.totalTokens + ", hasTotalTokensMetadata=" + this.hasTotalTokensMetadata + ", totalTokensFresh=" + this.totalTokensFresh + ", modelProvider=" + this.modelProvider + ", model=" + this.model + ", modelSelectionLocked=" + this.modelSelectionLocked + ", agentRuntimeId=" + this.agentRuntimeId + ", thinkingLevel=" + this.thinkingLevel + ", thinkingLevels=" + this.thinkingLevels + ", thinkingDefault=" + this.thinkingDefault + ", permissionMode=" + this.permissionMode + ", hasPermissionModeMetadata=" + this.hasPermissionModeMetadata + ", permissionModePending=" + this.permissionModePending + ", fastMode=" + this.fastMode + ", effectiveFastMode=" + this.effectiveFastMode + ", hasFastModeMetadata=" + this.hasFastModeMetadata + ", hasEffectiveFastModeMetadata=" + this.hasEffectiveFastModeMetadata + ", contextTokens=" + this.contextTokens + ", estimatedCostUsd=" + this.estimatedCostUsd + ", hasContextUsageMetadata=" + this.hasContextUsageMetadata + ", hasActiveRun=" + this.hasActiveRun + ", activeRunIds=" + this.activeRunIds + ", hasActiveRunMetadata=" + this.hasActiveRunMetadata + ", hasActiveRunIdsMetadata=" + this.hasActiveRunIdsMetadata + ", parentSessionKey=" + this.parentSessionKey + ", spawnedBy=" + this.spawnedBy + ", hasActiveSubagentRun=" + this.hasActiveSubagentRun + ", subagentRunState=" + this.subagentRunState + ", swarmGroupId=" + this.swarmGroupId + ", swarmPhase=" + this.swarmPhase + ", swarmPhaseRank=" + this.swarmPhaseRank + ", swarmLog=" + this.swarmLog + ", status=" + this.status + ", lastRunError=" + this.lastRunError + ", startedAt=" + this.startedAt + ", endedAt=" + this.endedAt + ", runtimeMs=" + this.runtimeMs + ", outputTokens=" + this.outputTokens + ", hasSessionUsageMetadata=" + this.hasSessionUsageMetadata + ", hasRunMetadata=" + this.hasRunMetadata + ")";
   }

   @Override
   public final int hashCode() {
      // key is dereferenced without a null check, so hashing an entry with a null key throws
      // NullPointerException. Each further field is folded in with result * 31 + field hash in the
      // same order equals compares, and int overflow simply wraps.
      int result = this.key.hashCode();
      result = result * 31 + (this.updatedAtMs == null ? 0 : this.updatedAtMs.hashCode());
      result = result * 31 + (this.sessionId == null ? 0 : this.sessionId.hashCode());
      result = result * 31 + (this.ownerAgentId == null ? 0 : this.ownerAgentId.hashCode());
      result = result * 31 + (this.classification == null ? 0 : this.classification.hashCode());
      result = result * 31 + (this.accountId == null ? 0 : this.accountId.hashCode());
      result = result * 31 + (this.peerKind == null ? 0 : this.peerKind.hashCode());
      result = result * 31 + (this.isMain == null ? 0 : this.isMain.hashCode());
      result = result * 31 + (this.isBackground == null ? 0 : this.isBackground.hashCode());
      // Primitive flags go through Boolean.hashCode, so true and false contribute different
      // constants, and flags alone can separate otherwise identical entries.
      result = result * 31 + Boolean.hashCode(this.hasClassificationMetadata);
      result = result * 31 + (this.displayName == null ? 0 : this.displayName.hashCode());
      result = result * 31 + (this.derivedTitle == null ? 0 : this.derivedTitle.hashCode());
      result = result * 31 + (this.label == null ? 0 : this.label.hashCode());
      result = result * 31 + (this.autoLabel == null ? 0 : this.autoLabel.hashCode());
      result = result * 31 + (this.localFallbackTitle == null ? 0 : this.localFallbackTitle.hashCode());
      result = result * 31 + (this.category == null ? 0 : this.category.hashCode());
      result = result * 31 + (this.color == null ? 0 : this.color.hashCode());
      result = result * 31 + Boolean.hashCode(this.hasColorMetadata);
      result = result * 31 + (this.pinned == null ? 0 : this.pinned.hashCode());
      result = result * 31 + (this.archived == null ? 0 : this.archived.hashCode());
      result = result * 31 + (this.unread == null ? 0 : this.unread.hashCode());
      result = result * 31 + (this.lastReadAt == null ? 0 : this.lastReadAt.hashCode());
      result = result * 31 + (this.markedUnreadAt == null ? 0 : this.markedUnreadAt.hashCode());
      result = result * 31 + Boolean.hashCode(this.hasMarkedUnreadMetadata);
      result = result * 31 + (this.agentStatus == null ? 0 : this.agentStatus.hashCode());
      result = result * 31 + Boolean.hashCode(this.hasAgentStatusMetadata);
      result = result * 31 + (this.observerDigest == null ? 0 : this.observerDigest.hashCode());
      result = result * 31 + Boolean.hashCode(this.hasObserverDigestMetadata);
      result = result * 31 + (this.lastActivityAt == null ? 0 : this.lastActivityAt.hashCode());
      result = result * 31 + (this.createdAtMs == null ? 0 : this.createdAtMs.hashCode());
      result = result * 31 + (this.inputTokens == null ? 0 : this.inputTokens.hashCode());
      result = result * 31 + (this.totalTokens == null ? 0 : this.totalTokens.hashCode());
      result = result * 31 + Boolean.hashCode(this.hasTotalTokensMetadata);
      result = result * 31 + (this.totalTokensFresh == null ? 0 : this.totalTokensFresh.hashCode());
      result = result * 31 + (this.modelProvider == null ? 0 : this.modelProvider.hashCode());
      result = result * 31 + (this.model == null ? 0 : this.model.hashCode());
      result = result * 31 + (this.modelSelectionLocked == null ? 0 : this.modelSelectionLocked.hashCode());
      result = result * 31 + (this.agentRuntimeId == null ? 0 : this.agentRuntimeId.hashCode());
      result = result * 31 + (this.thinkingLevel == null ? 0 : this.thinkingLevel.hashCode());
      result = result * 31 + (this.thinkingLevels == null ? 0 : this.thinkingLevels.hashCode());
      result = result * 31 + (this.thinkingDefault == null ? 0 : this.thinkingDefault.hashCode());
      result = result * 31 + (this.permissionMode == null ? 0 : this.permissionMode.hashCode());
      result = result * 31 + Boolean.hashCode(this.hasPermissionModeMetadata);
      result = result * 31 + (this.permissionModePending == null ? 0 : this.permissionModePending.hashCode());
      result = result * 31 + (this.fastMode == null ? 0 : this.fastMode.hashCode());
      result = result * 31 + (this.effectiveFastMode == null ? 0 : this.effectiveFastMode.hashCode());
      result = result * 31 + Boolean.hashCode(this.hasFastModeMetadata);
      result = result * 31 + Boolean.hashCode(this.hasEffectiveFastModeMetadata);
      result = result * 31 + (this.contextTokens == null ? 0 : this.contextTokens.hashCode());
      result = result * 31 + (this.estimatedCostUsd == null ? 0 : this.estimatedCostUsd.hashCode());
      result = result * 31 + Boolean.hashCode(this.hasContextUsageMetadata);
      result = result * 31 + (this.hasActiveRun == null ? 0 : this.hasActiveRun.hashCode());
      // Lists contribute through their own hashCode, so changing a shared list after the entry is
      // placed in a hash set or map changes the entry's hash.
      result = result * 31 + (this.activeRunIds == null ? 0 : this.activeRunIds.hashCode());
      result = result * 31 + Boolean.hashCode(this.hasActiveRunMetadata);
      result = result * 31 + Boolean.hashCode(this.hasActiveRunIdsMetadata);
      result = result * 31 + (this.parentSessionKey == null ? 0 : this.parentSessionKey.hashCode());
      result = result * 31 + (this.spawnedBy == null ? 0 : this.spawnedBy.hashCode());
      result = result * 31 + (this.hasActiveSubagentRun == null ? 0 : this.hasActiveSubagentRun.hashCode());
      result = result * 31 + (this.subagentRunState == null ? 0 : this.subagentRunState.hashCode());
      result = result * 31 + (this.swarmGroupId == null ? 0 : this.swarmGroupId.hashCode());
      result = result * 31 + (this.swarmPhase == null ? 0 : this.swarmPhase.hashCode());
      result = result * 31 + (this.swarmPhaseRank == null ? 0 : this.swarmPhaseRank.hashCode());
      result = result * 31 + (this.swarmLog == null ? 0 : this.swarmLog.hashCode());
      result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
      result = result * 31 + (this.lastRunError == null ? 0 : this.lastRunError.hashCode());
      result = result * 31 + (this.startedAt == null ? 0 : this.startedAt.hashCode());
      result = result * 31 + (this.endedAt == null ? 0 : this.endedAt.hashCode());
      result = result * 31 + (this.runtimeMs == null ? 0 : this.runtimeMs.hashCode());
      result = result * 31 + (this.outputTokens == null ? 0 : this.outputTokens.hashCode());
      result = result * 31 + Boolean.hashCode(this.hasSessionUsageMetadata);
      // The last flag is folded into the return expression. Any field added to equals must also
      // get a step here, in any position, or equal entries could hash differently.
      return result * 31 + Boolean.hashCode(this.hasRunMetadata);
   }

   @Override
   public final boolean equals(Object other) {
      // Identity shortcut: skips the field-by-field walk when an entry is compared with itself.
      if (this == other) {
         return true;
      } else if (!(other instanceof SessionEntry)) {
         return false;
      } else {
         SessionEntry that = (SessionEntry) other;
         // Fields are compared in declaration order, and the first difference returns false at
         // once. Reference fields go through Equality.areEqual and primitive flags through !=.
         if (!Equality.areEqual(this.key, that.key)) {
            return false;
         } else if (!Equality.areEqual(this.updatedAtMs, that.updatedAtMs)) {
            return false;
         } else if (!Equality.areEqual(this.sessionId, that.sessionId)) {
            return false;
         } else if (!Equality.areEqual(this.ownerAgentId, that.ownerAgentId)) {
            return false;
         } else if (!Equality.areEqual(this.classification, that.classification)) {
            return false;
         } else if (!Equality.areEqual(this.accountId, that.accountId)) {
            return false;
         } else if (!Equality.areEqual(this.peerKind, that.peerKind)) {
            return false;
         } else if (!Equality.areEqual(this.isMain, that.isMain)) {
            return false;
         } else if (!Equality.areEqual(this.isBackground, that.isBackground)) {
            return false;
         } else if (this.hasClassificationMetadata != that.hasClassificationMetadata) {
            return false;
         } else if (!Equality.areEqual(this.displayName, that.displayName)) {
            return false;
         } else if (!Equality.areEqual(this.derivedTitle, that.derivedTitle)) {
            return false;
         } else if (!Equality.areEqual(this.label, that.label)) {
            return false;
         } else if (!Equality.areEqual(this.autoLabel, that.autoLabel)) {
            return false;
         } else if (!Equality.areEqual(this.localFallbackTitle, that.localFallbackTitle)) {
            return false;
         } else if (!Equality.areEqual(this.category, that.category)) {
            return false;
         } else if (!Equality.areEqual(this.color, that.color)) {
            return false;
         } else if (this.hasColorMetadata != that.hasColorMetadata) {
            return false;
         } else if (!Equality.areEqual(this.pinned, that.pinned)) {
            return false;
         } else if (!Equality.areEqual(this.archived, that.archived)) {
            return false;
         } else if (!Equality.areEqual(this.unread, that.unread)) {
            return false;
         } else if (!Equality.areEqual(this.lastReadAt, that.lastReadAt)) {
            return false;
         } else if (!Equality.areEqual(this.markedUnreadAt, that.markedUnreadAt)) {
            return false;
         } else if (this.hasMarkedUnreadMetadata != that.hasMarkedUnreadMetadata) {
            return false;
         } else if (!Equality.areEqual(this.agentStatus, that.agentStatus)) {
            return false;
         } else if (this.hasAgentStatusMetadata != that.hasAgentStatusMetadata) {
            return false;
         } else if (!Equality.areEqual(this.observerDigest, that.observerDigest)) {
            return false;
         } else if (this.hasObserverDigestMetadata != that.hasObserverDigestMetadata) {
            return false;
         } else if (!Equality.areEqual(this.lastActivityAt, that.lastActivityAt)) {
            return false;
         } else if (!Equality.areEqual(this.createdAtMs, that.createdAtMs)) {
            return false;
         } else if (!Equality.areEqual(this.inputTokens, that.inputTokens)) {
            return false;
         } else if (!Equality.areEqual(this.totalTokens, that.totalTokens)) {
            return false;
         } else if (this.hasTotalTokensMetadata != that.hasTotalTokensMetadata) {
            return false;
         } else if (!Equality.areEqual(this.totalTokensFresh, that.totalTokensFresh)) {
            return false;
         } else if (!Equality.areEqual(this.modelProvider, that.modelProvider)) {
            return false;
         } else if (!Equality.areEqual(this.model, that.model)) {
            return false;
         } else if (!Equality.areEqual(this.modelSelectionLocked, that.modelSelectionLocked)) {
            return false;
         } else if (!Equality.areEqual(this.agentRuntimeId, that.agentRuntimeId)) {
            return false;
         } else if (!Equality.areEqual(this.thinkingLevel, that.thinkingLevel)) {
            return false;
         } else if (!Equality.areEqual(this.thinkingLevels, that.thinkingLevels)) {
            return false;
         } else if (!Equality.areEqual(this.thinkingDefault, that.thinkingDefault)) {
            return false;
         } else if (this.permissionMode != that.permissionMode) {
            return false;
         } else if (this.hasPermissionModeMetadata != that.hasPermissionModeMetadata) {
            return false;
         } else if (!Equality.areEqual(this.permissionModePending, that.permissionModePending)) {
            return false;
         } else if (this.fastMode != that.fastMode) {
            return false;
         } else if (this.effectiveFastMode != that.effectiveFastMode) {
            return false;
         } else if (this.hasFastModeMetadata != that.hasFastModeMetadata) {
            return false;
         } else if (this.hasEffectiveFastModeMetadata != that.hasEffectiveFastModeMetadata) {
            return false;
         } else if (!Equality.areEqual(this.contextTokens, that.contextTokens)) {
            return false;
         } else if (!Equality.areEqual(this.estimatedCostUsd, that.estimatedCostUsd)) {
            return false;
         } else if (this.hasContextUsageMetadata != that.hasContextUsageMetadata) {
            return false;
         } else if (!Equality.areEqual(this.hasActiveRun, that.hasActiveRun)) {
            return false;
         } else if (!Equality.areEqual(this.activeRunIds, that.activeRunIds)) {
            return false;
         } else if (this.hasActiveRunMetadata != that.hasActiveRunMetadata) {
            return false;
         } else if (this.hasActiveRunIdsMetadata != that.hasActiveRunIdsMetadata) {
            return false;
         } else if (!Equality.areEqual(this.parentSessionKey, that.parentSessionKey)) {
            return false;
         } else if (!Equality.areEqual(this.spawnedBy, that.spawnedBy)) {
            return false;
         } else if (!Equality.areEqual(this.hasActiveSubagentRun, that.hasActiveSubagentRun)) {
            return false;
         } else if (!Equality.areEqual(this.subagentRunState, that.subagentRunState)) {
            return false;
         } else if (!Equality.areEqual(this.swarmGroupId, that.swarmGroupId)) {
            return false;
         } else if (!Equality.areEqual(this.swarmPhase, that.swarmPhase)) {
            return false;
         } else if (!Equality.areEqual(this.swarmPhaseRank, that.swarmPhaseRank)) {
            return false;
         } else if (!Equality.areEqual(this.swarmLog, that.swarmLog)) {
            return false;
         } else if (!Equality.areEqual(this.status, that.status)) {
            return false;
         } else if (!Equality.areEqual(this.lastRunError, that.lastRunError)) {
            return false;
         } else if (!Equality.areEqual(this.startedAt, that.startedAt)) {
            return false;
         } else if (!Equality.areEqual(this.endedAt, that.endedAt)) {
            return false;
         } else if (!Equality.areEqual(this.runtimeMs, that.runtimeMs)) {
            return false;
         } else if (!Equality.areEqual(this.outputTokens, that.outputTokens)) {
            return false;
         } else if (this.hasSessionUsageMetadata != that.hasSessionUsageMetadata) {
            return false;
         } else {
            // Reached only when every earlier comparison matched, so the last flag alone decides
            // the result.
            return this.hasRunMetadata == that.hasRunMetadata;
         }
      }
   }

   // A value whose bit is set in the masks is replaced by its default: null for data,
   // and for a metadata flag whether the data it describes is present.
   // localFallbackTitle is always null here.
   public SessionEntry(String key, Long updatedAtMs, String sessionId, String ownerAgentId, String classification, String accountId, String peerKind, Boolean isMain, Boolean isBackground, boolean hasClassificationMetadata, String displayName, String derivedTitle, String label, String autoLabel, String category, String color, boolean hasColorMetadata, Boolean pinned, Boolean archived, Boolean unread, Long lastReadAt, Long markedUnreadAt, boolean hasMarkedUnreadMetadata, SessionAgentStatus agentStatus, boolean hasAgentStatusMetadata, SessionObserverDigest observerDigest, boolean hasObserverDigestMetadata, Long lastActivityAt, Long createdAtMs, Long inputTokens, Long totalTokens, boolean hasTotalTokensMetadata, Boolean totalTokensFresh, String modelProvider, String model, Boolean modelSelectionLocked, String agentRuntimeId, String thinkingLevel, List thinkingLevels, String thinkingDefault, ApprovalPolicy permissionMode, boolean hasPermissionModeMetadata, Boolean permissionModePending, FlashMode fastMode, FlashMode effectiveFastMode, boolean hasFastModeMetadata, boolean hasEffectiveFastModeMetadata, Long contextTokens, Double estimatedCostUsd, boolean hasContextUsageMetadata, Boolean hasActiveRun, ArrayList activeRunIds, boolean hasActiveRunMetadata, boolean hasActiveRunIdsMetadata, String parentSessionKey, String spawnedBy, Boolean hasActiveSubagentRun, String subagentRunState, String swarmGroupId, String swarmPhase, Integer swarmPhaseRank, String swarmLog, String status, String lastRunError, Long startedAt, Long endedAt, Long runtimeMs, Long outputTokens, boolean hasSessionUsageMetadata, boolean hasRunMetadata, int mask0, int mask1, int mask2) {
      // Every test reads only the masks. For a plain field, a set bit discards the argument and
      // passes null, and a clear bit passes it through. key and updatedAtMs have no test, and
      // mask0 bit 0x4000, which is localFallbackTitle's position in copy, is never read here.
      this(key,
            updatedAtMs,
            (mask0 & 0x4) != 0 ? null : sessionId,
            (mask0 & 0x8) != 0 ? null : ownerAgentId,
            (mask0 & 0x10) != 0 ? null : classification,
            (mask0 & 0x20) != 0 ? null : accountId,
            (mask0 & 0x40) != 0 ? null : peerKind,
            (mask0 & 0x80) != 0 ? null : isMain,
            (mask0 & 0x100) != 0 ? null : isBackground,
            (mask0 & 0x200) != 0
                  ? ((mask0 & 0x10) == 0 && classification != null)
                        || ((mask0 & 0x20) == 0 && accountId != null)
                        || ((mask0 & 0x40) == 0 && peerKind != null)
                        || ((mask0 & 0x80) == 0 && isMain != null)
                        || ((mask0 & 0x100) == 0 && isBackground != null)
                  : hasClassificationMetadata,
            (mask0 & 0x400) != 0 ? null : displayName,
            (mask0 & 0x800) != 0 ? null : derivedTitle,
            (mask0 & 0x1000) != 0 ? null : label,
            (mask0 & 0x2000) != 0 ? null : autoLabel,
            null,
            (mask0 & 0x8000) != 0 ? null : category,
            (mask0 & 0x10000) != 0 ? null : color,
            (mask0 & 0x20000) != 0 ? (mask0 & 0x10000) == 0 && color != null : hasColorMetadata,
            (mask0 & 0x40000) != 0 ? null : pinned,
            (mask0 & 0x80000) != 0 ? null : archived,
            (mask0 & 0x100000) != 0 ? null : unread,
            (mask0 & 0x200000) != 0 ? null : lastReadAt,
            (mask0 & 0x400000) != 0 ? null : markedUnreadAt,
            (mask0 & 0x800000) != 0 ? (mask0 & 0x400000) == 0 && markedUnreadAt != null : hasMarkedUnreadMetadata,
            (mask0 & 0x1000000) != 0 ? null : agentStatus,
            (mask0 & 0x2000000) != 0 ? (mask0 & 0x1000000) == 0 && agentStatus != null : hasAgentStatusMetadata,
            (mask0 & 0x4000000) != 0 ? null : observerDigest,
            (mask0 & 0x8000000) != 0 ? (mask0 & 0x4000000) == 0 && observerDigest != null : hasObserverDigestMetadata,
            (mask0 & 0x10000000) != 0 ? null : lastActivityAt,
            (mask0 & 0x20000000) != 0 ? null : createdAtMs,
            (mask0 & 0x40000000) != 0 ? null : inputTokens,
            (mask0 & 0x80000000) != 0 ? null : totalTokens,
            (mask1 & 0x1) != 0 ? (mask0 & 0x80000000) == 0 && totalTokens != null : hasTotalTokensMetadata,
            (mask1 & 0x2) != 0 ? null : totalTokensFresh,
            (mask1 & 0x4) != 0 ? null : modelProvider,
            (mask1 & 0x8) != 0 ? null : model,
            (mask1 & 0x10) != 0 ? null : modelSelectionLocked,
            (mask1 & 0x20) != 0 ? null : agentRuntimeId,
            (mask1 & 0x40) != 0 ? null : thinkingLevel,
            (mask1 & 0x80) != 0 ? null : thinkingLevels,
            (mask1 & 0x100) != 0 ? null : thinkingDefault,
            (mask1 & 0x200) != 0 ? null : permissionMode,
            (mask1 & 0x400) != 0 ? (mask1 & 0x200) == 0 && permissionMode != null : hasPermissionModeMetadata,
            (mask1 & 0x800) != 0 ? null : permissionModePending,
            (mask1 & 0x1000) != 0 ? null : fastMode,
            (mask1 & 0x2000) != 0 ? null : effectiveFastMode,
            (mask1 & 0x4000) != 0 ? (mask1 & 0x1000) == 0 && fastMode != null : hasFastModeMetadata,
            (mask1 & 0x8000) != 0 ? (mask1 & 0x2000) == 0 && effectiveFastMode != null : hasEffectiveFastModeMetadata,
            (mask1 & 0x10000) != 0 ? null : contextTokens,
            (mask1 & 0x20000) != 0 ? null : estimatedCostUsd,
            (mask1 & 0x40000) != 0
                  ? ((mask0 & 0x80000000) == 0 && totalTokens != null)
                        || ((mask1 & 0x2) == 0 && totalTokensFresh != null)
                        || ((mask1 & 0x10000) == 0 && contextTokens != null)
                  : hasContextUsageMetadata,
            (mask1 & 0x80000) != 0 ? null : hasActiveRun,
            (mask1 & 0x100000) != 0 ? null : activeRunIds,
            (mask1 & 0x200000) != 0
                  ? ((mask1 & 0x80000) == 0 && hasActiveRun != null)
                        || ((mask1 & 0x100000) == 0 && activeRunIds != null)
                  : hasActiveRunMetadata,
            (mask1 & 0x400000) != 0 ? (mask1 & 0x100000) == 0 && activeRunIds != null : hasActiveRunIdsMetadata,
            (mask1 & 0x800000) != 0 ? null : parentSessionKey,
            (mask1 & 0x1000000) != 0 ? null : spawnedBy,
            (mask1 & 0x2000000) != 0 ? null : hasActiveSubagentRun,
            (mask1 & 0x4000000) != 0 ? null : subagentRunState,
            (mask1 & 0x8000000) != 0 ? null : swarmGroupId,
            (mask1 & 0x10000000) != 0 ? null : swarmPhase,
            (mask1 & 0x20000000) != 0 ? null : swarmPhaseRank,
            (mask1 & 0x40000000) != 0 ? null : swarmLog,
            (mask1 & 0x80000000) != 0 ? null : status,
            (mask2 & 0x1) != 0 ? null : lastRunError,
            (mask2 & 0x2) != 0 ? null : startedAt,
            (mask2 & 0x4) != 0 ? null : endedAt,
            (mask2 & 0x8) != 0 ? null : runtimeMs,
            (mask2 & 0x10) != 0 ? null : outputTokens,
            (mask2 & 0x20) != 0
                  ? ((mask0 & 0x40000000) == 0 && inputTokens != null)
                        || ((mask2 & 0x10) == 0 && outputTokens != null)
                        || ((mask1 & 0x20000) == 0 && estimatedCostUsd != null)
                  : hasSessionUsageMetadata,
            (mask2 & 0x40) != 0
                  ? ((mask1 & 0x80000000) == 0 && status != null)
                        || ((mask2 & 0x2) == 0 && startedAt != null)
                        || ((mask2 & 0x4) == 0 && endedAt != null)
                        || ((mask2 & 0x8) == 0 && runtimeMs != null)
                        || ((mask2 & 0x10) == 0 && outputTokens != null)
                  : hasRunMetadata);
   }
}
