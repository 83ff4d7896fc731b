/*
 * Shows an introduction screen for a game level, reading session and level data from the hosting
 * AnswerQuestionActivity. initView takes three bar widths from the arguments and hands them to the
 * activity's nextFragment when the start button is pressed, so the activity decides which screen
 * follows. It loads the entrance photo, falling back to the level photo, and shows the entrance
 * and provoke texts only when they are non-empty. The presenter is created already bound to this
 * fragment.
 */
package net.ixronex.ui.games.childfragment

import android.view.View

import com.bumptech.glide.Glide
import com.dorverix.common.base.BaseBindingFragment2
import com.dorverix.common.util.setViewVisibility
import com.dorverix.common.util.visibilityIf

import net.ixronex.databinding.FragmentGameIntroductionBinding
import net.ixronex.ui.games.AnswerQuestionActivity
import net.ixronex.ui.games.bean.UserAnswerBean
import net.ixronex.ui.games.presenter.GameFragmentPresenter
import net.ixronex.ui.games.presenter.GameFragmentView
import net.ixronex.ui.games.utils.SoundType
import net.ixronex.ui.games.utils.SoundUtils
import net.ixronex.ui.games.utils.setOnClickWithSound
import net.ixronex.ui.games.utils.VibratorUtils

class GameIntroductionFragment : BaseBindingFragment2<FragmentGameIntroductionBinding, GameFragmentView, GameFragmentPresenter>() ,GameFragmentView{

    /**
     * Binding happens inside apply, so the base class receives a presenter that already holds this
     * view.
     */
    override fun getPresenter()  = GameFragmentPresenter().apply { bindView(this@GameIntroductionFragment ) }

    override fun initView() {
        // getInt gives 0 for an absent key, so the -1 fallbacks below apply only when the fragment
        // has no arguments bundle at all.
        val enemyBloodBarWidth = arguments?.getInt("enemyBloodBarWidth")
        val myBloodBarWidth = arguments?.getInt("myBloodBarWidth")
        val recognitionProgressWidth = arguments?.getInt("recognitionProgressWidth")
        mBinding?.beginChallenge?.setOnClickWithSound {
            // The cast requires the host to be AnswerQuestionActivity and throws on any other
            // host, so the ?. after it never sees null.
            val activity =  mActivity as AnswerQuestionActivity
            activity?.nextFragment(enemyBloodBarWidth?:-1,myBloodBarWidth?:-1,recognitionProgressWidth?:-1)
        }
        mBinding?.imgGameExit?.setOnClickListener {
            // Unlike the start button, this click plays the sound and vibrates explicitly before
            // asking the activity for the exit dialog.
            SoundUtils.playSound(SoundType.COMMON_SOUND)
            VibratorUtils.openVibrator(mActivity)
            val activity =  mActivity as AnswerQuestionActivity
            activity?.showExitGameDialog()
        }
        val gameTrainingSessionList = (mActivity as AnswerQuestionActivity).gameTrainingSessionList
        val gameLevelInfoBean = (mActivity as AnswerQuestionActivity).gameLevelInfoBean
        val s = gameTrainingSessionList?.entrancePhoto
        // An entrance photo that is null or empty makes the level photo the one shown.
        var photo = if (s.isNullOrEmpty()) {
            gameLevelInfoBean?.photo
        } else {
            gameTrainingSessionList?.entrancePhoto
        }
        // The !! throws if the binding is not available when initView runs.
        Glide.with(this).load(photo.toString().trim()).into(mBinding?.imageBossBg!!)

        if ((!gameTrainingSessionList?.entranceContent.isNullOrEmpty() && gameTrainingSessionList?.entranceContent!!.length>0)){
            mBinding?.tvMyselfMessage?.visibilityIf(true)
            mBinding?.tvMyselfMessage?.text = gameTrainingSessionList?.entranceContent
        }else{
            // INVISIBLE keeps the message's space in the layout when there is no entrance text.
            mBinding?.tvMyselfMessage?.setViewVisibility(View.INVISIBLE)
        }

        if (!gameTrainingSessionList?.provokeContent.isNullOrEmpty() && gameTrainingSessionList?.provokeContent!!.length>0){
            mBinding?.textEntranceContent?.visibilityIf(true)
            mBinding?.textEntranceContent?.text =gameTrainingSessionList?.provokeContent
        }else{
            // The provoke text is hidden through visibilityIf(false), not set to INVISIBLE like
            // the message above.
            mBinding?.textEntranceContent?.visibilityIf(false)
        }


    }

    /**
     * Required by GameFragmentView; on this screen it does nothing.
     */
    override fun submitAnswer(data: UserAnswerBean) {

    }


}
