// Stand-in for a renamed kotlin.jvm.functions.Function0 alias: hands on to the real Function0 (invoke).
package unnamed;

public interface ActionBlock extends kotlin.jvm.functions.Function0 {
    // Implementers override one of these; each hands on to the next.
    default Object invoke() {
        return run();
    }

    default Object run() {
        return get();
    }

    default Object get() {
        return evaluate();
    }

    default Object evaluate() {
        return submit();
    }

    default Object submit() {
        return a();
    }

    default Object a() {
        return read();
    }

    default Object read() {
        return create();
    }

    default Object create() {
        return call();
    }

    default Object call() {
        return execute();
    }

    default Object execute() {
        return trigger();
    }

    default Object trigger() {
        return invoke();
    }
}
