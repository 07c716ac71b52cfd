// Stand-in for androidx.lifecycle.Lifecycle.Event (R8 name) as the OnLifecycleEvent annotation names it.
package unnamed;

public enum ol4 {
    ON_DESTROY
}
