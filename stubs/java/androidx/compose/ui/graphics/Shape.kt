// Stand-in for androidx.compose.ui.graphics.Shape: the outline a component is clipped and drawn to.
package androidx.compose.ui.graphics

interface Shape
