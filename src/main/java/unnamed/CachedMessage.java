/*
 * Immutable message record of thirteen fields with value equality, a matching hash and a readable
 * dump. Only content is required. The plain constructor null-checks it. The constructor that takes
 * a presence mask checks that bit 0 is set and resets every absent field to null or false.
 * childSerializers lines up with the fields in declaration order.
 */
package unnamed;

import java.util.List;

public final class CachedMessage {
   public static final CompanionObject Companion = new CompanionObject();
   /**
    * One entry per field, thirteen in all, in declaration order; only index 0, for content, is
    * non-null.
    */
   public static final ChildSerializer[] childSerializers;
   public final List content;
   public final Provenance provenance;
   public final TranscriptMarker transcriptMarker;
   public final String senderLabel;
   public final String provider;
   public final String model;
   public final DeliveryMirror deliveryMirror;
   public final Usage usage;
   public final UsageInfo cost;
   public final boolean isSyntheticDisplay;
   public final String runId;
   public final String steerTargetRunId;
   public final boolean turnBoundary;

   static {
      SerializerLambda contentSerializer = new SerializerLambda((byte)24);
      // Content's entry is a lazy holder built from contentSerializer in PUBLICATION mode, not the
      // serializer itself.
      childSerializers = new ChildSerializer[]{LazyFactory.lazyOf(LazyMode.PUBLICATION, contentSerializer), null, null, null, null, null, null, null, null, null, null, null, null};
   }

   @Override
   public boolean equals(Object other) {
      // Fields are compared in declaration order and the first mismatch returns false; object
      // fields go through ComparisonUtil.areEqual and the two booleans are compared directly.
      if (this == other) {
         return true;
      } else if (!(other instanceof CachedMessage)) {
         return false;
      } else {
         CachedMessage message = (CachedMessage)other;
         if (!ComparisonUtil.areEqual(this.content, message.content)) {
            return false;
         } else if (!ComparisonUtil.areEqual(this.provenance, message.provenance)) {
            return false;
         } else if (!ComparisonUtil.areEqual(this.transcriptMarker, message.transcriptMarker)) {
            return false;
         } else if (!ComparisonUtil.areEqual(this.senderLabel, message.senderLabel)) {
            return false;
         } else if (!ComparisonUtil.areEqual(this.provider, message.provider)) {
            return false;
         } else if (!ComparisonUtil.areEqual(this.model, message.model)) {
            return false;
         } else if (!ComparisonUtil.areEqual(this.deliveryMirror, message.deliveryMirror)) {
            return false;
         } else if (!ComparisonUtil.areEqual(this.usage, message.usage)) {
            return false;
         } else if (!ComparisonUtil.areEqual(this.cost, message.cost)) {
            return false;
         } else if (this.isSyntheticDisplay != message.isSyntheticDisplay) {
            return false;
         } else if (!ComparisonUtil.areEqual(this.runId, message.runId)) {
            return false;
         } else if (!ComparisonUtil.areEqual(this.steerTargetRunId, message.steerTargetRunId)) {
            return false;
         } else {
            return this.turnBoundary == message.turnBoundary;
         }
      }
   }

   @Override
   public int hashCode() {
      // A 31-multiplier chain over all thirteen fields, where each null field counts 0 and content
      // is hashed without a null check. For example, if content hashes to h and provenance is
      // null, the running value after two steps is (h * 31 + 0) * 31.
      int result = this.content.hashCode() * 31;
      Provenance provenance = this.provenance;
      result = (result + (provenance == null ? 0 : provenance.hashCode())) * 31;
      TranscriptMarker transcriptMarker = this.transcriptMarker;
      result = (result + (transcriptMarker == null ? 0 : transcriptMarker.hashCode())) * 31;
      String senderLabel = this.senderLabel;
      result = (result + (senderLabel == null ? 0 : senderLabel.hashCode())) * 31;
      String provider = this.provider;
      result = (result + (provider == null ? 0 : provider.hashCode())) * 31;
      String model = this.model;
      result = (result + (model == null ? 0 : model.hashCode())) * 31;
      DeliveryMirror deliveryMirror = this.deliveryMirror;
      // A present delivery mirror contributes the hash of its payload field.
      result = (result + (deliveryMirror == null ? 0 : deliveryMirror.payload.hashCode())) * 31;
      Usage usage = this.usage;
      result = (result + (usage == null ? 0 : usage.hashCode())) * 31;
      UsageInfo cost = this.cost;
      // The cost term is added and multiplied by 31 first, then HashUtil.hashBoolean folds in
      // isSyntheticDisplay with the same multiplier.
      result = HashUtil.hashBoolean((result + (cost == null ? 0 : cost.hashCode())) * 31, 31, this.isSyntheticDisplay);
      String runId = this.runId;
      result = (result + (runId == null ? 0 : runId.hashCode())) * 31;
      String steerTargetRunId = this.steerTargetRunId;
      result = (result + (steerTargetRunId != null ? steerTargetRunId.hashCode() : 0)) * 31;
      // The last boolean is added without a further multiply, since each earlier step already
      // ended with * 31.
      return Boolean.hashCode(this.turnBoundary) + result;
   }

