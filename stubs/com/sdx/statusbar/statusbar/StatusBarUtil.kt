// Stand-in for the com.sdx status-bar library, which no registry reached here serves.
package com.sdx.statusbar.statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View

object StatusBarUtil {
    /** Makes the status bar transparent over the content, with dark icons when dark is true. */
    @JvmStatic
    fun setCommonUI(activity: Activity, dark: Boolean) {
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (dark) {
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        activity.window.statusBarColor = Color.TRANSPARENT
        activity.window.decorView.systemUiVisibility = flags
    }
}
