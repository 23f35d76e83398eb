package app.web

import android.graphics.Insets
import android.view.WindowInsets

/** The insets of the system bars (status and navigation bars). */
fun WindowInsets.systemInsets(): Insets = getInsets(WindowInsets.Type.systemBars())
