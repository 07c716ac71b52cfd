/*
 * Returns one value read from a CameraSettings object, with the value chosen by a selector byte
 * fixed at construction, so one class can serve as many different Callback3 getters. b casts its
 * argument and reads the chosen value. Some values are fields of the object itself, and others are
 * read from whatever a0() or d0() returns.
 */
package unnamed;

public final class FieldSelector implements Callback3 {
    /**
     * Values 0 to 28 each pick one value. Every other byte value, including negative ones, goes to
     * the default branch and returns p4.
     */
    public final byte kind;

    public FieldSelector(byte b) {
        this.kind = b;
    }


    @Override
    public final Object b(Object obj) {
        // The cast throws ClassCastException when obj is not a CameraSettings. The getClass call
        // in each case throws NullPointerException for a null argument before any field is read.
        CameraSettings s = (CameraSettings) obj;
        switch (this.kind) {
            case 0:
                s.getClass();
                return s.K;
            case 1:
                s.getClass();
                return s.M;
            case 2:
                s.getClass();
                return s.P;
            case 3:
                s.getClass();
                return s.R;
            case 4:
                s.getClass();
                // Cases 4, 5 and 7 read from the object returned by a0(), so that call runs again
                // on every such lookup.
                return s.a0().m;
            case 5:
                s.getClass();
                return s.a0().o;
            case 6:
                s.getClass();
                return s.q0;
            case 7:
                s.getClass();
                return s.a0().q;
            case 8:
                s.getClass();
                return s.G4;
            case 9:
                s.getClass();
                // Cases 9 to 13 read from the object returned by d0(), which is called anew on
                // each lookup.
                return s.d0().w;
            case 10:
                s.getClass();
                return s.d0().y;
            case 11:
                s.getClass();
                return s.d0().A;
            case 12:
                s.getClass();
                return s.d0().E;
            case 13:
                s.getClass();
                return s.d0().D;
            case 14:
                s.getClass();
                return s.d4;
            case 15:
                s.getClass();
                return s.R1;
            case 16:
                s.getClass();
                return s.e4;
            case 17:
                s.getClass();
                return s.Z2;
            case 18:
                s.getClass();
                return s.u0;
            case 19:
                s.getClass();
                return s.H4;
            case 20:
                s.getClass();
                return s.f4;
            case 21:
                s.getClass();
                return s.h4;
            case 22:
                s.getClass();
                return s.i4;
            case 23:
                s.getClass();
                return s.j4;
            case 24:
                s.getClass();
                return s.k4;
            case 25:
                s.getClass();
                return s.l4;
            case 26:
                s.getClass();
                return s.m4;
            case 27:
                s.getClass();
                return s.n4;
            case 28:
                s.getClass();
                return s.o4;
            // This branch covers 29 to 127 as well as every negative byte value.
            default:
                s.getClass();
                return s.p4;
        }
    }
}
