/*
 * Wraps a camera under its own id of "virtual-", the camera id and a random UUID, so that each
 * wrapper is distinct. A subtracts h, and d is A(0).
 */
package unnamed;

import java.util.UUID;

public final class lw8 extends f83 {

    public int h;
    public final String d;

    public lw8(bn0 camera) {
        super(camera);
        this.d = "virtual-" + camera.j() + "-" + UUID.randomUUID().toString();
    }

    @Override
    public final int A(int rotation) {
        return wi8.k(super.A(rotation) - this.h);
    }

    @Override
    public final int d() {
        return this.A(0);
    }

    @Override
    public final String j() {
        return this.d;
    }
}
