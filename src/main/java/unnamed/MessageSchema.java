/*
 * Declares the operations one message type provides for creating, comparing, hashing, merging,
 * serializing, copying, freezing and sizing its messages.
 */
package unnamed;

public interface MessageSchema {

  boolean areEqual(no3 first, no3 second);

  int hashOf(no3 message);

  boolean isInitialized(Object message);

  Object newInstance();

  void mergeFrom(Object message, xw6 reader);

  void mergeFromBytes(Object message, byte[] data, int offset, int limit, MergeOptions options);

  void writeTo(Object message, MessageWriter writer, WriterOptions options);

  void copyInto(Object target, Object source);

  void makeImmutable(Object message);

  int sizeOf(no3 message);
}
