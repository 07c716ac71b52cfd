package unnamed;

/** A session's tool-approval policy; id is the value sent to and read from the gateway. */
public enum ApprovalPolicy {
   ReadOnly("read-only"),
   Guarded("guarded"),
   Workspace("workspace"),
   Full("full");

   public final String id;

   ApprovalPolicy(String id) {
      this.id = id;
   }
}
