// Stand-in for the ad SDK's banner, which is not rebuilt here: a plain placeholder banner.
package com.brirefen.zbthz.ui.ad

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView

class BannerControl(context: Context, private val container: ViewGroup) {
    private val banner = TextView(context).apply {
        text = "AD"
        setBackgroundColor(Color.LTGRAY)
    }

    init {
        container.addView(banner)
    }

    fun destroy() = container.removeView(banner)
}
