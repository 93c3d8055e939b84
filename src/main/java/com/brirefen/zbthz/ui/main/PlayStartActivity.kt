/*
 * Runs an arithmetic quiz in which symbols stand for the letters a, b and c. Questions are read
 * from an asset JSON file into localList and copied to unusedList, and initContent draws them from
 * there at random without repeating any. Each question's rows go into one list, and the strings
 * "0" to "9" act as answer buttons. A tap compares the chosen digit with right, and one reused
 * dialog then shows the start, pass, fail or win state, with its button leading to reset or
 * nextStart. num counts correct answers and raises a stored best score, ad requests run from the
 * pass dialog, and the background music and a spinning icon follow the lifecycle and an on/off
 * toggle.
 */
package com.brirefen.zbthz.ui.main

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.media.MediaPlayer
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brirefen.base.base.BaseActivityV
import com.brirefen.base.base.BaseRVAdapter
import com.brirefen.base.dialog.CommonDialog
import com.brirefen.base.util.DataUtil
import com.brirefen.zbthz.R
import com.brirefen.zbthz.databinding.ActivityPlayStartBinding
import com.brirefen.zbthz.databinding.ActivityPlayStartRvItemBinding
import com.brirefen.zbthz.databinding.ActivityPlayStartRvSelectedBinding
import com.brirefen.zbthz.databinding.DialogAgreementPrivacyBinding
import com.brirefen.zbthz.entity.QuestionsBean
import com.brirefen.zbthz.ui.ad.BannerControl
import com.brirefen.zbthz.ui.ad.CpAdActivity
import com.brirefen.zbthz.ui.ad.CpControl
import com.brirefen.zbthz.ui.ad.TTAdManagerHolder
import com.brirefen.zbthz.ui.adapter.GridItemDecoration
import com.brirefen.zbthz.util.ConfigUtil
import com.brirefen.zbthz.util.PreferenceUtils
import com.brirefen.zbthz.widget.PauseCountDownTimer
import com.brirefen.zbthz.widget.WebviewUrlActivity
import com.sdx.statusbar.statusbar.StatusBarUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlin.random.Random
import org.json.JSONObject

class PlayStartActivity : BaseActivityV<ActivityPlayStartBinding>() {

    private var disposable: Disposable? = null
    private var countDownTimer: PauseCountDownTimer? = null
    private var dialog: CommonDialog<DialogAgreementPrivacyBinding>? = null
    private var mMediaPlayer: MediaPlayer? = null //音乐
    private var mAnimator: ObjectAnimator? = null //旋转动画
    private var currentRotation = 0f  // 当前的旋转角度

    private var bannerControl: BannerControl? = null

    var cpControl: CpControl? = null

    /**
     * Number of correct answers in the current round. reset sets it to 0, and nextStart raises it
     * only when a new question is actually loaded.
     */
    private var num = 0         //当前分数

    /**
     * Loaded from DataUtil in initBase and raised in the answer click handler as soon as a correct
     * answer beats it.
     */
    private var maxScore = 0    // 最高分

    lateinit var adapter: BaseRVAdapter<String, ActivityPlayStartRvItemBinding>
    lateinit var selectedAdapter: BaseRVAdapter<String, ActivityPlayStartRvSelectedBinding>
    lateinit var itemDecoration: GridItemDecoration
    val selectedList = ArrayList<String>()
    /**
     * Position of the cell drawn with the highlight style. At -1 no position matches, so every
     * cell starts plain.
     */
    var selected = -1

    private var isOpenMusic = true //是否开启音频

    /**水果符号 */
    val fruitList = ArrayList<String>()
    val list = ArrayList<String>()  //生成的题目列表,加减乘除 和 结果

    val unusedList = ArrayList<QuestionsBean>()  //未使用的列表，使用过后移除

    val localList = ArrayList<QuestionsBean>()  //已生成的列表
    /**
     * Set when next hands over to CpAdActivity, and cleared again by nextStart.
     */
    private var isPause = false //暂停新题目

    /**
     * Correct answer of the current question, kept as text. It is compared by string equality with
     * the tapped option, which is one of "0" to "9".
     */
    private var right = "1"
    override fun setContentView(): ActivityPlayStartBinding {
        return ActivityPlayStartBinding.inflate(layoutInflater)
    }

