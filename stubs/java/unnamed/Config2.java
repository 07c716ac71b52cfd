// Stand-in for androidx.compose.ui Modifier (renamed alias); INSTANCE is the empty modifier. (No default methods here:
// see s85.)
package unnamed;

public interface Config2 extends Modifier3 {
    s85 INSTANCE = s85.a;
}
