// Stand-in for androidx.core.graphics BitmapKt (core-ktx): Bitmap.scale hands on to Bitmap.createScaledBitmap.
@file:JvmName("BitmapKt")

package androidx.core.graphics

import android.graphics.Bitmap

fun Bitmap.scale(width: Int, height: Int, filter: Boolean = true): Bitmap =
    Bitmap.createScaledBitmap(this, width, height, filter)
