/*
 * Drives a course player screen: it reads the course and catalogue ids from an Intent, then
 * enqueues independent Retrofit calls for the playable media, the catalogue page, the position
 * map, the quiz, the last-watched record, the course detail and the service-teacher state, and
 * pushes each result to VideoView as it arrives. Fields act as shared state: itemList and
 * selectPosition drive previous/next switching, locateMap, goodBean and upPlayId are cached so
 * later switches skip those requests, and playType decides between video and audio when new media
 * arrives. setIntent must run before getStartData, because the requests read keChengId and muLuId.
 * playEnd runs a step chain of points, quiz, level or medal dialog, then auto-advance, and
 * onCleared cancels stored calls and pending handler messages.
 */
package net.ixronex.ui.video.presenter

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message

import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BasePresenter
import com.dorverix.common.manager.ActivityManager
import com.dorverix.http.HttpConfig

import java.security.KeyPair

import net.ixronex.R
import net.ixronex.bean.BaseBean
import net.ixronex.bean.DataBean
import net.ixronex.bean.GoodBean
import net.ixronex.bean.PageListData
import net.ixronex.bean.ShareBean
import net.ixronex.event.EventIds
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.detail.bean.UpPlayBean
import net.ixronex.ui.video.bean.AddLevelBean
import net.ixronex.ui.video.bean.QuizInfoBean
import net.ixronex.ui.video.bean.ServiceTeacherBean
import net.ixronex.ui.video.bean.VideoCatalogueItemBean
import net.ixronex.ui.video.bean.VideoInfoBean
import net.ixronex.ui.video.bean.VideoTotalBean
import net.ixronex.ui.video.contorller.PlayingController
import net.ixronex.util.AddLogUtil
import net.ixronex.util.CryptoHelper
import net.ixronex.util.DataUtil
import net.ixronex.util.EventHelper
import net.ixronex.util.showDebugLog
import net.ixronex.util.showLoginDialog

import retrofit2.Call

class VideoPresenter : BasePresenter<VideoView>() {
    /**
     * Current catalogue entry, replaced by selectStartData; reading it before setIntent throws
     * UninitializedPropertyAccessException.
     */
    lateinit var muLuId: String //目录id
        private set
    /**
     * Set once in setIntent and used by the position map, detail, last-watched, level and share
     * requests.
     */
    lateinit var keChengId: String //课程id
        private set
    private var parentId: String? = null
    /**
     * Last media payload accepted by getData; while null, switchAudio and switchVideo only show a
     * toast.
     */
    private var videoBean: VideoInfoBean? = null
    /**
     * Kept so onCleared can cancel it and so getData's callback can drop responses from requests
     * that a newer one replaced.
     */
    private var videoCall: Call<BaseBean<VideoInfoBean>>? = null

    private var totalCount = 0 //总数
    /**
     * getListData treats a value of 1 as the first entry of the course and a value equal to
     * totalCount as the last.
     */
    private var locateMap: Map<String, Int>? = null //对应目录的顺序数
    private var totalCall: Call<BaseBean<VideoTotalBean>>? = null //总数，定位，顺序
    private var listCall: Call<BaseBean<PageListData<VideoCatalogueItemBean>>>? = null

    var goodBean: GoodBean? = null
    private var infoCall: Call<BaseBean<GoodBean>>? = null //课程信息，服务

    /**
     * Replaced wholesale by each catalogue-page response; selectPosition indexes into it and is -1
     * when muLuId is not in the page.
     */
    val itemList: MutableList<VideoCatalogueItemBean> = ArrayList()
    private var selectPosition = -1

    //播放结束问题部分
    private var currentQuizBean: QuizInfoBean? = null //播放结束的题目数据
    private var quizCall: Call<BaseBean<QuizInfoBean>>? = null
    /**
     * Set by playEnd for logged-in users and cleared only when the level/medal flow or step 2
     * auto-advances.
     */
    var isPlayEnd = false //播放完继续的时候需要判断，播放结束了自动播放
        private set

