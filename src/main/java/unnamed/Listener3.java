/*
 * Callback interface that receives one ResultPayload through onResult.
 */
package unnamed;

public interface Listener3 {
    void onResult(ResultPayload result);
}
