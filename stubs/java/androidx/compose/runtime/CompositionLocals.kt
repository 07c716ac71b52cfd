// Stand-in for androidx.compose.runtime CompositionLocal.kt: making, providing and reading composition locals from Kotlin, on the running composition.
@file:JvmName("CompositionLocalKt")

package androidx.compose.runtime

import unnamed.Composer
import unnamed.ProvidedValue

/** A local whose default comes from defaultFactory (worked out once, on the first read without a provider). */
fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)

fun <T> compositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)

/** Gives this local value below a provider. */
infix fun <T> ProvidableCompositionLocal<T>.provides(value: T): ProvidedValue = this.provides(value as Any?)

/** Runs content with values in force. */
inline fun CompositionLocalProvider(vararg values: ProvidedValue, content: () -> Unit) {
    val composer = Composer.currentComposer()
    composer.startProviders(arrayOf<Any?>(*values))
    content()
    composer.endProviders()
}
