package unnamed;

public interface SlotAdapter {
    int getCount();

    /**
     * By default, no index has a fallback item.
     */
    default Object getFallbackItem(int index) {
        return null;
    }

    Object getItem(int index);

    int indexOfItem(Object item);

    void bindItem(int index, Object data, Composer composer, int composeFlags);
}