    //第一次开始播放的时候弹出无权限提示
    private var isFirstStart = true
    /**
     * Both getListData (what 1) and getInfoData (what 2) post here, and the message content is
     * ignored. Whichever response arrives second finds goodBean and itemList both present, so the
     * check runs once both are loaded, in either order. isFirstStart is cleared only when a locked
     * entry actually shows the dialog, so an accessible first entry leaves later checks armed.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (goodBean != null && itemList.size > 0 && selectPosition != -1) {
                val videoCatalogueItemBean = itemList[selectPosition]
                // An entry is locked when neither permissionFlag nor isFree equals 1.
                if (videoCatalogueItemBean.permissionFlag != 1 && videoCatalogueItemBean.isFree != 1) {
                    if (isFirstStart) {
                        view.showNoPermissionDialog(goodBean)
                        isFirstStart = false
                    }
                }
            }
        }
    }

    /**
     * Generated once per presenter; the public half goes out Base64-encoded with each media
     * request, and the private half decrypts the cast response in videoClingUrl.
     */
    val keyPair: KeyPair // 全局密钥对

    init {
        keyPair = CryptoHelper.generateRSAKeyPair() // 初始化密钥对
    }

    /**
     * Encrypted string from getVideoFileCopy, kept as-is and decrypted only when videoClingUrl is
     * read.
     */
    private var videoBeanCopy: String? = null
    private var videoCallCopy: Call<BaseBean<String>>? = null

    /**
     * Missing extras become empty strings, so both lateinit ids are initialized after this call;
     * empty ids are only logged, and later requests still go out with them.
     */
    fun setIntent(intent: Intent) {
        keChengId = intent.getStringExtra("curriculumId") ?: ""
        muLuId = intent.getStringExtra("curriculumCatalogueId") ?: ""
        parentId = intent.getStringExtra("parentId")
        if (keChengId.isEmpty()) {
            showDebugLog("传参课程id为空")
        }
        if (muLuId.isEmpty()) {
            showDebugLog("传参目录id为空")
        }
    }

    /**
     * All seven requests are enqueued together, and nothing orders their callbacks;
     * getServiceTeacher runs only here, not on later switches.
     */
    fun getStartData() {
        getData()
        getListData()
        getTotalData()
        getQuestionData()
        getSeeRecord()
        getInfoData()
        getServiceTeacher()
    }

    /**
     * Moves one step inside the loaded page only. With selectPosition 0 and isBefore true,
     * nextIndex is -1 and the method stops with a log; with selectPosition -1 and forward,
     * nextIndex is 0.
     */
    fun switchItem(isBefore: Boolean) {
        var nextIndex = if (isBefore) selectPosition - 1 else selectPosition + 1
        if (nextIndex < 0 || nextIndex >= itemList.size) {
            showDebugLog("没有下一个或上一个目录了")
            return
        }

        clickItem(nextIndex)
    }

    /**
     * position must be a valid itemList index. Locked entries open the no-permission dialog for
     * logged-in users, passing goodBean even if it is still null, and the login dialog for guests
     * when a current activity exists.
     */
    fun clickItem(position: Int) {
        val catalogueBean = itemList[position]
        if (catalogueBean.permissionFlag == 1 || catalogueBean.isFree == 1) {
            val id = catalogueBean.id
            selectStartData(id ?: "")
        } else {
            if (DataUtil.isLogin()) {
                view.showNoPermissionDialog(goodBean)
            } else {
                val activity = ActivityManager.getInstance().currentBaseActivity
                if (activity != null) showLoginDialog(activity)
            }
        }
    }

    /**
     * Progress is saved before muLuId is reassigned, so saveWatch still sends the old entry's id;
     * swapping these steps would credit progress to the new entry. Cached requests (total, detail,
     * last-watched) return early here.
     */
    fun selectStartData(id: String) {
        if (id.isEmpty()) {
            showDebugLog("id为空")
            return
        }
        if (muLuId == id) {
            return
        }

        //记录当前进度
        val playTime = view.getPlayTime()
        // -1 from getPlayTime means there is no position to record.
        if (playTime != -1) {
            //记录播放记录
            saveWatch(2, playTime)
        }

        muLuId = id
        getData()
        getListData()
        getTotalData()
        getQuestionData()
        getSeeRecord()
        getInfoData()
    }

