package unnamed;

public enum MascotState {
    Idle,
    Curious,
    Thinking,
    Working,
    Happy,
    Celebrating,
    Sad,
    Sleepy,
    Attentive;

    private MascotState() {}
}
