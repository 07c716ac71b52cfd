// Stand-in for androidx.compose.ui DelegatingNode (R8 name): o0 = the first delegate.
package unnamed;

public class gf2 extends u85 {
    public u85 o0;
}
