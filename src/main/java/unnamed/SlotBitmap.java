package unnamed;

public final class SlotBitmap {
    public int flags;
    public final int[] slots = new int[10];

    public final int getCurrentValue() {
        if ((this.flags & 16) != 0) {
            return this.slots[4];
        }
        return 65535;
    }

    public final void setSlot(int slotIndex, int value) {
        if (slotIndex >= 0 && slotIndex < this.slots.length) {
            this.flags |= 1 << slotIndex;
            this.slots[slotIndex] = value;
        }
    }
}
