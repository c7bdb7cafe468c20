// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSourceImpl under the short name the code uses: a is the interactions flow.
package n

import kotlinx.coroutines.flow.MutableSharedFlow

class m_2 : l_2 {
    @JvmField
    val a = MutableSharedFlow<k_2>()
}
