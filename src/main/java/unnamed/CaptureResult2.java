/*
 * Describes one capture result through its attributes, originating request, timestamp and
 * completeness flag.
 */
package unnamed;

import java.util.Map;

public interface CaptureResult2 extends Loader, OptionProvider {
    Map getAttributes();

    CaptureRequestInfo getRequest();

    long getTimestamp();

    boolean isComplete();
}
