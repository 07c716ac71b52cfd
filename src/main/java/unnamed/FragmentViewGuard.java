/*
 * Observer that fails fast when a non-null lifecycle owner arrives for a fragment flagged as
 * requiring a view.
 */
package unnamed;

public final class FragmentViewGuard implements FragmentListener {
    public final FragmentBase fragment;

    public FragmentViewGuard(FragmentBase fragmentBase) {
        this.fragment = fragmentBase;
    }

    @Override // unnamed.FragmentListener
    public final void onChanged(Object obj) {
        // A null value is ignored; a non-null value of another type fails the cast with
        // ClassCastException.
        if (((LifecycleOwner) obj) != null) {
            FragmentBase fragmentBase = this.fragment;
            if (fragmentBase.requiresView) {
                throw new IllegalStateException("Fragment " + fragmentBase + " did not return a View from onCreateView() or this was called before onCreateView().");
            }
        }
    }
}
