package unnamed;

/**
 * Where a chat question prompt stands, as ChatQuestionPrompt.statusAt works it out.
 */
public enum PromptState {
    Pending,
    Submitting,
    Answered,
    AnsweredElsewhere,
    Cancelled,
    Expired,
    Unavailable
}
