/*
 * Callable reference to probeGatewayTlsFingerprint that takes a host, a port and a continuation. A
 * blank host or a port outside 1 to 65535 returns an ENDPOINT_UNREACHABLE outcome at once.
 * Otherwise the probe coroutine runs on the IO dispatcher with the trimmed host.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class GatewayProbeFunction extends FunctionReference implements ComposableFunction {
    public static final GatewayProbeFunction INSTANCE = new GatewayProbeFunction(3, GatewayProbe.class, "probeGatewayTlsFingerprint", "probeGatewayTlsFingerprint(Ljava/lang/String;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);

    public GatewayProbeFunction(int arity, Class owner, String name, String descriptor, int flags) {
        super(arity, owner, name, descriptor, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String host = (String) obj;
        int port = ((Number) obj2).intValue();
        Continuation continuation = (Continuation) obj3;
        // After trimming, a host of only spaces counts as empty, and the trimmed text is what gets
        // probed.
        String trimmed = StringsKt.trim(host).toString();

        if (trimmed.length() == 0) {
            // Blank hosts return at once, without switching dispatcher.
            return new ProbeOutcome(null, ProbeStatus.ENDPOINT_UNREACHABLE, 5);
        }

        // Only ports 1..65535 are probed
        if (1 <= port && port < 65536) {
            DefaultDispatcher defaultDispatcher = Dispatchers.Default;
            return CoroutineStarters.withContext(IoDispatcher.INSTANCE, new GatewayProbeCoroutine(trimmed, port, null, (byte) 0), continuation);
        }

        // Reached for ports such as 0, -1 or 65536.
        return new ProbeOutcome(null, ProbeStatus.ENDPOINT_UNREACHABLE, 5);
    }
}
