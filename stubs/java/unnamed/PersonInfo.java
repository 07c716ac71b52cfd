// Stand-in for androidx.core.app.Person (renamed): a name and whether it is a bot, handed on as a framework Person.
package unnamed;

import android.app.Person;

public final class PersonInfo {
    public CharSequence name;
    public boolean isBot;

    public Person toPerson() {
        return new Person.Builder().setName(name).setBot(isBot).build();
    }
}
