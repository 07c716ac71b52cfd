// Stand-in for androidx.compose.ui node-factory type (renamed alias).
package unnamed;

public interface LocalContext extends kotlin.jvm.functions.Function0<Object> {
}
