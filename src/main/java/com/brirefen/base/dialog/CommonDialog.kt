package com.brirefen.base.dialog

import android.app.Dialog
import android.content.Context
import androidx.viewbinding.ViewBinding

/** A dialog showing the binding from setBinding, set up once by onInitDialog. */
abstract class CommonDialog<VB : ViewBinding>(context: Context) : Dialog(context) {

    val dialogBinding: VB = setBinding()

    /** Whether back or a touch outside closes the dialog. */
    var canClose = true
        set(value) {
            field = value
            setCancelable(value)
        }

    abstract fun setBinding(): VB

    abstract fun onInitDialog()

    init {
        setContentView(dialogBinding.root)
        onInitDialog()
    }
}
