// Stand-in for a marker type the code only names (renamed): a blur style.
package unnamed;

public interface BlurStyle {
}
