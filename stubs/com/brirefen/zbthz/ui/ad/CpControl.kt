// Stand-in for the ad SDK's interstitial, which is not rebuilt here: it shows a plain placeholder.
package com.brirefen.zbthz.ui.ad

import android.content.Context
import com.brirefen.zbthz.util.ConfigUtil

class CpControl(private val context: Context) {

    /** Shows the placeholder interstitial; true when it is shown. */
    fun showCpAd(): Boolean {
        CpAdActivity.start(context)
        return true
    }

    companion object {
        /** Whether an interstitial is due at score num: once every ConfigUtil.isCpDuration answers. */
        fun isShowCp(num: Int) = num > 0 && num % ConfigUtil.isCpDuration == 0
    }
}
