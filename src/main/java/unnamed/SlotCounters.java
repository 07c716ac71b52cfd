/*
 * Plain mutable holder of four int slots and a SlotSession reference.
 */
package unnamed;

public final class SlotCounters {
    public int slotOne;
    public int slotTwo;
    public int slotThree;
    public int slotFour;
    public SlotSession session;

}
