/*
 * Fills the menu screen's score text by putting the stored best score, 0 if none was saved, into
 * the max_score string's format.
 */
package com.brirefen.zbthz.ui.main

import com.brirefen.base.base.BaseActivityV
import com.brirefen.base.util.DataUtil
import com.brirefen.zbthz.R
import com.brirefen.zbthz.databinding.ActivityMenuBinding

/** Shows the app's name and the best score. */
class MenuActivity : BaseActivityV<ActivityMenuBinding>() {

    override fun setContentView(): ActivityMenuBinding {
        return ActivityMenuBinding.inflate(layoutInflater)
    }

    override fun initBase() {
        binding.tvScore.text = String.format(getString(R.string.max_score), DataUtil.readMaxScore(mContext))
    }
}
