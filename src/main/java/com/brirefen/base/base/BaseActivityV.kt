package com.brirefen.base.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import io.reactivex.rxjava3.core.Observable

/**
 * Base of the app's screens: inflates the screen's binding, shows its root, then runs initBase and
 * setListener.
 */
abstract class BaseActivityV<VB : ViewBinding> : Activity() {

    lateinit var mContext: Context
    lateinit var binding: VB

    /** Whether an interstitial was shown today. */
    var isShowCpAd = false

    abstract fun setContentView(): VB

    abstract fun initBase()

    open fun setListener() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        binding = setContentView()
        setContentView(binding.root)
        initBase()
        setListener()
    }

    /** Emits each click of the view; a later subscription replaces the view's click listener. */
    fun clickView(view: View): Observable<View> =
        Observable.create { emitter -> view.setOnClickListener { emitter.onNext(it) } }

    fun startActivity(cls: Class<*>) = startActivity(Intent(this, cls))
}
