/*
 * A singleton whose class load calls ScaleFactor.of once each with 1, 0.5 and 0.
 */
package unnamed;

public final class ScaleFactors {
	public static final ScaleFactors INSTANCE = new ScaleFactors();

	static {
		ScaleFactor.of(1.0F);
		ScaleFactor.of(0.5F);
		ScaleFactor.of(0.0F);
	}
}
