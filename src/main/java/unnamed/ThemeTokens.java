/*
 * Holds eight text-style tokens for one typography set and, in the constructor, derives
 * TextStyleSpec views and direct references from them. Equality, hashing and the string form use
 * only the eight base tokens, which stays consistent because every derived field is computed from
 * those tokens. All eight must be non-null, since equals and hashCode call methods on each of
 * them.
 */
package unnamed;

public final class ThemeTokens {
   public final Callback5 body;
   public final Callback5 caption;
   public final Callback5 captionSmall;
   public final Callback5 display;
   public final Callback5 label;
   public final Callback5 mono;
   public final Callback5 section;
   public final Callback5 title;
   /** The same tokens under the names, and R8 letters, that other files read them by. */
   public final TextStyleSpec bodyStyle, captionStyle, titleStyle, labelStyle, headingStyle, linkStyle, headlineStyle;
   public final Callback5 e, secondaryStyle;

   public ThemeTokens(
      Callback5 display,
      Callback5 title,
      Callback5 section,
      Callback5 body,
      Callback5 label,
      Callback5 caption,
      Callback5 captionSmall,
      Callback5 mono
   ) {
      this.display = display;
      this.title = title;
      this.section = section;
      this.body = body;
      this.label = label;
      this.caption = caption;
      this.captionSmall = captionSmall;
      this.mono = mono;
      // Each derived style is built once here; linkStyle is built from the label token like
      // labelStyle, and headlineStyle from the title token like titleStyle.
      this.bodyStyle = TextStyleSpec.of(body);
      this.captionStyle = TextStyleSpec.of(caption);
      this.titleStyle = TextStyleSpec.of(title);
      this.labelStyle = TextStyleSpec.of(label);
      this.headingStyle = TextStyleSpec.of(section);
      this.linkStyle = TextStyleSpec.of(label);
      this.headlineStyle = TextStyleSpec.of(title);
      // e and secondaryStyle hold the label token itself, not a TextStyleSpec built from it.
      this.e = label;
      this.secondaryStyle = label;
   }

   @Override
   public boolean equals(Object other) {
      // An identical reference is equal at once; otherwise only another ThemeTokens whose eight
      // base tokens all match is equal.
      if (this != other) {
         if (other instanceof ThemeTokens) {
            ThemeTokens tokens = (ThemeTokens)other;
            if (!this.display.equals(tokens.display)
               || !this.title.equals(tokens.title)
               || !this.section.equals(tokens.section)
               || !this.body.equals(tokens.body)
               || !this.label.equals(tokens.label)
               || !this.caption.equals(tokens.caption)
               || !this.captionSmall.equals(tokens.captionSmall)
               || !this.mono.equals(tokens.mono)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Folds the tokens from display through captionSmall with HashUtil.combine and multiplier
      // 31, then adds mono's hash; it reads the same eight fields as equals, so equal objects hash
      // alike.
      return this.mono.hashCode()
         + HashUtil.combine(
            this.captionSmall,
            HashUtil.combine(this.caption, HashUtil.combine(this.label, HashUtil.combine(this.body, HashUtil.combine(this.section, HashUtil.combine(this.title, this.display.hashCode() * 31, 31), 31), 31), 31), 31),
            31
         );
   }

   @Override
   public String toString() {
      // Lists only the eight base tokens in constructor order and leaves out the derived styles.
      StringBuilder builder = new StringBuilder("ClawTypography(display=");
      builder.append(this.display);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", section=");
      builder.append(this.section);
      builder.append(", body=");
      builder.append(this.body);
      builder.append(", label=");
      builder.append(this.label);
      builder.append(", caption=");
      builder.append(this.caption);
      builder.append(", captionSmall=");
      builder.append(this.captionSmall);
      builder.append(", mono=");
      builder.append(this.mono);
      builder.append(')');
      return builder.toString();
   }
}