    /**
     * 切换为音频播放，watchTime 不为空时更新播放时长
     */
    fun switchAudio(watchTime: Int? = null) {
        videoBean?.let {
            // Remembered so the next getData response keeps audio mode unless that media forces
            // video.
            this.playType = 1

            //记录播放时长
            if (watchTime != null) {
                it.watchTime = watchTime
            }

            // The controller flag is set before the view receives the media.
            PlayingController.getInstance().setIsAudio(true)
            view.setAudioPlay(keChengId, muLuId, it)
        } ?: ToastUtils.show("数据为空")
    }

    fun switchVideo(watchTime: Int? = null) {
        videoBean?.let {
            this.playType = 0

            //记录播放时长
            if (watchTime != null) {
                it.watchTime = watchTime
            }

            PlayingController.getInstance().setIsAudio(false)
            view.setVideoPlay(it)
        } ?: ToastUtils.show("数据为空")
    }

    fun getAllListParams() {
        // upPlayId is null until getSeeRecord succeeds, so the dialog may receive an empty id.
        view.showLookAllDialog(keChengId, muLuId, upPlayId ?: "", goodBean)
    }

    /**
     * 播放数据,包括视频和音频
     */
    private fun getData() {
        // An empty id is only logged; the request is still sent.
        if (muLuId.isEmpty()) AddLogUtil.addVideoThrowableLog("目录id缺失", "视频播放详情接口")

        // 导出公钥为 Base64 编码的字符串
        var publicKeyBase64 = CryptoHelper.exportPublicKeyToBase64(keyPair.public)
        videoCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getVideoFile(muLuId, null, publicKeyBase64)
        // Captures this request so the callback can compare it with the newest videoCall.
        val call = videoCall
        videoCall?.enqueue(object : MyCallBack<VideoInfoBean>() {
            override fun onSuccess(data: VideoInfoBean?) {
                // Only the latest request may replace the media.
                if (call !== videoCall) return
                data?.let {
                    videoBean = it
                    view.setData(it)
                    // In video mode, videoType 2 switches to audio and anything else stays video.
                    // In audio mode, videoType 1 switches to video and anything else stays audio.
                    if (playType == 0) {
                        if (it.videoType == 2) {
                            switchAudio()
                        } else {
                            switchVideo()
                        }
                    } else {
                        if (it.videoType == 1) {
                            switchVideo()
                        } else {
                            switchAudio()
                        }
                    }
                }
            }

            override fun onError(code: Int, msg: String) {}
        })
    }

    /**
     * 投屏播放数据
     */
    fun getVideoFileCopy() {
        // 导出公钥为 Base64 编码的字符串
        var publicKeyBase64 = CryptoHelper.exportPublicKeyToBase64(keyPair.public)
        // Separate cast request sent with the same public key; the response string is stored still
        // encrypted, and view.playCling is expected to read it through videoClingUrl.
        videoCallCopy = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getVideoFileCopy(muLuId, null, publicKeyBase64)
        videoCallCopy?.enqueue(object : MyCallBack<String>() {
            override fun onSuccess(data: String?) {
                data?.let {
                    videoBeanCopy = it
                    view.playCling()
                }
            }

            override fun onError(code: Int, msg: String) {}
        })
    }

    private fun getQuestionData() {
        // The previous quiz request is cancelled so a slower answer for an earlier entry cannot
        // overwrite the current quiz.
        quizCall?.cancel()
        quizCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getQuizInfo(muLuId)
        quizCall?.enqueue(object : MyCallBack<QuizInfoBean>(false, false) {
            override fun onSuccess(data: QuizInfoBean?) {
                // A null result is stored too, which clears the quiz for this entry.
                currentQuizBean = data
                view.setQuizTag(data)
            }

            override fun onError(code: Int, msg: String) {}
        })
    }

