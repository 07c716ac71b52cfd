/*
 * Immutable value pairing scaleX and skewX with value equality; IDENTITY has scale 1 and no skew.
 */
package unnamed;

public final class TextGeometricTransform{
    public static final TextGeometricTransform IDENTITY = new TextGeometricTransform(1.0f, 0.0f);
    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX){
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public final boolean equals(Object o){
        if(this == o){
            return true;
        }
        if(!(o instanceof TextGeometricTransform)){
            return false;
        }
        TextGeometricTransform other = (TextGeometricTransform)o;
        float otherScaleX = other.scaleX;
        // Both fields must match by primitive float comparison rather than Float.compare.
        return this.scaleX == otherScaleX && skewX == other.skewX;
    }

    @Override
    public final int hashCode(){
        // Combines the fields as 31 times the hash of scaleX plus the hash of skewX.
        int result = Float.hashCode(this.scaleX) * 31;
        return Float.hashCode(this.skewX) + result;
    }

    @Override
    public final String toString(){
        return "TextGeometricTransform(scaleX=" + this.scaleX + ", skewX=" + this.skewX + ")";
    }
}
