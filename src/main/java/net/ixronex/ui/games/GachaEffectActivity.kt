/*
 * Shows the result of one card draw. It reads a GameDrawCardBean from the launching intent, tints
 * the star-emit view's backlight by the card's quality and passes it the card image. When that
 * view reports that all its animations have finished, the share and close controls fade in, then
 * an owned-count label and either the decompose or the non-decompose container, chosen by count.
 * Share and decompose finish with RESULT_OK and a "gacha_result" extra of "1" or "2". The close
 * controls finish without setting any result.
 */
package net.ixronex.ui.games

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.gyf.immersionbar.ImmersionBar
import net.ixronex.R
import net.ixronex.ui.games.bean.GameDrawCardBean
import net.ixronex.ui.games.utils.setOnClickWithSound
import net.ixronex.ui.games.view.StarEmitView

class GachaEffectActivity : AppCompatActivity() {
    private lateinit var rootStarEmit: ConstraintLayout
    private lateinit var starEmitView: StarEmitView
    private lateinit var shareImg: ImageView
    private lateinit var shareBtn: TextView
    private lateinit var decomposeBtn: LinearLayout
    private lateinit var tvOnlyOne: TextView
    private lateinit var floatCloseBtn: ConstraintLayout
    private lateinit var imageDrawCardClose: ImageView
    private lateinit var notDecomposeBtn: LinearLayout
    private lateinit var decomposeText: TextView
    /**
     * Null when the "card_data" extra is absent. In that case no backlight colour is set, the
     * decompose text reads "null" and no count views appear.
     */
    var data: GameDrawCardBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
        setContentView(R.layout.activity_game_gacha_effect)
        initView()
        // Must run after initView, because the listener it installs uses views that initView
        // assigns to the lateinit fields.
        initAnimation()
        initListener()
    }

    fun initListener() {
        shareBtn.setOnClickWithSound {
            val intent = Intent()
            // The caller tells the two outcomes apart by this value: "1" for share and "2" for
            // decompose.
            intent.putExtra("gacha_result", "1")
            setResult(RESULT_OK, intent)
            finish()
            // Passing 0 for both animations removes the window transition, so the screen closes at
            // once.
            overridePendingTransition(0, 0)
        }
        decomposeBtn.setOnClickWithSound {
            val intent = Intent()
            intent.putExtra("gacha_result", "2")
            setResult(RESULT_OK, intent)
            finish()
            overridePendingTransition(0, 0)
        }
        // No setResult is called here, so the caller gets the default RESULT_CANCELED and no
        // "gacha_result" extra.
        floatCloseBtn.setOnClickWithSound{
            finish()
            overridePendingTransition(0, 0) //取消动画效果

        }
        imageDrawCardClose.setOnClickWithSound {
            finish()
            overridePendingTransition(0, 0) //取消动画效果

        }
    }

    fun initView() {
        data = intent.getParcelableExtra<GameDrawCardBean>("card_data")
        rootStarEmit = findViewById(R.id.rootStarEmit)
        starEmitView = findViewById(R.id.starEmitView)
        shareImg = findViewById(R.id.shareImg)
        shareBtn = findViewById(R.id.shareBtn)
        decomposeBtn = findViewById(R.id.decomposeBtn)
        notDecomposeBtn = findViewById(R.id.notDecomposeBtn)
        tvOnlyOne = findViewById(R.id.tvOnlyOne)
        floatCloseBtn = findViewById(R.id.floatCloseBtn)
        imageDrawCardClose = findViewById(R.id.imageDrawCardClose)
        decomposeText = findViewById(R.id.decomposeText)
        // Each quality from 1 to 5 gets a pair: an opaque colour and the same RGB with alpha 00,
        // which is fully transparent. A null or unlisted quality, such as 6, leaves the view's
        // default backlight.
        when (data?.quality) {
            1 -> starEmitView.setBacklightColor(
                Color.parseColor("#D4D4D4"),
                Color.parseColor("#00D4D4D4")
            )

            2 -> starEmitView.setBacklightColor(
                Color.parseColor("#48874F"),
                Color.parseColor("#0048874F")
            )

            3 -> starEmitView.setBacklightColor(
                Color.parseColor("#2898D9"),
                Color.parseColor("#002898D9")
            )

            4 -> starEmitView.setBacklightColor(
                Color.parseColor("#946DA3"),
                Color.parseColor("#00946DA3")
            )

            5 -> starEmitView.setBacklightColor(
                Color.parseColor("#C79245"),
                Color.parseColor("#00C79245")
            )
        }
        // If data is null, string interpolation inserts the text "null" for the reward.
        decomposeText.text = "分解一张卡，获得${data?.fragmentReward}x"
        starEmitView.setResultImageUrl(data?.imageUrl)
    }

    fun initAnimation() {
        starEmitView.setOnAnimationEndListener(object : StarEmitView.OnAnimationEndListener {
            override fun onAllAnimationFinished() {
                showViewAnimation(shareBtn)
                showViewAnimation(imageDrawCardClose)
                // A null count skips the whole block, so the label and both button containers keep
                // their layout visibility.
                data?.count?.let {
                    val count = it
                    // 显示文本视图
                    tvOnlyOne.visibility = View.VISIBLE

                    tvOnlyOne.text = "拥有${count}张"
                    showViewAnimation(tvOnlyOne)

                    // 显示或隐藏按钮container
                    if (count.toInt() > 1) {
                        // This branch runs only when the count, converted to Int, is above 1. For
                        // example, 3 owned cards shows the decompose option. A count of 1 or less
                        // shows notDecomposeBtn instead.
                        decomposeBtn.visibility = View.VISIBLE
                        notDecomposeBtn.visibility = View.GONE
                        showViewAnimation(decomposeBtn)
                    } else {
                        decomposeBtn.visibility = View.GONE
                        notDecomposeBtn.visibility = View.VISIBLE
                        showViewAnimation(notDecomposeBtn)
                    }
                }
            }
        })
    }

    /**
     * Resets alpha to 0 and scale to 0.8 before animating, so every call starts from the same
     * state. The view is made VISIBLE first so that the 500 ms fade and scale to full size can be
     * seen.
     */
    fun showViewAnimation(view: View) {
        view.alpha = 0f
        view.scaleX = 0.8f
        view.scaleY = 0.8f
        view.visibility = View.VISIBLE
        view.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(500)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    // 可以在这里添加动画结束的回调
                }
            })
            .start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any animator still running on these two views when the activity is destroyed.
        shareImg.animate().cancel()
        rootStarEmit.animate().cancel()
    }
}
