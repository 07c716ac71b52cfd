// Stand-in for androidx.core.content.pm.ShortcutInfoCompat.Builder (renamed): the fields of a conversation
// shortcut, handed on to the framework's ShortcutInfo.
package unnamed;

import android.app.Person;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;

import androidx.core.graphics.drawable.IconCompat;

public final class ShortcutBuilder {
    public Context context;
    public String id;
    public CharSequence label;
    public boolean longLived;
    public NamedFlag[] persons;
    public LocusId locusId;
    public IconCompat icon;
    public Intent[] intents;

    public ShortcutInfo toShortcutInfo() {
        ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, id)
            .setShortLabel(label)
            .setIntents(intents)
            .setLongLived(longLived);
        if (icon != null) {
            builder.setIcon(icon.toIcon(context));
        }
        if (locusId != null) {
            builder.setLocusId(locusId.toLocusId());
        }
        if (persons != null && persons.length > 0) {
            Person[] people = new Person[persons.length];
            for (int i = 0; i < persons.length; i++) {
                // NamedFlag is androidx's Person: its equals/hashCode take name, uri, bot, important, so enabled is the bot flag.
                people[i] = new Person.Builder().setName(persons[i].name).setBot(persons[i].enabled).build();
            }
            builder.setPersons(people);
        }
        return builder.build();
    }
}
