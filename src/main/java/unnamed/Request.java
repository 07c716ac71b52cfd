package unnamed;

public final class Request {

    public final boolean automatic;

    public final TaskHandle job;

    public Request(TaskHandle job, boolean automatic) {
        this.job = job;
        this.automatic = automatic;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof Request) {
                final Request request = (Request) object;
                if (this.job.equals(request.job) && this.automatic == request.automatic) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.automatic) + (this.job.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Request(job=" + this.job + ", automatic=" + this.automatic + ")";
    }
}
