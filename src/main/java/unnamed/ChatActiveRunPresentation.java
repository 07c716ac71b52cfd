/*
 * Immutable value holding a run count, an optional run id, a clock key and an output-token total,
 * compared, hashed and printed field by field. The class is final, so these members cannot be
 * overridden.
 */
package unnamed;

public final class ChatActiveRunPresentation {

  public final int count;
  public final String runId;
  public final String clockKey;
  public final Long outputTokens;

  /**
   * The no-argument form yields count 0 with runId, clockKey and outputTokens all null.
   */
  public ChatActiveRunPresentation() {
    this(0, null, null, null);
  }

  public ChatActiveRunPresentation(int count, String runId, String clockKey, Long outputTokens) {
    this.count = count;
    this.runId = runId;
    this.clockKey = clockKey;
    this.outputTokens = outputTokens;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // The instanceof test rejects null and every other type, and because the class is final no
    // subclass can make equality asymmetric.
    if (!(obj instanceof ChatActiveRunPresentation)) {
      return false;
    }
    ChatActiveRunPresentation chatActiveRunPresentation = (ChatActiveRunPresentation) obj;
    if (this.count != chatActiveRunPresentation.count) {
      return false;
    }
    if (!Equality.areEqual(this.runId, chatActiveRunPresentation.runId)) {
      return false;
    }
    if (!Equality.areEqual(this.clockKey, chatActiveRunPresentation.clockKey)) {
      return false;
    }
    if (!Equality.areEqual(this.outputTokens, chatActiveRunPresentation.outputTokens)) {
      return false;
    }
    return true;
  }

  /**
   * Combines fields with the 31-multiplier scheme, with null fields counting as 0, so objects that
   * are equal under equals hash alike; for example count 1 with every field null gives
   * ((1*31)*31)*31 = 29791.
   */
  @Override
  public final int hashCode() {
    int hash = Integer.hashCode(this.count) * 31;
    String runId = this.runId;
    int hash2 = (hash + (runId == null ? 0 : runId.hashCode())) * 31;
    String clockKey = this.clockKey;
    int hash3 = (hash2 + (clockKey == null ? 0 : clockKey.hashCode())) * 31;
    Long outputTokens = this.outputTokens;
    return hash3 + (outputTokens != null ? outputTokens.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "ChatActiveRunPresentation(count=" + this.count + ", runId=" + this.runId + ", clockKey=" + this.clockKey
        + ", outputTokens=" + this.outputTokens + ")";
  }
}
