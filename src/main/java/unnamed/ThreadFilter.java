package unnamed;

/**
 * Which threads the thread list shows, by ordinal as filterThreads reads it: the threads that are
 * not archived, only the current thread, or only the archived threads.
 */
public enum ThreadFilter {
    Active,
    Current,
    Archived
}
