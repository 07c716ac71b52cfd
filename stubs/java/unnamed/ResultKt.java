// Stand-in for kotlin.ResultKt (renamed members): throws the exception a failed kotlin.Result holds.
package unnamed;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