    /**
     * Reuses the loaded page when possible. A middle entry is just reselected. The first entry
     * skips the request only if it is the course's first (locate value 1), and the last only if
     * its value equals totalCount. Example: totalCount 40, page holding entries 21–30, switch to
     * 30: value 30 is not 40, so a new page is fetched. Without locateMap, both edge checks fail
     * and the request is sent.
     */
    fun getListData() {
        var listPosition = -1
        for (index in itemList.indices) {
            val itemBean = itemList[index]
            if (itemBean.id == muLuId) {
                listPosition = index
                break
            }
        }
        if (listPosition != -1) {
            if (listPosition == 0) {
                selectPosition = 0
                view.showListView(itemList, selectPosition)
                if (locateMap?.get(muLuId) == 1) return
            } else if (listPosition == itemList.size - 1) {
                selectPosition = listPosition
                view.showListView(itemList, selectPosition)
                var currentIndex = locateMap?.get(muLuId) ?: -1
                if (currentIndex == totalCount) return
            } else {
                selectPosition = listPosition
                view.showListView(itemList, selectPosition)
                return
            }
        }

        // selectPosition becomes -1 if the response does not contain muLuId.
        listCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getVideoCatalogueList(muLuId)
        listCall?.enqueue(object : MyCallBack<PageListData<VideoCatalogueItemBean>>() {
            override fun onSuccess(data: PageListData<VideoCatalogueItemBean>?) {
                data?.let {
                    val list = it.list
                    list?.let { l ->
                        itemList.clear()
                        itemList.addAll(l)
                        var playPosition = -1
                        for (index in itemList.indices) {
                            val itemBean = itemList[index]
                            if (itemBean.id == muLuId) {
                                playPosition = index
                                break
                            }
                        }
                        selectPosition = playPosition
                        view.showListView(itemList, selectPosition)

                        // Asks the handler to run the first-start permission check.
                        if (isFirstStart) handler.sendEmptyMessage(1)
                    }
                }
            }

            override fun onError(code: Int, msg: String) {}
        })
    }

    private fun getTotalData() {
        // Once locateMap is loaded it is reused for the whole course; an id missing from the map
        // shows position 0.
        locateMap?.let {
            view.setTotalData(totalCount, it[muLuId] ?: 0)
            return
        }

        totalCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getLocateList(keChengId)
        totalCall?.enqueue(object : MyCallBack<VideoTotalBean>(false, false) {
            override fun onSuccess(data: VideoTotalBean?) {
                data?.let {
                    totalCount = it.totalCount
                    locateMap = it.list

                    view.setTotalData(totalCount, locateMap?.get(muLuId) ?: 0)
                }
            }

            override fun onError(code: Int, msg: String) {}
        })
    }

    /**
     * The red point is hidden only when isAddServiceTeacher is 1; guests and null responses always
     * show it.
     */
    private fun getServiceTeacher() {
        if (!DataUtil.isLogin()) {
            view.showRedPoint(true)
            return
        }
        HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getServiceTeacher().enqueue(object : MyCallBack<ServiceTeacherBean>() {
            override fun onError(code: Int, msg: String) {}
            override fun onSuccess(data: ServiceTeacherBean?) {
                if (data == null) {
                    view.showRedPoint(true)
                } else {
                    if (data.isAddServiceTeacher == 1) {
                        view.showRedPoint(false)
                    } else {
                        view.showRedPoint(true)
                    }
                }
            }
        })
    }

    private fun getInfoData() {
        // Course detail is fetched once per presenter, because keChengId never changes after
        // setIntent.
        if (goodBean != null) return
        infoCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getDetail(keChengId)
        infoCall?.enqueue(object : MyCallBack<GoodBean>(false, false) {
            override fun onSuccess(data: GoodBean?) {
                data?.let {
                    goodBean = it
                    view.showCustomerService(it.isCustomerService == 1)

                    view.setAudioData(it)

                    //是否是第一次加载
                    if (isFirstStart) handler.sendEmptyMessage(2)
                }
            }

            override fun onError(code: Int, msg: String) {}
        })
    }

    //获取上一次播放记录
    private var upPlayId: String? = null //最后一次看的记录
    private var seeCall: Call<BaseBean<UpPlayBean>>? = null
    private fun getSeeRecord() {
        if (upPlayId != null) return
        seeCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getSeeRecord(keChengId)
        seeCall?.enqueue(object : MyCallBack<UpPlayBean>(false, false) {
            override fun onSuccess(data: UpPlayBean?) {
                data?.let {
                    upPlayId = it.curriculumCatalogueId ?: ""
                    view.setUpPlayId(upPlayId ?: "")
                }
            }

            override fun onError(code: Int, msg: String) {}
        })
    }

