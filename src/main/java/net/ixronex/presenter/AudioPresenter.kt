/*
 * Drives an audio player screen for one catalogue entry of a course: it holds the course id, the
 * current entry id, the cached catalogue list and a per-entry progress map, and pushes image,
 * title and description into an AudioView. create must run first, since both ids are lateinit; it
 * seeds state and starts the list, progress and detail requests. selectStartData and switchItem
 * move to another entry: they first report the current playback position, then fetch the new audio
 * file and start it through AudioManager. All requests run asynchronously via enqueue, and only
 * the audio-file callback checks that it still belongs to the latest request.
 */
package net.ixronex.presenter

import com.dorverix.common.base.BasePresenter
import com.dorverix.common.manager.ActivityManager
import com.dorverix.http.HttpConfig
import java.security.KeyPair
import net.ixronex.bean.BaseBean
import net.ixronex.bean.DataBean
import net.ixronex.bean.GoodBean
import net.ixronex.bean.PageListData
import net.ixronex.manager.AudioManager
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.video.bean.VideoCatalogueItemBean
import net.ixronex.ui.video.bean.VideoInfoBean
import net.ixronex.ui.video.bean.VideoTotalBean
import net.ixronex.util.AddLogUtil
import net.ixronex.util.CryptoHelper
import net.ixronex.util.DataUtil
import net.ixronex.util.showDebugLog
import net.ixronex.util.showLoginDialog
import retrofit2.Call

class AudioPresenter: BasePresenter<AudioView>() {
    private lateinit var mKeChengId: String
    private lateinit var mMuLuId: String
    private var mVideoBean: VideoInfoBean? = null
    private var mGoodBean: GoodBean? = null
    /**
     * Index of the current entry in itemList; it stays -1 until the list is loaded or while the
     * entry is not found there.
     */
    private var selectPosition = -1
    private val itemList = mutableListOf<VideoCatalogueItemBean>()
    private var totalCount = 0
    /**
     * Progress values keyed by entry id from the locate-list request; once set, getTotalData sends
     * no further requests.
     */
    private var locateMap: Map<String, Int>? = null

    private var videoCall: Call<BaseBean<VideoInfoBean>>? = null
    private var totalCall: Call<BaseBean<VideoTotalBean>>? = null
    private var listCall: Call<BaseBean<PageListData<VideoCatalogueItemBean>>>? = null
    private var infoCall: Call<BaseBean<GoodBean>>? = null

    /**
     * Holds mMuLuId as of the last clickFloatList call, so the dialog is flagged as new only when
     * the entry has changed.
     */
    private var oldKeChengId = ""

    //秘钥对
    private val keyPair: KeyPair = CryptoHelper.generateRSAKeyPair()

    /**
     * Does not fetch the audio file itself: the passed VideoInfoBean supplies the image and
     * subtitle, and the description comes from goodBean or is fetched.
     */
    fun create(keChengId: String, muLuId: String, videoInfoBean: VideoInfoBean?, goodBean: GoodBean?) {
        this.mKeChengId = keChengId
        this.mMuLuId = muLuId
        this.mVideoBean = videoInfoBean
        this.mGoodBean = goodBean

        videoInfoBean?.let {
            view.setAudioImg(it.curriculumPhoto ?: "")

            view.setAudioTitle(it.subtitle ?: "")
        }
        if (mGoodBean != null) {
            view.setAudioDesc(mGoodBean?.title ?: "")
        } else {
            getInfoData()
        }

        getListData()
        getTotalData()
    }

    /**
     * Returns the fields to their initial values; the key pair and oldKeChengId are kept.
     */
    fun destroy() {
        mKeChengId = ""
        mMuLuId = ""
        mVideoBean = null
        mGoodBean = null
        selectPosition = -1
        itemList.clear()
        totalCount = 0
        locateMap = null
    }

    fun switchItem() {
        // Steps forward by one entry, e.g. selectPosition 2 with 5 items plays index 3, while -1
        // tries index 0 if the list is non-empty.
        val nextIndex = selectPosition + 1
        // 判断下一个目录索引是否在有效范围内
        if (nextIndex in itemList.indices) {
            clickItem(nextIndex)
        } else {
            showDebugLog("没有下一个或上一个目录了")
        }
    }

    private fun clickItem(index: Int) {
        val itemData = itemList[index]
        //如果是vip就判断是否登录，没有登录就提示登录
        //如果登录，提示是否加入
        if (itemData.permissionFlag == 1 || itemData.isFree == 1) {//权限有或者是试看
            selectStartData(itemData.id ?: "")
        } else {
            if (DataUtil.isLogin()) {//登录了，就提示购买
                view.showNoPermissionDialog(mGoodBean)
            } else {
                ActivityManager.getInstance().currentBaseActivity?.let {
                    showLoginDialog(it)
                }
            }
        }
    }

    fun selectStartData(id: String) {
        if (id.isEmpty()) {
            showDebugLog("id为空")
            return
        }
        // Reselecting the playing entry does nothing, so playback is not restarted.
        if (mMuLuId == id) {//如果是同一个目录就不管了
            return
        }
        // Must run before mMuLuId changes, because the saved record is tagged with the id of the
        // entry that was playing.
        saveWatch()//先记录播放
        mMuLuId = id
        getData()
        getListData()
        getTotalData()

        // Returns at once when the course detail is already held.
        getInfoData()

    }

