// Stand-in for androidx.compose.runtime remember and mutableStateOf (Composables.kt, SnapshotState.kt): the Kotlin entry points, on the composition that is running.
@file:JvmName("RememberKt")

package androidx.compose.runtime

import unnamed.Composer
import unnamed.ComposerKeys
import unnamed.SnapshotMutableState

/** The value calculation gave the first time this point of the composition ran. */
inline fun <T> remember(calculation: () -> T): T {
    val composer = Composer.currentComposer()
    val value = composer.rememberedValue()
    if (value === ComposerKeys.EMPTY) {
        val created = calculation()
        composer.updateRememberedValue(created)
        return created
    }
    @Suppress("UNCHECKED_CAST")
    return value as T
}

/** Like remember, but calculation runs again when key1 changes. */
inline fun <T> remember(key1: Any?, calculation: () -> T): T {
    val composer = Composer.currentComposer()
    val changed = composer.changed(key1)
    val value = composer.rememberedValue()
    if (changed || value === ComposerKeys.EMPTY) {
        val created = calculation()
        composer.updateRememberedValue(created)
        return created
    }
    @Suppress("UNCHECKED_CAST")
    return value as T
}

inline fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T {
    val composer = Composer.currentComposer()
    val changed = composer.changed(key1) or composer.changed(key2)
    val value = composer.rememberedValue()
    if (changed || value === ComposerKeys.EMPTY) {
        val created = calculation()
        composer.updateRememberedValue(created)
        return created
    }
    @Suppress("UNCHECKED_CAST")
    return value as T
}

inline fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T {
    val composer = Composer.currentComposer()
    val changed = composer.changed(key1) or composer.changed(key2) or composer.changed(key3)
    val value = composer.rememberedValue()
    if (changed || value === ComposerKeys.EMPTY) {
        val created = calculation()
        composer.updateRememberedValue(created)
        return created
    }
    @Suppress("UNCHECKED_CAST")
    return value as T
}

inline fun <T> remember(vararg keys: Any?, calculation: () -> T): T {
    val composer = Composer.currentComposer()
    var changed = false
    for (key in keys) {
        changed = changed or composer.changed(key)
    }
    val value = composer.rememberedValue()
    if (changed || value === ComposerKeys.EMPTY) {
        val created = calculation()
        composer.updateRememberedValue(created)
        return created
    }
    @Suppress("UNCHECKED_CAST")
    return value as T
}

/** A new mutable state; a write that changes the value recomposes the compositions that read it. */
@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableState(value) as MutableState<T>
