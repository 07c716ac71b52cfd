/*
 * Callback that receives either a result on success or a Throwable on failure.
 */
package unnamed;

public interface ResultCallback4 {

    void onSuccess(Object result);

    void onFailure(Throwable throwable);
}
