package unnamed;

/** The companion object of QuestionSecretStoreExisting; nothing in the tree calls a member of it. */
public final class QuestionSecretStoreExistingCompanion {
}
