/*
 * Drives PlayStartActivity under Robolectric: each test launches it fresh with ConfigUtil.isMi
 * false, taps views and dialog buttons through helpers that drain the main looper, and reads
 * private state such as the current answer by reflection. A question is answered by tapping the
 * pad cell whose position equals the digit, and passing means answering right and then tapping the
 * result dialog's button. Best scores and the ad day live in SharedPreferences, so a relaunch
 * inside one test sees what earlier steps wrote.
 */
package com.brirefen.zbthz.ui.main

import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.brirefen.base.util.DataUtil
import com.brirefen.zbthz.R
import com.brirefen.zbthz.ui.ad.CpAdActivity
import com.brirefen.zbthz.ui.ad.CpControl
import com.brirefen.zbthz.util.ConfigUtil
import com.brirefen.zbthz.util.PreferenceUtils
import com.brirefen.zbthz.widget.WebviewUrlActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
// Instrumented so that the day PreferenceUtils reads follows Robolectric's clock.
@Config(instrumentedPackages = ["com.brirefen.zbthz.util"])
class PlayStartActivityTest {
    private lateinit var controller: ActivityController<PlayStartActivity>
    private lateinit var activity: PlayStartActivity

    @Before
    fun setUp() {
        // Gives every media source empty media info, which the shadow MediaPlayer needs before it
        // accepts a data source.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // ConfigUtil.isMi is a shared static, so each test resets it; miShowsOneInterstitialADay
        // sets it true.
        ConfigUtil.isMi = false
        launch()
    }

