/*
 * Stores the best score as an int in the private preferences file named data; reading before any
 * save gives 0, and setMaxScore overwrites without comparing.
 */
package com.brirefen.base.util

import android.content.Context

/** The best score, kept in SharedPreferences. */
object DataUtil {
    private const val KEY_MAX_SCORE = "max_score"

    private fun prefs(context: Context) = context.getSharedPreferences("data", Context.MODE_PRIVATE)

    fun readMaxScore(context: Context) = prefs(context).getInt(KEY_MAX_SCORE, 0)

    fun setMaxScore(context: Context, score: Int) =
        prefs(context).edit().putInt(KEY_MAX_SCORE, score).apply()
}
