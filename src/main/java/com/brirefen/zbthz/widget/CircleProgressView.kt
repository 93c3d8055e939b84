package com.brirefen.zbthz.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The round countdown shown over the question; nothing draws on it yet. */
class CircleProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs)
