/*
 * Backs a withdrawal form: it reads the available amount from the launching intent, debounces tax
 * estimates while the user types, and submits the withdrawal. getCalculatedTax checks each input
 * change. It resets the view to zero for empty or below-one amounts and reports the cap when the
 * amount exceeds the available total. Otherwise it schedules a main-thread message one second
 * later that triggers the tax request. Each new input clears the earlier pending message, so only
 * the last stable value is sent.
 */
package net.ixronex.ui.promotion.presenter

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.dorverix.common.base.BasePresenter
import com.dorverix.common.util.removeNumPoint
import com.dorverix.http.HttpConfig
import net.ixronex.bean.BaseBean
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import retrofit2.Call

class TiXianPutPresenter : BasePresenter<TiXianPutView>() {

    /**
     * Parsed once from the intent, and a missing or unparsable value becomes 0. With 0, every
     * amount of 1 or more hits the cap.
     */
    private var allAmount = 0f

    private var call: Call<BaseBean<String>>? = null
    private var putCall: Call<BaseBean<Boolean>>? = null

    fun getParamsData(intent: Intent?) {
        val str = intent?.getStringExtra("allAmount")
        allAmount = str?.toFloatOrNull() ?: 0f
        view.setAllAmountData(str ?: "0")
    }

    fun getAllAmount(): String {
        return allAmount.toString().removeNumPoint("0")
    }


    fun getCalculatedTax(money: String){
        if (money.isEmpty()){
            handler.removeCallbacksAndMessages(null)
            view.setCalculatedTaxData("0")
            return
        }
        // Unparsable input counts as 0 and so resets the estimate like an empty field.
        val temp = money.toFloatOrNull() ?: 0f
        if (temp < 1f){
            handler.removeCallbacksAndMessages(null)

            view.setCalculatedTaxData("0")
            return
        }
        if (temp > allAmount) {
            view.setMaxAmountData(allAmount.toString().removeNumPoint())
            return
        }
        handler.removeCallbacksAndMessages(null)
        // E.g. typing 150 with 200 available queues 150f; another keystroke within the second
        // replaces it.
        val msg = handler.obtainMessage(1, temp)
        handler.sendMessageDelayed(msg, 1000)
    }


    // Requests the tax only once the input has stayed unchanged for a second
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val temp = msg.obj
            if (temp is Float) {
                // The Float is turned back into text for the request body.
                realGetCalculatedTax(temp.toString())
            }
        }
    }

    private fun realGetCalculatedTax(money: String){
        val map = mapOf("amount" to money)
        call = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getCalculatedTax(map)
        call?.enqueue(object : MyCallBack<String>(){
            override fun onSuccess(data: String?) {
                // A null reply or a failure shows a placeholder instead of a number.
                view.setCalculatedTaxData(data?.removeNumPoint("0") ?: "--")
            }

            override fun onError(code: Int, msg: String) {
                view.setCalculatedTaxData("--")
            }

        })
    }

    fun tiXian(amount: String, withdrawName: String, identityCard: String, bankName: String, bankCard: String, invoiceImg: MutableList<String>) {

        val map = mapOf(
            "amount" to amount,
            "withdrawName" to withdrawName,
            "identityCard" to identityCard,
            "bankName" to bankName,
            "bankCard" to bankCard,
            "invoiceImg" to invoiceImg
        )

        putCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).putTiXian(map)
        putCall?.enqueue(object : MyCallBack<Boolean>(){
            override fun onSuccess(data: Boolean?) {
                view.tiXianSuc()
            }

            override fun onError(code: Int, msg: String) {
            }
        })
    }


    /**
     * Only the pending delayed message and the tax request are cancelled here.
     */
    override fun onCleared() {
        handler.removeCallbacksAndMessages(null)
        call?.let {
            if (it.isCanceled) null else it
        }?.cancel()
    }

}
