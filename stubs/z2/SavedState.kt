// Stand-ins for androidx.savedstate under R8's names: h_2 = SavedStateRegistryOwner, g_2 = SavedStateRegistryController.
package z2

import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

typealias h_2 = SavedStateRegistryOwner

typealias g_2 = SavedStateRegistryController
