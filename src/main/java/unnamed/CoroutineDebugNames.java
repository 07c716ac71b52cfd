/*
 * Computes debug names once, when the class loads. It builds a synthetic stack element named after
 * FrameDispatcher and takes the canonical names of BaseContinuation and of this class. Each name
 * lookup turns a Throwable into an ErrorResult and then uses a fixed fallback name instead.
 */
package unnamed;

public abstract class CoroutineDebugNames {
	public static final int VERSION;
	static {
		VERSION = 0;

		Throwable throwable = new Exception();
		String coroutineClassName = FrameDispatcher.class.getSimpleName();
		// Element 0 of a freshly created Exception's trace is the frame of this static
		// initializer, which supplies the file name and line for the synthetic element.
		StackTraceElement ste = throwable.getStackTrace()[0];
		StackTraceElement createdStackTrace = new StackTraceElement("_COROUTINE.".concat(coroutineClassName), "_", ste.getFileName(), ste.getLineNumber());

		Object obj;
		try {
			obj = BaseContinuation.class.getCanonicalName();
		} catch (Throwable e) {
			obj = new ErrorResult(e);
		}
		String baseContinuationImplClassName;
		Throwable exception = ResultValue.exceptionOrNull(obj);

		if (exception != null) {
			baseContinuationImplClassName = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
		} else {
			baseContinuationImplClassName = (String) obj;
		}
		try {
			obj = CoroutineDebugNames.class.getCanonicalName();
		} catch (Throwable e) {
			obj = new ErrorResult(e);
		}
		String debugProbeKtClassName;
		exception = ResultValue.exceptionOrNull(obj);
		if (exception != null) {
			debugProbeKtClassName = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
		} else {
			debugProbeKtClassName = (String) obj;
		}
	}
}
