// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (Kotlin-only name).
package app.graphics

interface RenderScope
