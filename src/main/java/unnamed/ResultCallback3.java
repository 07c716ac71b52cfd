package unnamed;

/**
 * Receives either a value through onResult or a Throwable through onError.
 */
public interface ResultCallback3 {
   void onResult(Object value);

   void onError(Throwable error);
}