    // 获取投屏播放链接
    val videoClingUrl: String get() {
        var url = ""
        try {
            videoBeanCopy?.let {
                // 获取私钥
                val privateKey = keyPair.private
                // 解密
                url = CryptoHelper.decryptContent(it, privateKey) ?: ""
            }
        } catch (e: Exception) {

        }

        return url
    }

    /**
     * Returns a description of the file id and its sign, not a playable address, and an empty
     * string before media loads.
     */
    val videoUrl: String get() {
        videoBean?.let {
            return "{videoFileId = ${it.videoFileId}, videoFileIdSign = ${it.videoFileIdSign}}"
        }
        return ""
    }

    /**
     * Same fields as videoUrl plus both ids, for record keeping; empty before media loads.
     */
    fun getRecordData(): String {
        videoBean?.let {
            return "curriculumId = $keChengId, curriculumCatalogueId = $muLuId, videoFileId = ${it.videoFileId}, videoFileIdSign = ${it.videoFileIdSign}"
        }
        return ""
    }

    var playType = 0      //0 视频 1 音频
        private set
    /**
     * While casting, playEnd shows no quiz, level or medal dialog.
     */
    private var isClingPlay = false //是否在投屏
    fun switchCling(isClingPlay: Boolean) {
        this.isClingPlay = isClingPlay
    }

    /**
     * Guests skip everything and auto-advance at once. Step 0 awards points, then shows the quiz
     * and stops when isAnswer is 2 in video mode while not casting, otherwise falls through to
     * step 1. Step 1 requests a level update and shows the medal dialog first, the level dialog
     * second, or else clears isPlayEnd and advances asynchronously unless isEndPlayCurrentMuLu is
     * set. Step 2 advances synchronously. Any other step only sets isPlayEnd.
     */
    fun playEnd(step: Int, isEndPlayCurrentMuLu: Boolean = false) {
        if (!DataUtil.isLogin()) {
            //自动播放下一个目录
            switchItem(false)
            return
        }

        isPlayEnd = true

        var flag = step
        if (flag == 0) {
            addIntegral()

            //播放结束判断有没有选择题
            val quizBean = currentQuizBean
            if (quizBean != null && quizBean.isAnswer == 2 && playType == 0 && !isClingPlay) {
                view.showQuizDialog(keChengId, muLuId)
                return
            } else {
                flag = 1
            }
        }

        if (flag == 1) {
            //整个播放结束判断有没有等级
            HttpConfig.getHttpImpl(HttpRequestUrl::class.java).addLevel(mapOf("curriculumId" to keChengId))
                    .enqueue(object : MyCallBack<AddLevelBean>() {
                        override fun onError(code: Int, msg: String) {}
                        override fun onSuccess(data: AddLevelBean?) {
                            data?.let {
                                DataUtil.saveUserLevel(it.level)

                                //等级和勋章弹框
                                if (it.isMedal == 1 && playType == 0 && !isClingPlay) {
                                    view.showMedalDialog(it)
                                } else if (it.isHasLevel == 1 && playType == 0 && !isClingPlay) {
                                    view.showLevelDialog(it)
                                } else {
                                    isPlayEnd = false
                                    //自动播放下一个目录
                                    if (!isEndPlayCurrentMuLu) switchItem(false)
                                }
                            }
                        }
                    })
        }

        //等级和勋章弹框的状态操作,关闭勋章或者等级自动播放
        if (flag == 2) {
            isPlayEnd = false

            //自动播放下一个目录
            switchItem(false)
        }
    }

    //完成积分
    private fun addIntegral() {
        // Sends the media's full playTime as watchTime, or "0" when it is unknown; USER_NOTIFY is
        // posted only when the returned integral list is non-empty.
        val params = mapOf(
                "curriculumCatalogueId" to muLuId,
                "watchTime" to (videoBean?.playTime?.toString() ?: "0"),
                "isShareWatch" to "2" //2不是分享
        )
        HttpConfig.getHttpImpl(HttpRequestUrl::class.java).addIntegral(params)
                .enqueue(object : MyCallBack<DataBean>() {
                    override fun onError(code: Int, msg: String) {}
                    override fun onSuccess(data: DataBean?) {
                        data?.let {
                            if (it.integral != null && it.integral!!.size > 0) {
                                EventHelper.post(EventIds.USER_NOTIFY)
                            }
                        }
                    }
                })
    }

