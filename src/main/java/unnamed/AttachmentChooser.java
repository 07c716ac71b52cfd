package unnamed;

/** What the chat screen's caller does when the user chooses to attach: it hears the picker kind chosen. */
public interface AttachmentChooser extends Callback3 {
}
