package unnamed;

/**
 * The RPC method family the gateway serves approvals through, as GatewayMethodsSnapshot keeps it.
 */
public interface RpcFamily {
}