   @Override
   public String toString() {
      // Output takes the form CachedMessagePayload(content=..., ..., turnBoundary=...), listing
      // every field in declaration order.
      StringBuilder builder = new StringBuilder("CachedMessagePayload(content=");
      builder.append(this.content);
      builder.append(", provenance=");
      builder.append(this.provenance);
      builder.append(", transcriptMarker=");
      builder.append(this.transcriptMarker);
      builder.append(", senderLabel=");
      builder.append(this.senderLabel);
      builder.append(", provider=");
      // appendPair receives the provider value, the model label and value, and the label for the
      // next field, so the builder goes on with deliveryMirror's value.
      HashUtil.appendPair(builder, this.provider, ", model=", this.model, ", deliveryMirror=");
      builder.append(this.deliveryMirror);
      builder.append(", usage=");
      builder.append(this.usage);
      builder.append(", cost=");
      builder.append(this.cost);
      builder.append(", isSyntheticDisplay=");
      builder.append(this.isSyntheticDisplay);
      builder.append(", runId=");
      HashUtil.appendPair(builder, this.runId, ", steerTargetRunId=", this.steerTargetRunId, ", turnBoundary=");
      // finishWith is given turnBoundary and the closing parenthesis to end the text.
      return HashUtil.finishWith(builder, this.turnBoundary, ")");
   }

   public CachedMessage(List content, Provenance provenance, TranscriptMarker transcriptMarker, String senderLabel, String provider, String model, DeliveryMirror deliveryMirror, Usage usage, UsageInfo cost, boolean isSyntheticDisplay, String runId, String steerTargetRunId, boolean turnBoundary) {
      // getClass makes a null content list fail at construction; every other field may be null.
      content.getClass();
      this.content = content;
      this.provenance = provenance;
      this.transcriptMarker = transcriptMarker;
      this.senderLabel = senderLabel;
      this.provider = provider;
      this.model = model;
      this.deliveryMirror = deliveryMirror;
      this.usage = usage;
      this.cost = cost;
      this.isSyntheticDisplay = isSyntheticDisplay;
      this.runId = runId;
      this.steerTargetRunId = steerTargetRunId;
      this.turnBoundary = turnBoundary;
   }

   /**
    * Bit i of seen marks field i, in declaration order, as present. For example, seen = 513 (1 +
    * 512) keeps content and isSyntheticDisplay and sets the other eleven fields to null or false.
    */
   public CachedMessage(int seen, List content, Provenance provenance, TranscriptMarker transcriptMarker, String senderLabel, String provider, String model, DeliveryMirror deliveryMirror, Usage usage, UsageInfo cost, boolean isSyntheticDisplay, String runId, String steerTargetRunId, boolean turnBoundary) {
      // Bit 0 is content, the one required field; without it throwMissingFields is called with the
      // required mask 1 and the serializer's descriptor.
      if (1 != (seen & 1)) {
         SerialErrors.throwMissingFields(seen, 1, CachedMessagePayloadSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         // Unlike the plain constructor, this one stores content without a null check.
         this.content = content;
         if ((seen & 2) == 0) {
            this.provenance = null;
         } else {
            this.provenance = provenance;
         }

         if ((seen & 4) == 0) {
            this.transcriptMarker = null;
         } else {
            this.transcriptMarker = transcriptMarker;
         }

         if ((seen & 8) == 0) {
            this.senderLabel = null;
         } else {
            this.senderLabel = senderLabel;
         }

         if ((seen & 16) == 0) {
            this.provider = null;
         } else {
            this.provider = provider;
         }

         if ((seen & 32) == 0) {
            this.model = null;
         } else {
            this.model = model;
         }

         if ((seen & 64) == 0) {
            this.deliveryMirror = null;
         } else {
            this.deliveryMirror = deliveryMirror;
         }

         if ((seen & 128) == 0) {
            this.usage = null;
         } else {
            this.usage = usage;
         }

         if ((seen & 256) == 0) {
            this.cost = null;
         } else {
            this.cost = cost;
         }

         if ((seen & 512) == 0) {
            this.isSyntheticDisplay = false;
         } else {
            this.isSyntheticDisplay = isSyntheticDisplay;
         }

         if ((seen & 1024) == 0) {
            this.runId = null;
         } else {
            this.runId = runId;
         }

         if ((seen & 2048) == 0) {
            this.steerTargetRunId = null;
         } else {
            this.steerTargetRunId = steerTargetRunId;
         }

         if ((seen & 4096) == 0) {
            this.turnBoundary = false;
         } else {
            this.turnBoundary = turnBoundary;
         }

      }
   }
}
