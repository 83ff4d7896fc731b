/*
 * Hosts the game screen by placing GameFragment, tagged "game1", in the container view. An
 * instance the fragment manager already holds is reused, so a second one is never added. The
 * presenter callbacks in this activity do nothing.
 */
package net.ixronex.ui.games

import android.os.Bundle

import com.gyf.immersionbar.ImmersionBar
import com.dorverix.common.base.BaseBindingActivity2

import net.ixronex.R
import net.ixronex.databinding.ActivityGameBinding
import net.ixronex.ui.games.bean.BookList
import net.ixronex.ui.games.bean.GameInstanceListBean
import net.ixronex.ui.games.bean.GameLevelInfoBean
import net.ixronex.ui.games.bean.GameLevelListBean
import net.ixronex.ui.games.bean.GamePlayerInfoBean
import net.ixronex.ui.games.presenter.GamePresenter
import net.ixronex.ui.games.presenter.GameView

class GameActivity : BaseBindingActivity2<ActivityGameBinding, GameView, GamePresenter>(),
    GameView {
    override fun getPresenter(): GamePresenter {
        return GamePresenter()
    }

    override fun onCreateInit(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
        super.onCreateInit(savedInstanceState)
    }

    override fun initView() {
        val fragmentManager = supportFragmentManager
        // A single transaction either shows the tagged fragment or adds a new one, then commits.
        // Without the tag lookup, a recreated activity would stack a second GameFragment over the
        // one the fragment manager restored.
        val transaction = fragmentManager.beginTransaction()
        // 已有则显示，否则添加
        fragmentManager.findFragmentByTag("game1")?.let { transaction.show(it) }
            ?: transaction.add(
                R.id.container,
                GameFragment(),
                "game1"
            )

        transaction.commit()
    }

    /**
     * Each GameView callback from here on has an empty body, so results the presenter delivers to
     * this activity leave the screen unchanged.
     */
    override fun updateDrawCardBookList(drawCardBookList: List<BookList>) {

    }

    override fun updateGameInstanceList(gameInstanceList: MutableList<GameInstanceListBean>) {

    }

    override fun sharedStrength() {

    }

    override fun upDataGameLevelList(gameLevelList: List<GameLevelListBean>) {

    }

    override fun upDataPlayerInfo(playerInfo: GamePlayerInfoBean) {

    }

    override fun updateGameLevelInfo(gameLevelInfo: GameLevelInfoBean) {

    }

    override fun updateGameLevelInfoError(code: Int, msg: String) {

    }
}
