package unnamed;

public final class StoreWriteAction implements ActionCallback {
    public final byte $state;
    public final KeyValueStore store;
    public final String key;
    public final String value;

    public StoreWriteAction(KeyValueStore store, String key, String value, byte state) {
        this.$state = state;
        this.store = store;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        byte state = this.$state;
        Object unit = UnitResult.INSTANCE;
        String value = this.value;
        String key = this.key;
        KeyValueStore store = this.store;
        Object returnValue = null;

        switch (state) {
            case 0:
                if (key != null) {
                    store.put(key, value);
                    returnValue = unit;
                } else {
                    Logger3.reportError("Required value was null.");
                }

                return returnValue;

            default:
                if (key != null) {
                    store.put(key, value);
                    returnValue = unit;
                } else {
                    Logger3.reportError("Required value was null.");
                }

                break;
        }
        return returnValue;
    }
}
