// Stand-in for the cron payload marker (renamed in the tree): a system event text or a script the gateway runs.
package unnamed;

public interface Event {}
