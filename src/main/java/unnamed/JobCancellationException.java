/*
 * Cancellation exception that records the job it came from, along with an optional cause. equals
 * and hashCode compare the message, the job and the cause, treating a null job as
 * NonCancellableJob.INSTANCE, so null and that instance are interchangeable. toString appends ";
 * job=" and that job. fillInStackTrace installs an empty stack trace instead of capturing one.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {

    /**
     * Marked transient, so Java serialization drops the job and it reads back as null, which the
     * methods below treat as NonCancellableJob.INSTANCE.
     */
    public final transient JobHandle job;

    public JobCancellationException(String message, Throwable cause, JobHandle job) {
        super(message);
        this.job = job;
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof JobCancellationException) {
                JobCancellationException jobCancellationException = (JobCancellationException) obj;
                if (Objects2.areEqual(jobCancellationException.getMessage(), getMessage())) {
                    Object obj2 = jobCancellationException.job;
                    if (obj2 == null) {
                        obj2 = NonCancellableJob.INSTANCE;
                    }
                    Object obj3 = this.job;
                    if (obj3 == null) {
                        obj3 = NonCancellableJob.INSTANCE;
                    }
                    if (Objects2.areEqual(obj2, obj3) && Objects2.areEqual(jobCancellationException.getCause(), getCause())) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // The Throwable constructor calls this override, so no stack is ever captured and
        // getStackTrace returns an empty array.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final int hashCode() {
        String message = getMessage();
        // A null message makes hashCode throw NullPointerException.
        Objects.requireNonNull(message);
        int hashCode = message.hashCode();
        Object obj = this.job;
        if (obj == null) {
            obj = NonCancellableJob.INSTANCE;
        }
        int hashCode2 = (hashCode * 31) + obj.hashCode();
        Throwable cause = getCause();
        return (hashCode2 * 31) + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder().append(super.toString()).append("; job=");
        Object obj = this.job;
        if (obj == null) {
            obj = NonCancellableJob.INSTANCE;
        }
        return b.append(obj).toString();
    }

}