    //保存记录, 1 统计 2 播放记录 其他 播放结束
    fun saveWatch(type: Int, watchTime: Int) {
        if (!DataUtil.isLogin()) return

        if (muLuId.isEmpty()) AddLogUtil.addVideoThrowableLog("目录id缺失", "视频保存记录接口，type:$type, watchTime:$watchTime")

        val toUpTime = if (type == 3 && videoBean != null) {
            videoBean?.playTime.toString()
        } else {
            watchTime.toString()
        }

        val params = mapOf(
                "curriculumCatalogueId" to muLuId,
                "watchTime" to toUpTime,
        )

        // 1 and 2 pick their endpoints, and every other type goes to saveWatchEnd.
        val call = when (type) {
            1 -> {
                //视频统计
                HttpConfig.getHttpImpl(HttpRequestUrl::class.java).saveWatchLog(params)
            }

            2 -> {
                //记录播放进度
                HttpConfig.getHttpImpl(HttpRequestUrl::class.java).saveWatchRecord(params)
            }

            else -> {
                HttpConfig.getHttpImpl(HttpRequestUrl::class.java).saveWatchEnd(params)
            }
        }
        call.enqueue(object : MyCallBack<DataBean>(false, false) {
            override fun onError(code: Int, msg: String) {}
            override fun onSuccess(data: DataBean?) {}
        })
    }

    /**
     * Toggles from the current isCollect value and updates the bean only after the server answers;
     * does nothing before media loads.
     */
    fun favClick() {
        videoBean?.let {
            val params = mapOf("curriculumCatalogueId" to muLuId)
            if (it.isCollect == 1) {
                HttpConfig.getHttpImpl(HttpRequestUrl::class.java).removeFav((params)).enqueue(
                        object : MyCallBack<Boolean>(true) {
                            override fun onError(code: Int, msg: String) {}
                            override fun onSuccess(data: Boolean?) {
                                it.isCollect = 0
                                view.setFavState(it)
                            }
                        })
            } else {
                HttpConfig.getHttpImpl(HttpRequestUrl::class.java).addFav((params)).enqueue(
                        object : MyCallBack<Boolean>(true) {
                            override fun onError(code: Int, msg: String) {}
                            override fun onSuccess(data: Boolean?) {
                                it.isCollect = 1
                                view.setFavState(it)
                            }
                        })
            }
        }
    }

    fun clickShare() {
        if (!DataUtil.isLogin()) {
            val activity = ActivityManager.getInstance().currentBaseActivity
            if (activity != null) showLoginDialog(activity)
            return
        }

        // The user's id is sent as the icode parameter.
        val icode = DataUtil.getUserData().id
        HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getShareData(keChengId, muLuId, "icode=$icode")
                .enqueue(object : MyCallBack<ShareBean>(true) {
                    override fun onError(code: Int, msg: String) {}

                    override fun onSuccess(data: ShareBean?) {
                        val s = data?.localShare
                        if (s != null) {
                            view.showShareDialog(s)
                        } else {
                            // A response without localShare shows a toast instead of the dialog.
                            ToastUtils.show(R.string.net_back_null_tip)
                        }
                    }
                })
    }

    /**
     * Empty until the course detail has loaded.
     */
    val customerService: String get() {
        val s = goodBean?.customerService
        return s ?: ""
    }

    /**
     * Cancels only the calls held in fields; fire-and-forget requests such as level, points,
     * watch, favourite and share are not cancelled. Removing handler messages stops a pending
     * permission check from reaching the cleared view.
     */
    public override fun onCleared() {
        if (videoCall?.isCanceled == false) videoCall?.cancel()
        if (quizCall?.isCanceled == false) quizCall?.cancel()
        if (totalCall?.isCanceled == false) totalCall?.cancel()
        if (listCall?.isCanceled == false) listCall?.cancel()
        if (infoCall?.isCanceled == false) infoCall?.cancel()
        if (seeCall?.isCanceled == false) seeCall?.cancel()
        if (videoCallCopy?.isCanceled == false) videoCallCopy?.cancel()
        handler.removeCallbacksAndMessages(null)
    }
}
