/*
 * Keeps shared constants for hosts, channel and ad slot IDs, along with mutable flags in one
 * singleton, so every caller reads and changes the same values at runtime.
 */
package com.brirefen.zbthz.util

object ConfigUtil {
    const val HOST = ""
    const val H5_HOST = "http://www.baidu.com/"
    var isSecondOpenAd = false
    var isOpenAd = false
    var isWhite = false
    var isGro = false
    var isMi = false
    var hasGuide = true
    const val CLIENT_SECRET = "1"
    const val CHANNEL = "1"
    const val app_id = "YOUR_APP_ID" //媒体ID（AppID）
    const val kp_id = "" //开屏广告位ID
    const val banner_id = "YOUR_BANNER_ID" //Banner广告位ID
    const val cp_id = "YOUR_CP_ID" //插屏广告位ID
    const val draw_id = "YOUR_DRAW_ID"
    const val openTime: String = "2026-01-24"
    var isCpDuration: Int = 3
}
