/*
 * Asks the player to confirm leaving a game: the continue image only dismisses, while the exit
 * text calls the inherited onConfirmCallBack with an empty string and then dismisses.
 */
package net.ixronex.ui.games.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorverix.common.base.BaseDialog
import net.ixronex.R

class ExitGameDialog : BaseDialog() {
    override fun getContentView(): Int {
        return R.layout.dialog_exit_game
    }

    override fun initView(view: View) {
        val imgGoOn = view.findViewById<ImageView>(R.id.imgGameGoOn)
        val tvExit = view.findViewById<TextView>(R.id.tvGameExit)
        imgGoOn.setOnClickListener {
            dismiss()
        }
        tvExit.setOnClickListener {
            onConfirmCallBack?.onConfirm("")
            dismiss()
        }
    }
}
