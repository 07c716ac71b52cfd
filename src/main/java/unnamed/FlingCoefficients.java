/*
 * Immutable pair of float coefficients, one for distance and one for velocity, with value equality
 * and hashing.
 */
package unnamed;

public final class FlingCoefficients {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingCoefficients(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingCoefficients)) {
            return false;
        }
        FlingCoefficients flingResult = (FlingCoefficients) obj;
        // Unlike ==, Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0. So
        // (NaN, 1) equals itself, and (0.0, 1) differs from (-0.0, 1).
        return Float.compare(this.distanceCoefficient, flingResult.distanceCoefficient) == 0 && Float.compare(this.velocityCoefficient, flingResult.velocityCoefficient) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the distance hash plus the velocity hash. It agrees with equals
        // because Float.hashCode is also based on the float's bits.
        return Float.hashCode(this.velocityCoefficient) + (Float.hashCode(this.distanceCoefficient) * 31);
    }

    @Override
    public final String toString() {
        // The printed label is FlingResult, not the class name, so anything searching logs must
        // match that text.
        return "FlingResult(distanceCoefficient=" + this.distanceCoefficient + ", velocityCoefficient=" + this.velocityCoefficient + ")";
    }
}
