// Stand-in for androidx.activity.result ActivityResultLauncher (renamed alias): see PermissionLauncher.
package unnamed;

public interface ContentLauncher extends PermissionLauncher {
}
