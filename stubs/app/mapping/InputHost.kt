// Stand-in for androidx.compose.ui.text.input.TextInputServiceAndroid (Kotlin-only name): the view it serves.
package app.mapping

import android.view.View

class InputHost(val view: View)
