package unnamed;

/** The accessibility service as last published: the service while connected (else null), and its generation. */
public final class ServiceState {
    public final long generation;
    public final Object service;

    public ServiceState(long generation, Object service) {
        this.generation = generation;
        this.service = service;
    }
}
