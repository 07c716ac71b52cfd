package unnamed;

/** The state of a plan step: not started, running, or done. */
public enum StepState {
    Pending,
    InProgress,
    Completed
}
