// Stand-in for androidx.lifecycle's viewModelScope: a main-thread scope cancelled when the ViewModel is cleared (a CloseableResource).
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import unnamed.CloseableResource

private const val SCOPE_KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY"

val ViewModel.viewModelScope: CoroutineScope
    get() = synchronized(this) {
        (getCloseable(SCOPE_KEY) as? CoroutineScope)
            ?: CloseableResource(SupervisorJob() + Dispatchers.Main.immediate).also { addCloseable(SCOPE_KEY, it) }
    }
