package unnamed;

/**
 * Seven recomposer states, from Invalid and Cancelled through the pending, recomposing and
 * applying stages to Applied.
 */
public enum RecomposerState {
    Invalid,
    Cancelled,
    InitialPending,
    RecomposePending,
    Recomposing,
    ApplyPending,
    Applied
}
