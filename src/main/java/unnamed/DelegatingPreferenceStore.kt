@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/**
 * Wraps a DataStore so every write also freezes the transformed preferences inside the same
 * update. Reads pass straight through.
 */
class DelegatingPreferenceStore(val delegate: DataStore<Preferences>) :
    DataStore<Preferences> {
    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences {
        // The cast requires transform to return MutablePreferences. Any other Preferences type
        // throws ClassCastException.
        return delegate.updateData { prefs ->
            val transformed = transform(prefs)
            (transformed as MutablePreferences).freeze()
            transformed
        }
    }

    override val data: Flow<Preferences>
        get() = delegate.data
}
