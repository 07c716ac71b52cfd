/*
 * Static helpers for radix checks, joining long arrays, comparing chars with or without case,
 * hashing longs, testing for spaces and copying collections into arrays, plus a lazily built
 * videocam vector icon. The two collection copies take size() only as a first guess: they trim the
 * array when the iterator yields fewer elements and grow it when it yields more. The cached icon
 * and EMPTY_ARRAY are the only state the helpers share.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class ArrayUtils {

    public static ImageVector filledVideocamIcon;
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Valid radixes are 2 through 36 inclusive, so 36 passes while 1 or 37 throws
     * IllegalArgumentException with the value and the range in its message.
     */
    public static void checkRadix(int i) {
        if (2 > i || i >= 37) {
            StringBuilder message = HashUtil.builderWithInt("radix ", " was not in valid range ", i);
            message.append(new NumberRange(2, 36, 1));
            throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * Lengths are summed as a long so that a total too large for an int is caught before
     * allocating. For example, arrays of lengths 2 and 3 give a 5-element result in argument
     * order, and no arguments give an empty array.
     */
    public static long[] concatLongArrays(long[]... ls) {
        long j = 0;
        for (long[] jArr : ls) {
            j += jArr.length;
        }
        int i = (int) j;
        Assertions.checkArgument(j, "the total number of elements (%s) in the arrays must fit in an int", j == ((long) i));
        long[] result = new long[i];
        int offset = 0;
        for (long[] jArr2 : ls) {
            System.arraycopy(jArr2, 0, result, offset, jArr2.length);
            offset += jArr2.length;
        }
        return result;
    }

    /**
     * With z false only identical chars match. Otherwise both are upper-cased, and if those differ
     * their lower-case forms are compared as well, which catches letters whose upper-case forms
     * differ but whose lower-case forms agree.
     */
    public static final boolean charsEqual(char c, char c2, boolean z) {
        if (c == c2) {
            return true;
        }
        if (!z) {
            return false;
        }
        char upperCase = Character.toUpperCase(c);
        char upperCase2 = Character.toUpperCase(c2);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    /**
     * The first call builds the icon on a 24 by 24 viewport and stores it in filledVideocamIcon;
     * later calls return that same instance.
     */
    public static final ImageVector getFilledVideocamIcon() {
        ImageVector imageVector = ArrayUtils.filledVideocamIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Videocam", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = DefaultTint.value;
        SolidColor solidColor = new SolidColor(Color2.black);
        PathBuilder pathBuilder = new PathBuilder((byte) 1);
        // Traced outline: a body from x 3 to 17 and y 6 to 18 with rounded corners, then a shape
        // from x 17 out to x 21 and back, closed.
        pathBuilder.moveTo(17.0f, 10.5f);
        pathBuilder.verticalLineTo(7.0f);
        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.verticalLineToRelative(10.0f);
        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.horizontalLineToRelative(12.0f);
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.verticalLineToRelative(-3.5f);
        pathBuilder.lineToRelative(4.0f, 4.0f);
        pathBuilder.verticalLineToRelative(-11.0f);
        pathBuilder.lineToRelative(-4.0f, 4.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 1.0f, 0, 2, 14336);
        ImageVector imageVectorC = imageVectorBuilder.build();
        ArrayUtils.filledVideocamIcon = imageVectorC;
        return imageVectorC;
    }

    /**
     * XORs the high 32 bits into the low 32, as Long.hashCode does; for example 1L << 32 hashes to
     * 1 and -1L hashes to 0.
     */
    public static int hashLong(long j) {
        return (int) (j ^ (j >>> 32));
    }

    /**
     * isSpaceChar adds Unicode space separators such as the no-break space, which isWhitespace
     * rejects.
     */
    public static boolean isWhitespaceOrSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Returns the shared EMPTY_ARRAY when size() is zero or the iterator is empty; otherwise the
     * result is always a new array.
     */
    public static final Object[] toObjectArray(Collection collection) {
        int size = collection.size();
        Object[] emptyArray = ArrayUtils.EMPTY_ARRAY;
        if (size == 0) {
            return emptyArray;
        }
        Iterator it = collection.iterator();
        if (!it.hasNext()) {
            return emptyArray;
        }
        Object[] objArr = new Object[size];
        int i = 0;
        while (true) {
            int i2 = i + 1;
            objArr[i] = it.next();
            if (i2 >= objArr.length) {
                if (!it.hasNext()) {
                    return objArr;
                }
                // The collection yielded more elements than size() reported: grow by half.
                int i3 = (i2 * 3) + 1 >>> 1;
                // If growth overflowed, the length is capped at 2147483645, and OutOfMemoryError
                // is thrown once that cap is already reached; normally 4 elements grow to 13 >>> 1
                // = 6.
                if (i3 <= i2) {
                    i3 = 2147483645;
                    if (i2 >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                objArr = Arrays.copyOf(objArr, i3);
            } else if (!it.hasNext()) {
                // When fewer elements came than size() promised, the array is trimmed; size 5 with
                // 3 elements gives length 3.
                return Arrays.copyOf(objArr, i2);
            }
            i = i2;
        }
    }

    /**
     * Fills objArr when size() fits it, else allocates an array of objArr's component type. A
     * filled objArr with room left gets null after the last element; for example, 2 elements in a
     * length-5 array set index 2 to null.
     */
    public static final Object[] toTypedArray(Collection collection, Object[] objArr) {
        int size = collection.size();
        int i = 0;
        if (size == 0) {
            if (objArr.length > 0) {
                objArr[0] = null;
                return objArr;
            }
        } else {
            Iterator it = collection.iterator();
            if (it.hasNext()) {
                Object[] result = size <= objArr.length ? objArr : (Object[]) Array.newInstance(objArr.getClass().getComponentType(), size);
                while (true) {
                    int i2 = i + 1;
                    result[i] = it.next();
                    if (i2 >= result.length) {
                        if (!it.hasNext()) {
                            return result;
                        }
                        // The collection yielded more elements than size() reported: grow by half.
                        int i3 = (i2 * 3) + 1 >>> 1;
                        if (i3 <= i2) {
                            i3 = 2147483645;
                            if (i2 >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        result = Arrays.copyOf(result, i3);
                    } else if (!it.hasNext()) {
                        // Only the caller's array gets the null marker; an array allocated here is
                        // trimmed instead.
                        if (result == objArr) {
                            objArr[i2] = null;
                            return objArr;
                        }
                        return Arrays.copyOf(result, i2);
                    }
                    i = i2;
                }
            }
            if (objArr.length > 0) {
                objArr[0] = null;
            }
        }
        return objArr;
    }
}
