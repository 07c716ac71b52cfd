package unnamed;

public final class ConditionalRelease implements DisposeCallback {
    public final boolean shouldRelease;
    public final TextSelectionController value;

    public ConditionalRelease(boolean shouldRelease, TextSelectionController value) {
        this.shouldRelease = shouldRelease;
        this.value = value;
    }

    @Override
    public final void dispose() {
        if (this.shouldRelease) {
            TextSelectionController value = this.value;
            if (value != null) {
                value.release();
            }
        }
    }
}
