// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class JobRegistry {
    public Object activeJobs;
    public Object lock;
    public JobRegistry() {}
}