    private fun launch() {
        controller = Robolectric.buildActivity(PlayStartActivity::class.java).setup()
        activity = controller.get()
        // The questions load in a task posted to the main looper.
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Reads a private field of the current activity by name; the cast is unchecked, so a wrong
     * type fails only where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> field(name: String) =
        PlayStartActivity::class.java.getDeclaredField(name).run { isAccessible = true; get(activity) as T }

    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()

    private fun tap(view: View) {
        view.performClick()
        idle()
    }

    private fun tapDialogButton() = tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree))

    /**
     * Pad cells hold digits 0 to 9 at positions 0 to 9, as launchShowsStartDialogPadMusicAndBanner
     * checks, so the adapter position is the digit itself.
     */
    private fun answer(digit: Int) = tap(activity.binding.rvSelected.findViewHolderForAdapterPosition(digit)!!.itemView)

    /**
     * The private field right holds the answer as text, so an answer of "7" taps cell 7.
     */
    private fun answerRight() = answer(field<String>("right").toInt())

    private fun pass() {
        answerRight()
        tapDialogButton()
    }

    private fun score(num: Int) = activity.getString(R.string.score_, num)

    /**
     * Pops the next started Intent, so each call sees a screen only once; null when nothing new
     * was started.
     */
    private fun started() = shadowOf(activity).nextStartedActivity

    private fun adShown() = started()?.component?.className == CpAdActivity::class.java.name

    private fun playing() = field<MediaPlayer>("mMediaPlayer").isPlaying

    @Test
    fun launchShowsStartDialogPadMusicAndBanner() {
        assertEquals(7, activity.localList.size)
        assertEquals(activity.getString(R.string.app_name), dialogText(R.id.tv_title))
        assertEquals(activity.getString(R.string.tip), dialogText(R.id.tv_content))
        assertEquals(activity.getString(R.string.start), dialogText(R.id.tv_agree))
        val pad = (0..9).map {
            activity.binding.rvSelected.findViewHolderForAdapterPosition(it)!!.itemView
                .findViewById<TextView>(R.id.tv_selected).text.toString()
        }
        assertEquals((0..9).map { it.toString() }, pad)
        assertTrue(playing())
        assertEquals(View.VISIBLE, activity.binding.imgMusicOpen.visibility)
        assertEquals(View.INVISIBLE, activity.binding.imgMusicClose.visibility)
        assertEquals(1, activity.binding.fl.childCount)
    }

    @Test
    fun startShowsQuestionWithThreeFruits() {
        tapDialogButton()
        val lines = activity.list.toList()
        assertTrue(lines.last().endsWith("= ?"))
        assertTrue(lines.none { line -> line.any { it in "abc" } })
        assertEquals(3, activity.fruitList.count { fruit -> lines.any { it.contains(fruit) } })
        assertEquals(score(0), activity.binding.tvScore.text.toString())
    }

    @Test
    fun rightAnswerSavesBestScoreAndShowsNextQuestion() {
        tapDialogButton()
        val question = activity.list.toList()
        answerRight()
        assertEquals(1, DataUtil.readMaxScore(activity))
        assertEquals(activity.getString(R.string.yes), dialogText(R.id.tv_title))
        tapDialogButton()
        assertTrue(activity.list != question)
        assertEquals(score(1), activity.binding.tvScore.text.toString())
        // Each pass adds one more right answer; whether the ad screen opened must match
        // CpControl.isShowCp for the loop's num.
        for (num in 1..3) {
            pass()
            assertEquals(CpControl.isShowCp(num), adShown())
        }
    }

    @Test
    fun bestScoreIsKeptOnlyWhenBeaten() {
        // The activity is relaunched after presetting 2; one right answer then gives a score of 1,
        // which leaves 2 stored, and the third brings 3 and replaces it.
        DataUtil.setMaxScore(activity, 2)
        launch()
        tapDialogButton()
        pass()
        assertEquals(2, DataUtil.readMaxScore(activity))
        pass()
        pass()
        assertEquals(3, DataUtil.readMaxScore(activity))
    }

    @Test
    fun wrongAnswerShowsScoreAndRestarts() {
        tapDialogButton()
        pass()
        // Adding 1 modulo 10 picks a different digit, so a right answer of 9 taps 0.
        answer((field<String>("right").toInt() + 1) % 10)
        assertEquals(activity.getString(R.string.fail), dialogText(R.id.tv_title))
        assertEquals(score(1), dialogText(R.id.tv_content))
        tapDialogButton()
        assertEquals(score(0), activity.binding.tvScore.text.toString())
    }

    @Test
    fun restartPrivacyAndMenu() {
        tapDialogButton()
        pass()
        tap(activity.binding.tvRestart)
        assertEquals(score(0), activity.binding.tvScore.text.toString())

        tap(activity.binding.tvPrivacy)
        // started() hands the Intent the screen fired to a new WebviewUrlActivity, whose content
        // child is the WebView it created.
        val web = Robolectric.buildActivity(WebviewUrlActivity::class.java, started()).setup().get()
        assertEquals(activity.getString(R.string.guide_agreement), web.title)
        val webView = web.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) }
        assertEquals(activity.getString(R.string.guide_agreement_url), shadowOf(webView as WebView).lastLoadedUrl)

        tap(activity.binding.tvZan)
        // One pass earlier saved 1 as the best score, which the menu shows.
        val menu = Robolectric.buildActivity(MenuActivity::class.java, started()).setup().get()
        assertEquals(activity.getString(R.string.max_score, 1), menu.binding.tvScore.text.toString())
    }

    @Test
    fun musicTogglesAndFollowsTheScreen() {
        tap(activity.binding.imgMusicOpen)
        assertFalse(playing())
        assertEquals(View.VISIBLE, activity.binding.imgMusicClose.visibility)
        tap(activity.binding.imgMusicClose)
        assertTrue(playing())
        controller.pause()
        assertFalse(playing())
        controller.resume()
        assertTrue(playing())
    }

    @Test
    fun fifthAnswerOpensAdScreenAndShownAdMarksTheDay() {
        assertTrue(PreferenceUtils.shouldShowAdToday(activity))
        tapDialogButton()
        repeat(5) { pass() }
        assertFalse(PreferenceUtils.shouldShowAdToday(activity))
        // Drops Intents queued during the five passes, so adShown sees only what next() starts.
        shadowOf(activity).clearNextStartedActivities()
        // The day being marked does not keep next() from opening the ad screen while isMi is
        // false.
        activity.next()
        assertTrue(adShown())
    }

    @Test
    fun lastQuestionShowsWinDialogWhoseButtonRestarts() {
        tapDialogButton()
        // Six passes on a seven-question list lead to the win dialog, whose content repeats the
        // screen's score.
        repeat(6) { pass() }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.success), dialogText(R.id.tv_title))
        assertEquals(activity.binding.tvScore.text.toString(), dialogText(R.id.tv_content))
        tapDialogButton()
        assertFalse(dialog.isShowing)
        assertEquals(score(0), activity.binding.tvScore.text.toString())
    }

    @Test
    fun miShowsOneInterstitialADay() {
        ConfigUtil.isMi = true
        fun twoRightAnswersShowAd(): Boolean {
            tapDialogButton()
            repeat(2) { pass() }
            return adShown()
        }
        assertTrue(twoRightAnswersShowAd())
        // The activity is destroyed and relaunched, but the preferences keep the day's mark, so
        // two more right answers open no ad until the clock moves a day.
        controller.pause().stop().destroy()
        launch()
        assertFalse(twoRightAnswersShowAd())
        ShadowSystemClock.advanceBy(Duration.ofDays(1))
        controller.pause().stop().destroy()
        launch()
        assertTrue(twoRightAnswersShowAd())
    }
}
