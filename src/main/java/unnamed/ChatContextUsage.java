/*
 * Keeps token counts, a flag about the total, and an estimated cost in US dollars for one chat
 * context as an immutable value. Equality compares all six fields with a null-tolerant comparison.
 * The hash folds the same fields in the same order with multiplier 31, counting null as 0, so
 * equal values hash alike.
 */
package unnamed;

/**
 * Token usage and estimated cost of a chat context; any field may be null.
 */
public final class ChatContextUsage {
  public final Long totalTokens;
  public final Boolean totalTokensFresh;
  public final Long contextTokens;
  public final Long inputTokens;
  public final Long outputTokens;
  public final Double estimatedCostUsd;

  public ChatContextUsage(Long totalTokens, Boolean totalTokensFresh, Long contextTokens, Long inputTokens, Long outputTokens, Double estimatedCostUsd) {
    this.totalTokens = totalTokens;
    this.totalTokensFresh = totalTokensFresh;
    this.contextTokens = contextTokens;
    this.inputTokens = inputTokens;
    this.outputTokens = outputTokens;
    this.estimatedCostUsd = estimatedCostUsd;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    // Because the class is final, only ChatContextUsage instances get past this check.
    if (!(other instanceof ChatContextUsage)) return false;
    ChatContextUsage that = (ChatContextUsage) other;
    if (!ComparisonUtil.areEqual(totalTokens, that.totalTokens)) return false;
    if (!ComparisonUtil.areEqual(totalTokensFresh, that.totalTokensFresh)) return false;
    if (!ComparisonUtil.areEqual(contextTokens, that.contextTokens)) return false;
    if (!ComparisonUtil.areEqual(inputTokens, that.inputTokens)) return false;
    if (!ComparisonUtil.areEqual(outputTokens, that.outputTokens)) return false;
    if (!ComparisonUtil.areEqual(estimatedCostUsd, that.estimatedCostUsd)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Example: totalTokens 5 with every other field null gives 5 times 31 to the fifth, that is 5
    // × 28629151 = 143145755.
    int result = totalTokens != null ? totalTokens.hashCode() : 0;
    result = 31 * result + (totalTokensFresh != null ? totalTokensFresh.hashCode() : 0);
    result = 31 * result + (contextTokens != null ? contextTokens.hashCode() : 0);
    result = 31 * result + (inputTokens != null ? inputTokens.hashCode() : 0);
    result = 31 * result + (outputTokens != null ? outputTokens.hashCode() : 0);
    result = 31 * result + (estimatedCostUsd != null ? estimatedCostUsd.hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    // Every field is printed, and a null field appears as "null".
    return "ChatContextUsage(totalTokens=" + totalTokens + ", totalTokensFresh=" + totalTokensFresh + ", contextTokens=" + contextTokens + ", inputTokens=" + inputTokens + ", outputTokens=" + outputTokens + ", estimatedCostUsd=" + estimatedCostUsd + ")";
  }
}
