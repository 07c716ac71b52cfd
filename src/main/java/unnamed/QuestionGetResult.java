package unnamed;

// 问题获取结果
public final class QuestionGetResult {
  public static final TypeSerializerProvider Companion = new TypeSerializerProvider();

  public final QuestionRecord question;

  public QuestionGetResult(int i, QuestionRecord questionRecord) {
    if (!((i & 1) == 1)) {
      SerializationErrors.throwMissingFieldException(i, 1, QuestionGetResultSerializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.question = questionRecord;
  }

  public final boolean equals(Object object) {
    boolean bl;
    block3: {
      block2: {
        bl = true;
        if (this == object) break block2;
        if (!(object instanceof QuestionGetResult)) break block3;
        object = (QuestionGetResult)object;

        boolean equal = Objects2.areEqual(this.question, ((QuestionGetResult)object).question);

        return (boolean)equal;
      }
      return bl;
    }
    return false;
  }

  public final int hashCode() {
    return this.question.hashCode();
  }

  public final String toString() {
    return "QuestionGetResult(question=" + this.question + ")";
  }
}
