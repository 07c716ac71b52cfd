package unnamed;

/**
 * The load state of an automation's run history (RepositoryViews.cronRunsState; CronRunsState in Kotlin):
 * LoadedResult is the loaded one.
 */
public interface Loadable {
}
