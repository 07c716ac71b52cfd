/*
 * Provides a shared three-argument function that checks a select result for a BufferedChannel. It
 * throws the channel's receive exception when the result is ChannelState.CLOSED and otherwise
 * returns the result unchanged.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class ProcessResultSelectFunction extends FunctionReferenceImpl implements ComposableFunction {
	
	public static final ProcessResultSelectFunction INSTANCE = new ProcessResultSelectFunction(3, BufferedChannel.class, "processResultSelectReceive", "processResultSelectReceive(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);
	
	@Override
	public final Object invoke(Object object, Object object2, Object object3) {
		// Every throwable, the receive exception included, leaves through rethrow$, so checked
		// exceptions pass out without being declared.
		try { 
			BufferedChannel channel = (BufferedChannel) object;
			AtomicLongFieldUpdater updater = BufferedChannel.counterUpdater;
			channel.getClass();
			if (object3 == ChannelState.CLOSED) {
				throw channel.getReceiveException();
			}
			return object3;
		} catch (Throwable th) {
			throw rethrow$(th);
		}
	}

	public ProcessResultSelectFunction(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}
	
	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
