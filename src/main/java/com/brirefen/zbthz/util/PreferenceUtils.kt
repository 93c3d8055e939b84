package com.brirefen.zbthz.util

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Locale

/** The day on which the last interstitial ad was shown. */
object PreferenceUtils {
    private const val KEY_AD_DAY = "ad_shown_day"

    private fun prefs(context: Context) = context.getSharedPreferences("ad", Context.MODE_PRIVATE)

    private fun today() = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(System.currentTimeMillis())

    /** True while no interstitial has been shown today. */
    fun shouldShowAdToday(context: Context) = prefs(context).getString(KEY_AD_DAY, null) != today()

    fun markAdShownToday(context: Context) = prefs(context).edit().putString(KEY_AD_DAY, today()).apply()
}
