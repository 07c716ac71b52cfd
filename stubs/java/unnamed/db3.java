// Stand-in for a composable lambda type (renamed kotlin.jvm.functions.Function2 of the composer and the changed flags).
package unnamed;

public interface db3 extends kotlin.jvm.functions.Function2 {
}
