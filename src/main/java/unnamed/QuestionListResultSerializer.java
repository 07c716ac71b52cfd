/*
 * Converts QuestionListResult to and from a structure with one element, questions. Its coder is
 * fetched from QuestionListResult.CHILD_CODERS[0] through getValue, and decode, encode and
 * childCoders all use that same entry. The static block builds the descriptor they share.
 */
package unnamed;

import java.util.List;

public final class QuestionListResultSerializer implements StructCoder {
   public static final QuestionListResultSerializer INSTANCE = new QuestionListResultSerializer();
   
   private static final ValueSchema descriptor;
   
   static {
      BufferSnapshot schema = new BufferSnapshot("ai.openclaw.app.gateway.QuestionListResult", INSTANCE, 1);
      schema.addElement("questions", false);
      descriptor = schema;
   }
   
   @Override
   public final Object decode(ValueReader decoder) {
      ValueSchema descriptor = QuestionListResultSerializer.descriptor;
      StructDecoder structDecoder = decoder.beginStruct(descriptor);
      // CHILD_CODERS is only read here. getValue on its first entry is called each time a
      // questions element arrives.
      LazyValue[] childCoders = QuestionListResult.CHILD_CODERS;
      boolean reading = true;
      int seen = 0;
      List questions = null;
      while (reading) {
         int index = structDecoder.nextIndex(descriptor);
         if (index == -1) {
            reading = false;
         } else {
            // Any index other than 0 or -1 goes to ErrorLogs.unknownIndex, and decode returns null
            // before endStruct.
            if (index != 0) {
               ErrorLogs.unknownIndex(index);
               return null;
            }
            questions = (List) structDecoder.readElement(descriptor, 0, (ValueCoder) childCoders[0].getValue(), questions);
            // seen becomes 1 once questions is read. Input without that element yields seen 0 and
            // a null list for the constructor.
            seen = 1;
         }
      }
      
      structDecoder.endStruct(descriptor);
      return new QuestionListResult(seen, questions);
   }
   
   @Override
   public final ValueCoder[] childCoders() {
      return new ValueCoder[]{(ValueCoder) QuestionListResult.CHILD_CODERS[0].getValue()};
   }
   
   @Override
   public final void encode(EncoderFactory encoder, Object value) {
      QuestionListResult result = (QuestionListResult) value;
      ValueSchema descriptor = QuestionListResultSerializer.descriptor;
      StructEncoder structEncoder = encoder.beginStruct(descriptor);
      // questions is written with no null or defaults check, unlike the optional elements of other
      // serializers here.
      structEncoder.writeElement(descriptor, 0, (ValueCoder) QuestionListResult.CHILD_CODERS[0].getValue(), result.questions);
      structEncoder.endStruct(descriptor);
   }
   
   @Override
   public final ValueSchema getDescriptor() {
      return descriptor;
   }
}
