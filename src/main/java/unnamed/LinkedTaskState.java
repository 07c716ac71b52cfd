package unnamed;

public final class LinkedTaskState extends JsonRpcClient {

   public LinkedTaskState(RpcTransport transport, Clock clock) {
      super(transport, clock);
   }
}
