// Stand-in for a marker type the code only names (renamed): a cron schedule.
package unnamed;

public interface Schedule {
}