    override fun initBase() {
        // isShowCpAd starts true when shouldShowAdToday returns false. When ConfigUtil.isMi is
        // true, showCpAd only requests an ad while isShowCpAd is false.
        isShowCpAd = !PreferenceUtils.shouldShowAdToday(mContext)

        maxScore = DataUtil.readMaxScore(mContext)

        RxJavaPlugins.setErrorHandler { throwable -> throwable.printStackTrace() }
        StatusBarUtil.setCommonUI(this, false)
        // Must run before initData, because setJson calls selectedAdapter.notifyDataSetChanged and
        // reading the lateinit adapter before it is assigned would throw.
        initAdapter()
        initData()
        // initDialog has to come before showStart, which does nothing while dialog is null.
        initDialog()
        showStart()
        initAnimator()
        // The ad controls and the banner container are set up only when TTAdManagerHolder.sInit is
        // true. Otherwise cpControl stays null and requestShow shows nothing.
        if (TTAdManagerHolder.sInit) {
            cpControl = CpControl(mContext)
            bannerControl = BannerControl(mContext, binding.fl)
            binding.fl.visibility = View.VISIBLE
        } else {
            binding.fl.visibility = View.GONE
        }

        // Runs after initAnimator so that the animator and the player already exist when setMusic
        // starts them.
        setMusic()
    }

