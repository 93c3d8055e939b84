package com.brirefen.zbthz.widget

import android.os.CountDownTimer

/** The countdown of one question. */
abstract class PauseCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval)
