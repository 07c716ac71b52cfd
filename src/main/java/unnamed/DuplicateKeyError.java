/*
 * Holds a key and two conflicting values, and builds an IllegalArgumentException whose message
 * names both entries, for example "Multiple entries with same key: a=1 and a=2".
 */
package unnamed;

public final class DuplicateKeyError {
   public final Object key;
   public final Object value;
   public final Object otherValue;

   public DuplicateKeyError(Object key, Object value, Object otherValue) {
      this.key = key;
      this.value = value;
      this.otherValue = otherValue;
   }

   public final IllegalArgumentException duplicateKeyError() {
      Object key = this.key;
      String keyText = String.valueOf(key);
      String valueText = String.valueOf(this.value);
      // The key is formatted a second time for the second entry, so both halves of the message
      // show it.
      String repeatedKeyText = String.valueOf(key);
      String otherValueText = String.valueOf(this.otherValue);
      String message = StringFormatter.appendAndBuild(HashUtils.startBuilder("Multiple entries with same key: ", keyText, "=", valueText, " and "), repeatedKeyText, "=", otherValueText);
      return new IllegalArgumentException(message);
   }
}
