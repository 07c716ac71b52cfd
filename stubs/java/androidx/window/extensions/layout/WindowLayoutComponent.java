// Stand-in for the OEM window extension androidx.window.extensions.layout.WindowLayoutComponent: a device
// without window extensions offers none, so nothing implements it and androidx.window reports no folding features.
package androidx.window.extensions.layout;

public interface WindowLayoutComponent {
}
