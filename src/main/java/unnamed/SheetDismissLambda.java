package unnamed;

/** Closes a sheet of the chat screen if it still shows item: 0 session actions, 1/2 session settings, 3 details, 4 details' back. */
public final class SheetDismissLambda implements ActionBlock {
    public final SheetController sheet;
    public final SheetItem item;

    public SheetDismissLambda(SheetController sheet, SheetItem item, byte kind) {
        this.sheet = sheet;
        this.item = item;
    }

    @Override
    public Object invoke() {
        sheet.dismiss(item);
        return UnitValue.INSTANCE;
    }
}
