/*
 * Value type with final fields describing one settings row with a title, subtitle, icon, checked
 * state, enabled flag and change callback, with equality, hashing and toString over all six
 * fields.
 */
package unnamed;

public final class SettingsToggleRow {
   public final boolean checked;
   public final IconAsset icon;
   public final Callback3 onCheckedChange;
   public final String subtitle;
   public final String title;
   public final boolean enabled;

   /**
    * checked precedes the callback and enabled comes last, so positional callers must keep this
    * order.
    */
   public SettingsToggleRow(
      String title,
      String subtitle,
      IconAsset icon,
      boolean checked,
      Callback3 onCheckedChange,
      boolean enabled
   ) {
      this.title = title;
      this.subtitle = subtitle;
      this.icon = icon;
      this.checked = checked;
      this.onCheckedChange = onCheckedChange;
      this.enabled = enabled;
   }

   @Override
   public boolean equals(Object o) {
      // onCheckedChange takes part in equality, so two rows alike in every other value still
      // differ unless Objects2.areEqual reports their callbacks equal.
      if (this == o) {
         return true;
      } else if (!(o instanceof SettingsToggleRow)) {
         return false;
      } else if (!Objects2.areEqual(this.title, ((SettingsToggleRow) o).title)) {
         return false;
      } else if (!Objects2.areEqual(this.subtitle, ((SettingsToggleRow) o).subtitle)) {
         return false;
      } else if (!Objects2.areEqual(this.icon, ((SettingsToggleRow) o).icon)) {
         return false;
      } else if (this.checked != ((SettingsToggleRow) o).checked) {
         return false;
      } else if (!Objects2.areEqual(this.onCheckedChange, ((SettingsToggleRow) o).onCheckedChange)) {
         return false;
      } else {
         return this.enabled == ((SettingsToggleRow) o).enabled;
      }
   }

   @Override
   public int hashCode() {
      // title, icon and onCheckedChange are dereferenced without null checks and must be non-null;
      // subtitle goes through HashUtils.mixString and checked through HashUtil.mixBoolean, with
      // enabled added last without a final multiply.
      return Boolean.hashCode(this.enabled)
         + (
            (this.onCheckedChange.hashCode()
                  + HashUtil.mixBoolean(
                     (this.icon.hashCode() + HashUtils.mixString(this.title.hashCode() * 31, 31, this.subtitle)) * 31, 31, this.checked
                  ))
               * 31
         );
   }

   @Override
   public String toString() {
      StringBuilder local = new StringBuilder("SettingsToggleRow(title=");
      local.append(this.title);
      local.append(", subtitle=");
      local.append(this.subtitle);
      local.append(", icon=");
      local.append(this.icon);
      local.append(", checked=");
      local.append(this.checked);
      local.append(", onCheckedChange=");
      local.append(this.onCheckedChange);
      local.append(", enabled=");
      local.append(this.enabled);
      local.append(")");
      return local.toString();
   }
}
