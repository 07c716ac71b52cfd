package unnamed;

public final class LinkedTaskState extends JsonRpcClient {

   public LinkedTaskState(JsonSettings transport, Clock clock) {
      super(transport, clock);
   }
}
