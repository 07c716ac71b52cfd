package unnamed;

import java.util.List;

/**
 * Opens, executes and cancels tasks identified by integer codes.
 */
public interface TaskRunner2 {
    void cancel(int id);

    TaskToken open(int tokenCode, int count);

    Object execute(List updates, int tokenCode, ScopeHolder read, int rangeStart, int rangeEnd, int startIndex, ContinuationBase sink);
}
