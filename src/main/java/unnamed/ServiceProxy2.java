/*
 * Binder proxy for SequenceInterface. All its behavior comes from BaseBinderProxy with the given
 * binder and descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy2 extends BaseBinderProxy implements SequenceInterface {
    public ServiceProxy2(IBinder binder, String descriptor, byte b) {
        super(binder, descriptor, b);
    }
}
