package com.brirefen.zbthz.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves space pixels between neighbouring items and half of it at the grid's edges. */
class GridItemDecoration(private val space: Float) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val half = (space / 2).toInt()
        outRect.set(half, half, half, half)
    }
}