    private fun initData() {
        // Both schedulers are the main thread, so setJson runs on the UI thread when subscribed.
        // Its "ok" result is ignored, and the Disposable is kept only so onDestroy can dispose it.
        disposable = Observable.create<String> { emitter ->

            emitter.onNext(setJson())
            emitter.onComplete()
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { }
    }


    private fun initAnimator() {
        // Turns imgMusicOpen one full circle every 5000 ms at constant speed, repeating until
        // onDestroy cancels it.
        mAnimator = ObjectAnimator.ofFloat(binding.imgMusicOpen, "rotation", 0F, 360F)
        mAnimator?.duration = 5000 //设置动画时间
        mAnimator?.repeatCount = ValueAnimator.INFINITE //动画重复次数，这里-1代表无限
        mAnimator?.repeatMode = ValueAnimator.RESTART //动画结束时的重复模式，这里选择的是重新启动
        mAnimator?.interpolator = LinearInterpolator() //匀速

        // The bg track loops, but it only plays once setMusic or onResume starts it while
        // isOpenMusic is true.
        val player = MediaPlayer.create(this, R.raw.bg)
        player.isLooping = true
        mMediaPlayer = player
    }

    /**
     * 加载题目
     */
    private fun setJson(): String {


        // Eight symbol strings. initContent needs at least four, because it removes four entries
        // from its copy of this list.
        fruitList.clear()
        fruitList.add("\uD83C\uDF4E")
        fruitList.add("\uD83C\uDF50")
        fruitList.add("\uD83C\uDF4C")
        fruitList.add("\uD83C\uDF4A")
        fruitList.add("\uD83C\uDF53")
        fruitList.add("\uD83E\uDD5D")
        fruitList.add("\uD83C\uDF51")
        fruitList.add("\uD83C\uDF4B")
        localList.clear()
        localList.addAll(readJsonFromAssets("normal.json"))
        // unusedList is refilled with every loaded question, so each round draws from the full set
        // again.
        unusedList.clear()
        unusedList.addAll(localList)

        selectedList.clear()
        // The answer options are the ten strings "0" to "9". In the five-column grid they fill two
        // rows.
        for (ele in 0..9) {
            selectedList.add(ele.toString())
        }
        selectedAdapter.notifyDataSetChanged()

        return "ok"
    }


    /**
     * Joins the file's lines with no separators, parses the result as a JSON object and maps its
     * "list" array to QuestionsBean with Gson. On IOException it prints the stack trace, and the
     * returned list is empty because addAll is the last step inside the try.
     */
    private fun readJsonFromAssets(fileName: String): List<QuestionsBean> {
        val questionsList: MutableList<QuestionsBean> = ArrayList()

        try {
            assets.open(fileName).use { inputStream ->
                BufferedReader(InputStreamReader(inputStream)).use { bufferedReader ->
                    val stringBuilder = StringBuilder()
                    var line: String?
                    while (bufferedReader.readLine().also { line = it } != null) {
                        stringBuilder.append(line)
                    }

                    // 解析JSON字符串中的数组部分
                    val jsonObject = JSONObject(stringBuilder.toString())
                    val jsonArray = jsonObject.getJSONArray("list") // 指定要解析的数组部分的键
                    // The anonymous TypeToken subclass keeps the generic List element type that
                    // Gson needs at runtime.
                    val questionListType = object : TypeToken<List<QuestionsBean?>?>() {}.type
                    val list: List<QuestionsBean> =
                        Gson().fromJson(jsonArray.toString(), questionListType)

                    questionsList.addAll(list)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return questionsList
    }

    private fun initAdapter() {
        itemDecoration = GridItemDecoration(15f)
        // The adapter holds list itself, so initContent refreshes the rows by changing list and
        // then calling notifyDataSetChanged.
        adapter = object : BaseRVAdapter<String, ActivityPlayStartRvItemBinding>(mContext, list) {
            override fun onBindHolder(
                binding: ActivityPlayStartRvItemBinding,
                item: String?,
                position: Int
            ) {
                binding.tvContent.text = item
                // Only the last row, the " = ?" line that initContent appends, shows viewSpace
                // below it.
                if (position == list.lastIndex) {
                    binding.viewSpace.visibility = View.VISIBLE
                } else {
                    binding.viewSpace.visibility = View.GONE
                }
            }

            override fun setBinding(
                inflater: LayoutInflater,
                parent: ViewGroup
            ): ActivityPlayStartRvItemBinding {
                return ActivityPlayStartRvItemBinding.inflate(inflater, parent, false)
            }
        }
        binding.rv.layoutManager = LinearLayoutManager(mContext)
        binding.rv.adapter = adapter

        selectedAdapter =
            object : BaseRVAdapter<String, ActivityPlayStartRvSelectedBinding>(mContext, selectedList) {
                override fun onBindHolder(
                    binding: ActivityPlayStartRvSelectedBinding,
                    item: String?,
                    position: Int
                ) {
                    binding.tvSelected.text = item

                    if (selected == position) {
                        binding.tvSelected.setTextColor(getColor(R.color.white))
                        binding.tvSelected.setBackgroundResource(com.brirefen.base.R.drawable.cir_ff3d3d)
                    } else {
                        binding.tvSelected.setTextColor(getColor(R.color.color_141414))
                        binding.tvSelected.setBackgroundResource(com.brirefen.base.R.drawable.cir_cfcccf)
                    }
                }

                override fun setBinding(
                    inflater: LayoutInflater,
                    parent: ViewGroup
                ): ActivityPlayStartRvSelectedBinding {
                    return ActivityPlayStartRvSelectedBinding.inflate(inflater, parent, false)
                }
            }

        selectedAdapter.apply {
            setOnItemClick { _, position ->
                if (selectedList[position] == right) {
                    if (num + 1 > maxScore) {    //  大于已记录的，更新sp，保存记录
                        maxScore = num + 1
                        DataUtil.setMaxScore(mContext, maxScore)
                    }
                    showPass()
                } else {
                    // A wrong answer ends the round through the fail dialog. Nothing is reset
                    // until its button is tapped.
                    showFail()
                }
            }
        }
        binding.rvSelected.layoutManager = GridLayoutManager(mContext, 5)
        binding.rvSelected.adapter = selectedAdapter
        binding.rvSelected.addItemDecoration(itemDecoration)
    }

    private fun initDialog() {
        // One dialog instance serves the start, pass, fail and win states. The show methods only
        // swap its texts and its button handler.
        dialog = object : CommonDialog<DialogAgreementPrivacyBinding>(mContext) {
            override fun onInitDialog() {
                // The default button handler starts a fresh round and closes the dialog.
                dialogBinding.tvAgree.setOnClickListener {
                    reset()
                    dialog?.dismiss()
                }

                dialogBinding.tvContent.gravity = Gravity.CENTER
                dialogBinding.tvExit.visibility = View.GONE
                // Enlarges the title text by a factor of 1.2 in pixels, for example 40 px becomes
                // 48 px.
                dialogBinding.tvTitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    (dialogBinding.tvTitle.textSize * 1.2).toFloat()
                )
                canClose = false
            }

            override fun setBinding(): DialogAgreementPrivacyBinding {
                return DialogAgreementPrivacyBinding.inflate(layoutInflater)
            }
        }
    }

    private fun showPass() {
        binding.progress.visibility = View.GONE
        if (dialog != null) {
            val dialogBinding = dialog!!.dialogBinding
            dialogBinding.tvAgree.text = "下一题"
            dialogBinding.tvTitle.text = getString(R.string.yes)
            dialogBinding.tvContent.text = getString(R.string.next)
            dialogBinding.tvExit.visibility = View.GONE
            clickView(dialogBinding.tvAgree).subscribe {
                showCpAd()
                // Dismissed first, so the win dialog that nextStart may show stays up.
                dialog!!.dismiss()
                nextStart()
            }
            dialog!!.show()
        }
    }

    private fun showCpAd(){
        // When ConfigUtil.isMi is true, an ad is requested only when num is 1 here and isShowCpAd
        // is false. Because showCpAd runs before nextStart raises num, num is 1 only after the
        // second correct answer. Otherwise CpControl.isShowCp(num) decides.
        if (ConfigUtil.isMi){
            if (num == 1){
                if (!isShowCpAd){
                    requestShow()
                }
            }
        }else{
            if (CpControl.isShowCp(num)) {
                requestShow()
            }
        }
    }

    private fun requestShow(){
        // Only a show that succeeds is recorded, through PreferenceUtils and isShowCpAd. Setting
        // isShowCpAd to true blocks any further requests on the ConfigUtil.isMi path.
        if (cpControl?.showCpAd() == true) {
            PreferenceUtils.markAdShownToday(mContext)
            isShowCpAd = true
        }
    }


    private fun showFail() {
        binding.progress.visibility = View.GONE

        if (dialog != null) {
            val dialogBinding = dialog!!.dialogBinding
            dialogBinding.tvAgree.text = getString(R.string.restart)
            dialogBinding.tvTitle.text = getString(R.string.fail)
            // num still excludes the failed question, so it shows how many answers were correct
            // before it.
            dialogBinding.tvContent.text = String.format(getString(R.string.score_), num)
            clickView(dialogBinding.tvAgree).subscribe {
                reset()
                dialog!!.dismiss()
            }
            dialog!!.show()
        }
    }

    /**
     * Reached from nextStart when initContent reports that no question is left to show.
     */
    private fun showWin() {
        binding.progress.visibility = View.GONE

        if (dialog != null) {
            val dialogBinding = dialog!!.dialogBinding
            dialogBinding.tvAgree.text = getString(R.string.restart)
            dialogBinding.tvTitle.text = getString(R.string.success)
            dialogBinding.tvContent.text = String.format(getString(R.string.score_), num)
            clickView(dialogBinding.tvAgree).subscribe {
                reset()
                dialog!!.dismiss()
            }
            dialog!!.show()
        }
    }

    private fun showStart() {
        if (dialog != null) {
            val dialogBinding = dialog!!.dialogBinding
            // Sets texts only and no handler of its own, unlike the pass, fail and win variants.
            dialogBinding.tvTitle.text = getString(R.string.app_name)
            dialogBinding.tvContent.text = getString(R.string.tip)
            dialogBinding.tvAgree.text = getString(R.string.start)
            dialog!!.show()
        }
    }

    override fun onDestroy() {
        // The dialog is dismissed and cleared only if it is showing when the activity is
        // destroyed.
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
            dialog = null
        }
        // The subscription, timer, banner, player and animator are released before super.onDestroy
        // runs last.
        disposable?.dispose()
        countDownTimer?.cancel()
        bannerControl?.destroy()
        mMediaPlayer?.release()
        mAnimator?.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Music and rotation resume only while the toggle is on, so music the user switched off
        // stays off after returning.
        if (isOpenMusic) {
            mAnimator?.start()
            mMediaPlayer?.start()
        }
    }

    override fun onPause() {
        super.onPause()
        if (isOpenMusic) {
            mAnimator?.pause()
            mMediaPlayer?.pause()
        }
    }

    fun next() {
        // At every fifth score while TTAdManagerHolder.sInit is true (num 5, 10, 15 and so on),
        // opens CpAdActivity, marks the quiz paused, stops the timer and returns without loading a
        // question. In any other case the next question loads at once.
        if (num > 0 && num % 5 == 0 && TTAdManagerHolder.sInit) {
            CpAdActivity.start(mContext)
            isPause = true
            countDownTimer?.cancel()
            binding.progress.visibility = View.GONE
            return
        }
        nextStart()
    }

    private fun nextStart() {
        // When no question is left, showWin displays num unchanged.
        if (initContent()) {
            num++
            binding.tvScore.text = String.format(getString(R.string.score_), num)
        } else {

            showWin()
        }
        // Cleared in both branches, so a pause set by next ends with the next load attempt.
        isPause = false
    }

    fun reset() {
        // Refills unusedList so that the new round draws from every loaded question again. The
        // score text shows 0 only if a question could be loaded.
        unusedList.clear()
        unusedList.addAll(localList)
        num = 0
        if (initContent()) {
            binding.tvScore.text = String.format(getString(R.string.score_), num)
        }
    }

    /**
     * 随机取一道未用的题目，并用随机水果替换 a、b、c
     */
    private fun initContent(): Boolean {
        // A round ends while one question is still left, so the last remaining entry in unusedList
        // is never shown and showWin is reached instead.
        if (unusedList.size == 1) {
            return false
        }
        val fruits = ArrayList<String>()
        fruits.addAll(fruitList)


        // Picks an index in [0, size) and removes that question, so it cannot come up again until
        // reset refills unusedList.
        val nextInt = Random.nextInt(0, unusedList.size)
        val questionsBean = unusedList[nextInt]
        right = questionsBean.right
        unusedList.removeAt(nextInt)

        list.clear()
        list.addAll(questionsBean.questions)
        // The question's get value ends the list, for example "x" becomes "x = ?" before the
        // letters are replaced.
        list.add(questionsBean.get + " = ?")


        // Each pick removes its symbol from the local copy, so a, b and c get three different
        // symbols. With eight symbols the indices come from 0..7, then 0..6, then 0..5.
        val indexA = Random.nextInt(0, fruits.size)
        val a = fruits[indexA]
        fruits.removeAt(indexA)
        val indexB = Random.nextInt(0, fruits.size)
        val b = fruits[indexB]
        fruits.removeAt(indexB)
        val indexC = Random.nextInt(0, fruits.size)
        val c = fruits[indexC]
        fruits.removeAt(indexC)

        fruits.removeAt(Random.nextInt(0, fruits.size))

        // Replaces every a, then b, then c in each row, so "a + a = b" shows the first symbol
        // twice and the second once. indexOf finds the row's position, and writing through
        // list[index] keeps the size unchanged, so the loop can go on.
        for (ele in list) {
            val index = list.indexOf(ele)
            list[index] = ele.replace("a", a).replace("b", b).replace("c", c)
        }
        adapter.notifyDataSetChanged()
        return true
    }

    override fun setListener() {

        // Starts a new round at any time without going through the dialog.
        clickView(binding.tvRestart).subscribe {
            reset()
        }

        clickView(binding.tvPrivacy).subscribe {
            WebviewUrlActivity.startWebView(
                mContext,
                getString(R.string.guide_agreement_url),
                getString(R.string.guide_agreement)
            )
        }

        clickView(binding.tvZan).subscribe {
            startActivity(MenuActivity::class.java)
        }

        // Tapping the visible spinning icon turns the music off, and tapping the other icon turns
        // it back on. setMusic then swaps which icon is visible.
        clickView(binding.imgMusicOpen).subscribe {
            isOpenMusic = false
            setMusic()
        }
        clickView(binding.imgMusicClose).subscribe {
            isOpenMusic = true
            setMusic()
        }
    }

    private fun setMusic() {
        // INVISIBLE rather than GONE keeps each icon's layout space, so the two toggles stay in
        // the same place.
        if (isOpenMusic) {
            mAnimator?.start()
            mMediaPlayer?.start()
            binding.imgMusicOpen.visibility = View.VISIBLE
            binding.imgMusicClose.visibility = View.INVISIBLE
        } else {
            binding.imgMusicOpen.visibility = View.INVISIBLE
            binding.imgMusicClose.visibility = View.VISIBLE
            mAnimator?.pause()
            mMediaPlayer?.pause()
        }
    }
}
