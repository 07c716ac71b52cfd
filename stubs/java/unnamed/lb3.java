// Stand-in for an R8-named library interface (lb3) that NotificationSettingsHelper declares; the code calls none of its members.
package unnamed;

public interface lb3 {
}
