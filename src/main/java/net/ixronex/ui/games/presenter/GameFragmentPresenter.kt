/*
 * Submits a quiz answer for a game level and builds JSON strings that pair a question's
 * rightAnswer entries with option ids. submitAnswer posts three ids and the selected answer, then
 * passes a non-null UserAnswerBean to the view, and errors are ignored. The two addSIdToJson
 * overloads write id, v and s_id for each pair. They return an empty string when the question is
 * null or building throws.
 */
package net.ixronex.ui.games.presenter

import android.util.Log
import com.dorverix.common.base.BasePresenter
import com.dorverix.http.HttpConfig
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.games.bean.LevelQuestionBean
import net.ixronex.ui.games.bean.OptionBean
import net.ixronex.ui.games.bean.UserAnswerBean
import org.json.JSONArray
import org.json.JSONObject

class GameFragmentPresenter : BasePresenter<GameFragmentView>() {

    fun submitAnswer(gameLevelId: Int, gameLevelQuestionId: Int, selectedAnswer: String, userGameRecordId: Int) {
        val map = mapOf(
                "gameLevelId" to gameLevelId,
                "gameLevelQuestionId" to gameLevelQuestionId,
                "selectedAnswer" to selectedAnswer,
                "userGameRecordId" to userGameRecordId
        )
        val call = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).submitAnswer(map)
        call.enqueue(object : MyCallBack<UserAnswerBean>(true) {

            override fun onSuccess(data: UserAnswerBean?) {
                data?.let {
                    view.submitAnswer(it)
                }
            }

            override fun onError(code: Int, msg: String) {
            }
        })

    }

    override fun onCleared() {

    }

    fun addSIdToJson(levelQuestionBean: LevelQuestionBean?, rightPosition: Int): String {
        if (levelQuestionBean != null) {
            try {
                val jsonArray = JSONArray()
                // Every object gets the same s_id. With two rightAnswer entries and rightPosition
                // 1, both carry the id of answerOption[1].
                levelQuestionBean.rightAnswer.forEach {
                    val jsonObject = JSONObject()
                    jsonObject.put("id", it.id)
                    jsonObject.put("v", it.v)
                    // An out-of-range rightPosition throws inside the try, so the method ends up
                    // returning an empty string.
                    jsonObject.put("s_id", levelQuestionBean.answerOption[rightPosition].id)
                    jsonArray.put(jsonObject)
                }
                Log.i("dev","jsonArray${jsonArray}")
                return jsonArray.toString()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ""
    }

    fun addSIdToJson(levelQuestionBean: LevelQuestionBean?, rightOption: Set<OptionBean>): String {
        try {                 Log.i("dev","rightOption${rightOption}")
            if (levelQuestionBean != null) {
                val jsonArray = JSONArray()
                // Pairs the nth option in the set's iteration order with rightAnswer[n]. Two
                // options against three answers yield two objects, while three options against two
                // answers throw, so the caller gets an empty string; an empty set gives "[]".
                rightOption.forEachIndexed { index, bean ->
                    val jsonObject = JSONObject()
                    jsonObject.put("id", levelQuestionBean.rightAnswer[index].id)
                    jsonObject.put("v", levelQuestionBean.rightAnswer[index].v)
                    jsonObject.put("s_id", bean.id)
                    jsonArray.put(jsonObject)
                }
                Log.i("dev","jsonArray${jsonArray}")
                return jsonArray.toString()

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
}
