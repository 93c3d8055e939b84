// Stand-in for the ad SDK's full-screen ad, which is not rebuilt here: a plain placeholder screen
// that closes on a tap.
package com.brirefen.zbthz.ui.ad

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

class CpAdActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = TextView(this)
        view.text = "AD"
        view.gravity = Gravity.CENTER
        view.setBackgroundColor(Color.DKGRAY)
        view.setTextColor(Color.WHITE)
        view.setOnClickListener { finish() }
        setContentView(view)
    }

    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, CpAdActivity::class.java))
    }
}
