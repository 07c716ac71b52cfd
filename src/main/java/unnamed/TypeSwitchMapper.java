/*
 * One-argument function whose behaviour is fixed by the type byte given at construction. Each case
 * casts the argument to the type it expects, so a mismatched argument throws ClassCastException.
 * Cases cover localized string lookup, semantics settings on a ConfigHolder, list wrapping,
 * parsing a session spec, string checks and flag updates, and many of them return Unit.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class TypeSwitchMapper implements Callback3 {
    public final byte type;

    public TypeSwitchMapper(final byte type) {
        this.type = type;
    }

    @Override
    public final Object apply(final Object o) {
        final Unit unit = Unit.INSTANCE;
        switch (this.type) {
            // Any type not listed below, including values above 28, treats the argument as a
            // StringKey and returns the localized string for its id.
            default: {
                final StringKey stringKey = (StringKey)o;
                stringKey.getClass();
                return LocalizedStringsKt.getStringById(stringKey.id);
            }
            case 28: {
                final FlagsState flagsState = (FlagsState)o;
                flagsState.getClass();
                // Marks the FlagsState selected, the same as case 1.
                flagsState.isSelected = true;
                return unit;
            }
            case 27: {
                final ValueBox box = (ValueBox)o;
                box.getClass();
                return box.value;
            }
            case 26: {
                // Returns the display density as a boxed Float.
                return ((Context)o).getResources().getDisplayMetrics().density;
            }
            case 25: {
                final Context context = (Context)o;
                // Returns 1.0f for any Context.
                return 1.0f;
            }
            case 24: {
                // Cases 24, 22 and 21 only cast the argument and return Unit, so a non-null
                // argument of another type throws.
                final ActionArgument argument = (ActionArgument)o;
                return unit;
            }
            case 23: {
                final ConfigHolder configHolder = (ConfigHolder)o;
                final KProperty[] properties = ContentProperties.properties;
                final SemanticsPropertyKey flagKey = SemanticsProperties.flagKey;
                final KProperty property = ContentProperties.properties[5];
                flagKey.getClass();
                // Sets the flag semantics key to TRUE on the config.
                configHolder.set(flagKey, Boolean.TRUE);
                return unit;
            }
            case 22: {
                final Disposable disposable = (Disposable)o;
                return unit;
            }
            case 21: {
                final LayoutArgument argument = (LayoutArgument)o;
                return unit;
            }
            case 20:
            case 19:
                // Types 19 and 20 delegate to a SkillActionsSemantics built with the same byte.
                return new SkillActionsSemantics(this.type).apply(o);
            case 18: {
                final ConfigHolder configHolder = (ConfigHolder)o;
                configHolder.getClass();
                // Role 0 with the description "Expand input"; case 17 is the same with "Add
                // attachment".
                ContentProperties.setRole(configHolder, 0);
                ContentProperties.setDescription(configHolder, LocalizedStringsKt.getAppString("Expand input"));
                return unit;
            }
            case 17: {
                final ConfigHolder configHolder = (ConfigHolder)o;
                configHolder.getClass();
                ContentProperties.setRole(configHolder, 0);
                ContentProperties.setDescription(configHolder, LocalizedStringsKt.getAppString("Add attachment"));
                return unit;
            }
            case 16: {
                // Cases 16 and 15 wrap the held list in a ListWrapper of kind 1.
                return new ListWrapper(((NamedValue)o).values, (byte)1);
            }
            case 15: {
                return new ListWrapper(((ListHolder)o).items, (byte)1);
            }
            case 14: {
                // True unless archived is exactly Boolean.TRUE, so a null value counts as not
                // archived.
                return !ComparisonUtil.areEqual(((SessionEntry)o).archived, Boolean.TRUE);
            }
            case 13: {
                final ConfigHolder configHolder = (ConfigHolder)o;
                // Only checks for null and returns Unit.
                configHolder.getClass();
                return unit;
            }
            case 12: {
                final ConfigHolder configHolder = (ConfigHolder)o;
                final SemanticsPropertyKey markerKey = SemanticsProperties.markerKey;
                final KProperty[] properties = ContentProperties.properties;
                // Sets the marker semantics key with Unit as its value.
                configHolder.set(markerKey, unit);
                return unit;
            }
            case 11: {
                final ConfigHolder configHolder = (ConfigHolder)o;
                configHolder.getClass();
                // Cases 11 and 10 set the status text to "Needs attention" and "Working".
                ContentProperties.setStatus(configHolder, LocalizedStringsKt.getAppString("Needs attention"));
                return unit;
            }
            case 10: {
                final ConfigHolder configHolder = (ConfigHolder)o;
                configHolder.getClass();
                ContentProperties.setStatus(configHolder, LocalizedStringsKt.getAppString("Working"));
                return unit;
            }
            case 9: {
                ((Composable)o).getClass();
                final Brush brush = Gradients.brush(SpringFactory.create(220, 0, ThemeColors.ColorSecondary, 2), 2);
                final Shape shape = Gradients.shape(SpringFactory.create(0, 0, null, 6), 2);
                return new GradientPair(brush, shape);
            }
            case 8: {
                // The pair's boolean is true when the setting is anything other than
                // NavigationRoute.Home.
                return AnimationFactory.createPair(((Composable)o).getSetting() != NavigationRoute.Home);
            }
            case 7: {
                // Reads string slots: 0 is the chat kind, 1 the route, 2 an optional second kind
                // (empty means null), 3 a boolean and 4 an optional branch name defaulting to
                // "main". "Voice" maps to ChatKind.Chat, and an unknown name makes valueOf throw.
                // For example, ["Voice","Home","","true"] gives Chat, Home, null, true, "main".
                final List list = (List)o;
                final SessionSpecDefaults defaults = SessionSpec.defaults;
                final String kindName = (String)list.get(0);
                ChatKind chatKind;
                if (ComparisonUtil.areEqual(kindName, "Voice")) {
                    chatKind = ChatKind.Chat;
                }
                else {
                    chatKind = ChatKind.valueOf(kindName);
                }
                final NavigationRoute settingKind = NavigationRoute.valueOf((String)list.get(1));
                ChatKind chatKind2;
                if (((String)list.get(2)).length() > 0) {
                    final String secondKindName = (String)list.get(2);
                    if (ComparisonUtil.areEqual(secondKindName, "Voice")) {
                        chatKind2 = ChatKind.Chat;
                    }
                    else {
                        chatKind2 = ChatKind.valueOf(secondKindName);
                    }
                }
                else {
                    chatKind2 = null;
                }
                // parseBoolean yields true only for "true" in any letter case.
                final boolean parseBoolean = Boolean.parseBoolean((String)list.get(3));
                String branchName;
                if ((branchName = (String)CollectionsKt.getOrNull(4, list)) == null) {
                    branchName = "main";
                }
                return new SessionSpec(chatKind, settingKind, chatKind2, parseBoolean, branchName);
            }
            case 6: {
                return Truncator.truncate((String)o);
            }
            case 5: {
                // True when the string contains a non-whitespace character.
                return !StringsKt.isBlank((String)o);
            }
            case 4: {
                final String text = (String)o;
                // Upper-cases the first character, so "hello" becomes "Hello"; an empty string is
                // returned unchanged.
                return (text.length() > 0) ? (Character.toUpperCase(text.charAt(0)) + text.substring(1)) : text;
            }
            case 3: {
                return ((ItemHolder)o).item.value;
            }
            case 2: {
                // Returns a List built from the ArrayList by CollectionsKt.toList.
                return CollectionsKt.toList((ArrayList)o);
            }
            case 1: {
                final FlagsState flagsState = (FlagsState)o;
                flagsState.getClass();
                flagsState.isSelected = true;
                return unit;
            }
            case 0: {
                // Returns whether the argument is null, boxed as a Boolean.
                return o == null;
            }
        }
    }
}
