/*
 * Wraps a remote IBinder as a py3, handing all three arguments to x89.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends x89 implements py3 {
    public ServiceProxy(IBinder remote, String interfaceName, byte b) {
        super(remote, interfaceName, b);
    }
}
