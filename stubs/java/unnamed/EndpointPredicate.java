// Stand-in for a Kotlin function-type alias ((GatewayEndpoint) -> Boolean, renamed): test() hands on to invoke().
package unnamed;

public interface EndpointPredicate extends kotlin.jvm.functions.Function1 {
   default Object test(Object endpoint) {
      return invoke(endpoint);
   }
}
