package unnamed;

public interface StateObserver {
    public void onStart(zg9 owner);

    public void onStop(zg9 owner);

    public void onResume(zg9 owner);

    public void onPause(zg9 owner);
}
