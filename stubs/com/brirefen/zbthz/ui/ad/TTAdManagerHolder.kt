// Stand-in for the ad SDK's set-up, which is not rebuilt here: it reports itself ready, so the
// game's ad code runs against the placeholders beside it.
package com.brirefen.zbthz.ui.ad

object TTAdManagerHolder {
    var sInit = true
}