    private fun saveWatch(){
        // 如果没有登录，就返回
        if (!DataUtil.isLogin()) return
        // 获取正在播放的时间
        val currentPlaybackTime = if (AudioManager.getInstance().isPlaying) {
            AudioManager.getInstance().currentPlaybackTime
        } else {
            -1
        }
        if (currentPlaybackTime==-1) return
        // An empty id is only logged; the record is still sent.
        if (mMuLuId.isEmpty()){
            AddLogUtil.addVideoThrowableLog("目录id缺失", "audioPresenter save:")
        }
        val map= mapOf(
            "curriculumCatalogueId" to mMuLuId ,
            "watchTime" to "$currentPlaybackTime"
        )
        // Both outcomes are ignored and no toast is shown.
        HttpConfig.getHttpImpl(HttpRequestUrl::class.java).saveWatchRecord(map).enqueue(object :
            MyCallBack<DataBean>(showToast = false){
            override fun onSuccess(data: DataBean?) {
            }

            override fun onError(code: Int, msg: String) {
            }

        })
    }

    private fun getData() {
        val key = CryptoHelper.exportPublicKeyToBase64(keyPair.public)
        videoCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getVideoFile(mMuLuId, publicKey = key)
        // Captures this request so its callback can tell whether a newer getData call has replaced
        // videoCall.
        val call = videoCall

        videoCall?.enqueue(object : MyCallBack<VideoInfoBean>() {
            override fun onSuccess(data: VideoInfoBean?) {
                // Only the latest request may start the audio.
                if (data != null && call === videoCall) {
                    mVideoBean = data
                    view.setAudioImg(data.curriculumPhoto ?: "")

                    AudioManager.getInstance().startAudio(mKeChengId, mMuLuId, data)
                }
            }

            override fun onError(code: Int, msg: String) {
            }

        })
    }

    private fun getTotalData() {
        // Progress is fetched per course, so later entry switches reuse the first result.
        if (locateMap != null) {
            return
        }
        totalCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getLocateList(mKeChengId)

        totalCall?.enqueue(object : MyCallBack<VideoTotalBean>(showToast = false) {
            override fun onSuccess(data: VideoTotalBean?) {
                if (data != null) {
                    totalCount = data.totalCount
                    locateMap = data.list
                }
            }

            override fun onError(code: Int, msg: String) {
            }

        })
    }

    private fun getListData() {
        var lastVideo = false
        // Tries to answer from the cached list before asking the server.
        val currentPosition = itemList.indexOfFirst { it.id == mMuLuId }
        if (currentPosition != -1) {
            view.setAudioTitle(itemList[currentPosition].title ?: "")
            // At the first entry, a progress value of 1 means the cached list is kept; any other
            // value refetches.
            if (currentPosition == 0) {//当前是第一个
                selectPosition = 0
                val hasLearn = locateMap?.get(mMuLuId)
                if (hasLearn != null && hasLearn == 1) {
                    lastVideo = true
                }
            } else if (currentPosition == itemList.size - 1) {
                selectPosition = currentPosition
                val hasLearn = locateMap?.get(mMuLuId) ?: -1
                if (hasLearn == totalCount) {
                    lastVideo = true
                }
            } else {
                // Middle entries always reuse the cached list.
                selectPosition = currentPosition
                return
            }
        }

        if (lastVideo) {
            return
        }
        // Requested by entry id; on success the returned list replaces itemList entirely.
        listCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getVideoCatalogueList(mMuLuId)
        listCall?.enqueue(object : MyCallBack<PageListData<VideoCatalogueItemBean>>() {
            override fun onSuccess(data: PageListData<VideoCatalogueItemBean>?) {
                if (data != null) {
                    // A null list leaves the cached items and selectPosition unchanged.
                    val list = data.list ?: return
                    itemList.clear()
                    itemList.addAll(list)
                    selectPosition = itemList.indexOfFirst { it.id == mMuLuId }
                    if (selectPosition != -1) {
                        view.setAudioTitle(itemList[selectPosition].title ?: "")
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
            }

        })
    }

    private fun getInfoData() {
        if (mGoodBean != null) {
            return
        }
        infoCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getDetail(mKeChengId)
        infoCall?.enqueue(object : MyCallBack<GoodBean>(showToast = false) {
            override fun onSuccess(data: GoodBean?) {
                if (data != null) {
                    mGoodBean = data
                    view.setAudioDesc(data.title ?: "")
                }
            }

            override fun onError(code: Int, msg: String) {
            }

        })
    }

    /**
     * The first call passes true unless mMuLuId is empty, since oldKeChengId starts empty.
     */
    fun clickFloatList(){
        val currentItem = itemList.getOrNull(selectPosition)
        val currentTitle = currentItem?.title ?: ""
        view.showFloatListDialog(oldKeChengId != mMuLuId, mKeChengId, mMuLuId, currentTitle, mGoodBean)
        oldKeChengId = mMuLuId
    }

    /**
     * Returns the live list typed as read-only, so callers see later refreshes.
     */
    fun getItemList(): List<VideoCatalogueItemBean> {
        return itemList
    }

    fun getKeyPair():KeyPair{
        return keyPair
    }

    override fun onCleared() {

    }

}
