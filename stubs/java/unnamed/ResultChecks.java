// Stand-in for kotlin.ResultKt (renamed): throws the exception of a failed outcome, Java-made or Kotlin-made.
package unnamed;

public final class ResultChecks {
    private ResultChecks() {}

    public static void throwOnFailure(Object result) {
        if (result instanceof ErrorResult) {
            throw ResultChecks.<RuntimeException>sneaky(((ErrorResult) result).value);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
