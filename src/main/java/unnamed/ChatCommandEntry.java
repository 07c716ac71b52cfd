package unnamed;

import java.util.List;

public final class ChatCommandEntry {
    public final String name;
    public final String description;
    public final String category;
    public final List textAliases;
    public final boolean acceptsArgs;

    public ChatCommandEntry(String name, String description, String category, List textAliases, boolean acceptsArgs) {
        super();
        this.name = name;
        this.description = description;
        this.category = category;
        this.textAliases = textAliases;
        this.acceptsArgs = acceptsArgs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChatCommandEntry)) {
            return false;
        } else {
            if (!this.name.equals(((ChatCommandEntry) other).name)) {
                return false;
            } else if (!this.description.equals(((ChatCommandEntry) other).description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.category, ((ChatCommandEntry) other).category)) {
                return false;
            } else if (!this.textAliases.equals(((ChatCommandEntry) other).textAliases)) {
                return false;
            } else {
                return this.acceptsArgs == ((ChatCommandEntry) other).acceptsArgs;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode();
        result = result * 31 + this.description.hashCode();
        String category = this.category;
        int part = category != null ? category.hashCode() : 0;
        result = (result * 31 + part) * 31 + this.textAliases.hashCode();
        part = Boolean.hashCode(this.acceptsArgs);
        return result * 31 + part;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ChatCommandEntry(name=");
        builder.append(this.name);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(", textAliases=");
        builder.append(this.textAliases);
        builder.append(", acceptsArgs=");
        builder.append(this.acceptsArgs);
        builder.append(')');
        return builder.toString();
    }
}
