package unnamed;

import android.content.Context;

import java.util.Set;

public final class ProviderAdapter implements l32, mv1, eq2, zi8 {
    public final byte type;
    public ProviderAdapter(byte type) {
        this.type = type;
    }

    @Override
    public b4 a(Context context, String name, dq2 lookup) {
        int availabilityStatus2 = 0;
        b4 availabilityStatus = new b4();
        int status = lookup.b(context, name);
        int dynamicStatus = status;
        if (status != availabilityStatus2) {
            availabilityStatus.a = dynamicStatus;
            availabilityStatus.c = -1;
            return availabilityStatus;
        } else {
            int status2 = lookup.a(context, name, true);
            availabilityStatus.b = status2;
            if (status2 != availabilityStatus2) {
                availabilityStatus.c = 1;
            }
            return availabilityStatus;
        }
    }

    @Override
    public Object d(it6 container) {
        switch (this.type) {
            case 5: {
                Set set = container.x(wq6.class);
                return new xq6(set);
            }
            default: {
                Object defaultValue = cr1.d;
                dq1 instance = (dq1) container.e(dq1.class);
                return new cr1((byte) 0);
            }
        }
    }

    @Override
    public Object apply(Object value) {
        return (byte[]) value;
    }
}
