/*
 * Value type with final fields describing one tool activity entry: key, title, icon kind, optional
 * target, detail text, output and raw output, error and running flags, an optional icon override
 * and a detail label. A mask-taking constructor fills defaults for the optional values, and
 * withDetailText derives a running copy with new detail text. Equality and hashing cover all
 * eleven fields.
 */
package unnamed;

public final class ToolActivityDetail {
   public final boolean isError;
   public final IconAsset iconOverride;
   public final IconKind kind;
   public final String detailLabel;
   public final String rawOutput;
   public final boolean running;
   public final String target;
   public final String title;
   public final String detailText;
   public final String key;
   public final String output;

   public ToolActivityDetail(String key, String title, IconKind kind, String target, String detailText, String output, String rawOutput, boolean isError, boolean running, IconAsset iconOverride, int mask) {
      // Each set mask bit replaces its argument with a default: 0x8 target, 0x20 output, 0x40
      // rawOutput and 0x200 iconOverride become null, 0x80 isError and 0x100 running become false.
      // Bit 0x400 works the other way round: clear gives the fixed label literal, set gives null.
      // detailText is never masked. Example: mask 0x428 yields null target, output and
      // detailLabel.
      this(key, title, kind, (mask & 8) != 0 ? null : target, detailText, (mask & 0x20) != 0 ? null : output,
            (mask & 0x40) != 0 ? null : rawOutput, (mask & 0x80) != 0 ? false : isError,
            (mask & 0x100) != 0 ? false : running, (mask & 0x200) != 0 ? null : iconOverride,
            (mask & 0x400) == 0 ? "\u601d\u8003\u5185\u5bb9" : null);
   }

   /**
    * Stores every value as given, with no defaults or checks.
    */
   public ToolActivityDetail(String key, String title, IconKind kind, String target, String detailText, String output, String rawOutput, boolean isError, boolean running, IconAsset iconOverride, String detailLabel) {
      this.key = key;
      this.title = title;
      this.kind = kind;
      this.target = target;
      this.detailText = detailText;
      this.output = output;
      this.rawOutput = rawOutput;
      this.isError = isError;
      this.running = running;
      this.iconOverride = iconOverride;
      this.detailLabel = detailLabel;
   }

   public static ToolActivityDetail withDetailText(ToolActivityDetail detail, String detailText) {
      // Besides replacing detailText, the copy always sets running to true, whatever the source
      // held; every other field is carried over.
      return new ToolActivityDetail(detail.key, detail.title, detail.kind, detail.target, detailText, detail.output, detail.rawOutput, detail.isError, true, detail.iconOverride, detail.detailLabel);
   }

   @Override
   public boolean equals(Object o) {
      // kind is compared with != on references, the rest with Objects2.areEqual or ==, stopping at
      // the first difference.
      if (this == o) {
         return true;
      } else if (!(o instanceof ToolActivityDetail)) {
         return false;
      } else if (!Objects2.areEqual(this.key, ((ToolActivityDetail) o).key)) {
         return false;
      } else if (!Objects2.areEqual(this.title, ((ToolActivityDetail) o).title)) {
         return false;
      } else if (this.kind != ((ToolActivityDetail) o).kind) {
         return false;
      } else if (!Objects2.areEqual(this.target, ((ToolActivityDetail) o).target)) {
         return false;
      } else if (!Objects2.areEqual(this.detailText, ((ToolActivityDetail) o).detailText)) {
         return false;
      } else if (!Objects2.areEqual(this.output, ((ToolActivityDetail) o).output)) {
         return false;
      } else if (!Objects2.areEqual(this.rawOutput, ((ToolActivityDetail) o).rawOutput)) {
         return false;
      } else if (this.isError != ((ToolActivityDetail) o).isError) {
         return false;
      } else if (this.running != ((ToolActivityDetail) o).running) {
         return false;
      } else if (!Objects2.areEqual(this.iconOverride, ((ToolActivityDetail) o).iconOverride)) {
         return false;
      } else {
         return Objects2.areEqual(this.detailLabel, ((ToolActivityDetail) o).detailLabel);
      }
   }

   @Override
   public int hashCode() {
      // key and kind are dereferenced without null tests, so both must be non-null to hash; title
      // is handed to HashUtils.mixString and the nullable fields add 0 when null.
      int hashCode = this.key.hashCode();
      hashCode = HashUtils.mixString(hashCode * 31, 31, this.title);
      hashCode = (hashCode + this.kind.hashCode()) * 31;
      hashCode = (hashCode + (this.target == null ? 0 : this.target.hashCode())) * 31;
      hashCode = (hashCode + (this.detailText == null ? 0 : this.detailText.hashCode())) * 31;
      hashCode = (hashCode + (this.output == null ? 0 : this.output.hashCode())) * 31;
      // rawOutput is added first, then isError and running are folded in through
      // HashUtil.mixBoolean, matching their order in equals.
      hashCode = HashUtil.mixBoolean(HashUtil.mixBoolean((hashCode + (this.rawOutput == null ? 0 : this.rawOutput.hashCode())) * 31, 31, this.isError), 31, this.running);
      hashCode = (hashCode + (this.iconOverride == null ? 0 : this.iconOverride.hashCode())) * 31;
      return hashCode + (this.detailLabel == null ? 0 : this.detailLabel.hashCode());
   }

   @Override
   public String toString() {
      StringBuilder local = new StringBuilder("ToolActivityDetail(key=");
      local.append(this.key);
      local.append(", title=");
      local.append(this.title);
      local.append(", kind=");
      local.append(this.kind);
      local.append(", target=");
      local.append(this.target);
      local.append(", detailText=");
      local.append(this.detailText);
      local.append(", output=");
      local.append(this.output);
      local.append(", rawOutput=");
      local.append(this.rawOutput);
      local.append(", isError=");
      local.append(this.isError);
      local.append(", running=");
      local.append(this.running);
      local.append(", iconOverride=");
      local.append(this.iconOverride);
      local.append(", detailLabel=");
      local.append(this.detailLabel);
      local.append(")");
      return local.toString();
   }
}
