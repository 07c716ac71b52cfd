/*
 * Four commands: start or stop input, show or hide the keyboard.
 */
package unnamed;

public enum SoftwareKeyboardCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard;

    SoftwareKeyboardCommand() {
    }
}
