/*
 * Continuation for GatewayClient.execute: on resumption it stores the result, sets the top bit of
 * label, and calls execute again with itself as the frame.
 */
package unnamed;

public final class ResumeContinuation2 extends Continuation2 {
    public Object result;
    public int label;
    public final GatewayClient client;

    public ResumeContinuation2(GatewayClient gatewayClient, Continuation2 continuation2) {
        super(continuation2);
        this.client = gatewayClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.execute(this);
    }
}
