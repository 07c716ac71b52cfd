package unnamed;

import com.google.android.gms.common.api.Status;

public abstract class TaskUtils2 {
    public static final Result wrapTask(Client client, String name) {
        return new Result(name, new ClientCallback(client));
    }

    public static void setStatusResult(Status status, Object result, Completer completer) {
        if (status.c <= 0) {
            completer.setResult(result);
        } else {
            completer.setException(StatusMapper.toResult(status));
        }
    }

    public static final CharSequence truncateForLimit(CharSequence sequence) {
        if (sequence.length() <= 5000) {
            return sequence;
        }
        // Avoid cutting a surrogate pair in half.
        if (Character.isHighSurrogate(sequence.charAt(4999)) && Character.isLowSurrogate(sequence.charAt(5000))) {
            return StringsKt.take(sequence, 4999);
        }
        return StringsKt.take(sequence, 5000);
    }

    public static void setStatusResultAlt(Status status, Object result, Completer completer) {
        if (status.c <= 0) {
            completer.task.trySetResult(result);
        } else {
            completer.trySetException(StatusMapper.toResult(status));
        }
    }
}
