package unnamed;

public final class ScopeCleaner implements Clearable {
    public boolean enabled = true;
    public final ObserverMap slots = new ObserverMap();
    public boolean dirty;
    public boolean pending;

    public ScopeCleaner() {
        super();
    }

    public final void clear() {
        ObserverMap slots = this.slots;
        Object[] keystore = slots.c;
        long[] control = slots.a;
        int index = 0;
        int last = control.length - 2;
        if (last >= 0) {
            do {
                long current = control[index];
                // skip control groups whose slots are all empty or deleted
                if ((~current << 7 & current & 0x8080808080808080L) != 0x8080808080808080L) {
                    int step = 8 - (~(index - last) >>> 31);
                    for (int b = 0; b < step; ++b) {
                        if ((current & 0xFFL) < 128L) {
                            int position = (index << 3) + b;
                            Object item = keystore[position];
                            if (item instanceof Holder) {
                                Holder holder = (Holder) item;
                                Object[] items = holder.a;
                                int size = holder.b;
                                for (int k = 0; k < size; k++) {
                                    Object element = items[k];
                                }
                            }
                        }

                        current >>= 8;
                    }

                    if (step != 8) {
                        break;
                    }
                }

                if (index == last) {
                    break;
                }

                ++index;
            } while (true);
        }

        slots.a();
    }
}
