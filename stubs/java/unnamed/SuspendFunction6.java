// Stand-in for a renamed kotlin.jvm.functions.Function6 alias: hands on to the real Function6 (invoke).
package unnamed;

public interface SuspendFunction6 extends Function6 {
}
