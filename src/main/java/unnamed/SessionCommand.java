package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Objects;

/**
 * A command is either predefined (non-zero code, empty action) or custom (code 0, with an action
 * and extras).
 */
public final class SessionCommand {
  public static final ArrayBackedList RESULT_SUCCESS;
  public static final ArrayBackedList RESULT_ERROR;
  public static final ArrayBackedList RESULT_ERROR_TIMEOUT;
  public static final ArrayBackedList RESULT_DEFAULT;

  public static final String FIELD_COMMAND_CODE;
  public static final String FIELD_CUSTOM_ACTION;
  public static final String FIELD_CUSTOM_EXTRAS;

  static {
    // Read only to initialize the list classes first.
    ListCursor emptyCursor = CueList.EMPTY_CURSOR;
    RESULT_SUCCESS = ArrayBackedList.EMPTY;
    // Single-code list. RESULT_ERROR_TIMEOUT below holds the seven codes 50000 to 50006.
    RESULT_ERROR = CueList.ofSingle(40_010);
    Object[] codes = {50000, 50001, 50002, 50003, 50004, 50005, 50006};
    ArrayChecks.requireNonNullElements(7, codes);
    RESULT_ERROR_TIMEOUT = CueList.ofArray(7, codes);
    // The default result is the same empty list as success.
    RESULT_DEFAULT = RESULT_SUCCESS;
    // Read only to initialize the platform helper first.
    String platformInfo = PlatformUtil.info;
    // Base 36 turns 0, 1 and 2 into the keys "0", "1" and "2". Bundles written earlier are read
    // back with these keys, so they must not change.
    FIELD_COMMAND_CODE = Integer.toString(0, 36);
    FIELD_CUSTOM_ACTION = Integer.toString(1, 36);
    FIELD_CUSTOM_EXTRAS = Integer.toString(2, 36);
  }

  public final int commandCode;

  public final String customAction;

  /**
   * Returns additional extras of this command. {@link Bundle#EMPTY} by default.
   */
  public final Bundle customExtras;

  /**
   * Creates an instance with a predefined command code, which must not be 0.
   */
  public SessionCommand(int commandCode) {
    // Code 0 is reserved for custom commands built with the other constructor.
    ArgumentChecks.require("commandCode shouldn't be COMMAND_CODE_CUSTOM", commandCode != 0);
    this.commandCode = commandCode;
    this.customAction = "";
    this.customExtras = Bundle.EMPTY;
  }

  /** Creates an instance with a custom action and extras. */
  public SessionCommand(String action, Bundle extras) {
    this.commandCode = 0;
    this.customAction = action;
    // The extras are copied, so later changes to the caller's bundle do not reach this command.
    // The action is not null-checked.
    this.customExtras = new Bundle(Objects.requireNonNull(extras));
  }

  /** Converts this session command to a bundle. */
  public final Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putInt(FIELD_COMMAND_CODE, commandCode);
    bundle.putString(FIELD_CUSTOM_ACTION, customAction);
    bundle.putBundle(FIELD_CUSTOM_EXTRAS, customExtras);
    return bundle;
  }


  /**
   * customExtras is ignored, so two custom commands with the same action are equal even when their
   * extras differ.
   */
  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof SessionCommand)) {
      return false;
    }
    SessionCommand other = (SessionCommand) obj;
    return commandCode == other.commandCode
        && TextUtils.equals(customAction, other.customAction);
  }

  @Override
  public final int hashCode() {
    // Hashes the same two fields that equals compares, which keeps the two consistent.
    return Objects.hash(customAction, commandCode);
  }
}
