package unnamed;

/** A request to move the app's navigation: open the chat, the sessions list or a settings page, or close. */
public interface NavEvent {
}
