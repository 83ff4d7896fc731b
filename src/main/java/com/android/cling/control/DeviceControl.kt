/*
 * Drives one device's AVTransport service. Each action runs asynchronously through the Cling
 * control point, and mainHandler carries results back to callers. connect checks the device with
 * one GetTransportInfo and only then starts pollTask, which sends a state query and a position
 * query every second while polling is true. updateState posts a state only when it changes, while
 * each position reply is posted. release increments generation and clears polling, so a connect
 * reply or poll that arrives later starts nothing.
 */
package com.android.cling.control

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.cling.entity.ClingPlayType
import org.fourthline.cling.controlpoint.ActionCallback
import org.fourthline.cling.controlpoint.ControlPoint
import org.fourthline.cling.model.ModelUtil
import org.fourthline.cling.model.action.ActionInvocation
import org.fourthline.cling.model.message.UpnpResponse
import org.fourthline.cling.model.meta.Device
import org.fourthline.cling.model.types.UDAServiceType
import org.fourthline.cling.support.avtransport.callback.GetPositionInfo
import org.fourthline.cling.support.avtransport.callback.GetTransportInfo
import org.fourthline.cling.support.avtransport.callback.Pause
import org.fourthline.cling.support.avtransport.callback.Play
import org.fourthline.cling.support.avtransport.callback.Seek
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI
import org.fourthline.cling.support.avtransport.callback.Stop
import org.fourthline.cling.support.model.PositionInfo
import org.fourthline.cling.support.model.TransportInfo
import org.fourthline.cling.support.model.TransportState

/**
 * 控制一台投屏设备：向它的 AVTransport 服务发送推送、播放、暂停、跳转和停止，
 * 连接后每秒查询一次播放状态和进度。状态只在变化时发出，进度每次查询都发出。
 */
class DeviceControl internal constructor(
    private val device: Device<*, *, *>,
    private val controlPoint: ControlPoint?,
) {
    companion object {
        private const val TAG = "DeviceControl"
        private const val POLL_INTERVAL_MS = 1000L
        /**
         * Shared with ClingDLNAManager, which lists only devices that offer this service type.
         */
        internal val AV_TRANSPORT = UDAServiceType("AVTransport")
    }

    /**
     * Null when the device has no AVTransport service. Every action then returns without sending
     * anything, and setAVTransportURI reports a failure.
     */
    private val service = device.findService(AV_TRANSPORT)
    private val mainHandler = Handler(Looper.getMainLooper())
    private var lastState: TransportState? = null
    /**
     * Set to true only on connect's success path and cleared by release. It stops pollTask and
     * drops late position replies.
     */
    private var polling = false
    /**
     * Counts releases. connect captures the value and compares it when the reply arrives. Example:
     * connect captures 0, release raises it to 1, and the reply sees 0 != 1 and does not start
     * polling.
     */
    @Volatile
    private var generation = 0

    private val stateData = MutableLiveData<TransportState>()
    private val positionData = MutableLiveData<PositionInfo>()
    val currentState: LiveData<TransportState> = stateData
    val currentPositionInfo: LiveData<PositionInfo> = positionData

    /**
     * Runs on the main looper. The queries are asynchronous, so the next run is scheduled one
     * second after sending, without waiting for replies.
     */
    private val pollTask = object : Runnable {
        override fun run() {
            if (!polling) return
            queryState()
            queryPosition()
            mainHandler.postDelayed(this, POLL_INTERVAL_MS)
        }
    }

    /**
     * 先查询一次播放状态确认设备可用，成功后开始轮询。
     */
    internal fun connect(listener: OnDeviceControlListener) {
        // The early failure also goes through the handler, so the listener is always called on the
        // main thread.
        if (controlPoint == null || service == null) {
            mainHandler.post { listener.onDisconnected(device) }
            return
        }
        val gen = generation
        controlPoint.execute(object : GetTransportInfo(service) {
            override fun received(invocation: ActionInvocation<*>, transportInfo: TransportInfo) {
                updateState(transportInfo.currentTransportState)
                mainHandler.post {
                    if (gen != generation) return@post
                    polling = true
                    // The first poll is delayed one interval because the state was just fetched.
                    mainHandler.postDelayed(pollTask, POLL_INTERVAL_MS)
                    listener.onConnected(device)
                }
            }

            override fun failure(invocation: ActionInvocation<*>, operation: UpnpResponse?, defaultMsg: String) {
                Log.w(TAG, "connect ${device.details.friendlyName}: $defaultMsg")
                mainHandler.post { listener.onDisconnected(device) }
            }
        })
    }

    /**
     * 停止轮询，之后不再发出状态和进度。
     */
    internal fun release() {
        generation++
        polling = false
        mainHandler.removeCallbacks(pollTask)
    }

    fun setAVTransportURI(url: String, title: String, type: ClingPlayType, callback: ServiceActionCallback<Unit>) {
        // Without an AVTransport service the callback fails at once with a message, and no action
        // is sent.
        val service = service ?: return callback.onFailure("设备不支持投屏播放")
        execute(object : SetAVTransportURI(service, url, metadata(url, title, type)) {
            override fun success(invocation: ActionInvocation<*>) = succeed(callback)
            override fun failure(invocation: ActionInvocation<*>, operation: UpnpResponse?, defaultMsg: String) =
                fail(callback, defaultMsg)
        })
    }

    fun play() {
        // play and pause take no callback; a failure is only logged, and a success triggers a
        // state refresh.
        val service = service ?: return
        execute(object : Play(service) {
            override fun success(invocation: ActionInvocation<*>) = succeed(null)
            override fun failure(invocation: ActionInvocation<*>, operation: UpnpResponse?, defaultMsg: String) =
                fail(null, defaultMsg)
        })
    }

    fun pause() {
        val service = service ?: return
        execute(object : Pause(service) {
            override fun success(invocation: ActionInvocation<*>) = succeed(null)
            override fun failure(invocation: ActionInvocation<*>, operation: UpnpResponse?, defaultMsg: String) =
                fail(null, defaultMsg)
        })
    }

    fun stop(callback: ServiceActionCallback<Unit>? = null) {
        val service = service ?: return
        execute(object : Stop(service) {
            override fun success(invocation: ActionInvocation<*>) = succeed(callback)
            override fun failure(invocation: ActionInvocation<*>, operation: UpnpResponse?, defaultMsg: String) =
                fail(callback, defaultMsg)
        })
    }

    /**
     * 跳转到 millSeconds 毫秒处（按整秒发送）。
     */
    fun seek(millSeconds: Long, callback: ServiceActionCallback<Unit>? = null) {
        val service = service ?: return
        // Integer division drops the fraction. Example: 90,500 ms becomes 90 s, which is sent as
        // the time string 00:01:30.
        execute(object : Seek(service, ModelUtil.toTimeString(millSeconds / 1000)) {
            override fun success(invocation: ActionInvocation<*>) = succeed(callback)
            override fun failure(invocation: ActionInvocation<*>, operation: UpnpResponse?, defaultMsg: String) =
                fail(callback, defaultMsg)
        })
    }

    private fun execute(action: ActionCallback) {
        // With no control point the action is dropped, and neither its success nor its failure
        // handler runs.
        controlPoint?.execute(action)
    }

    /**
     * 动作成功后立即查询一次状态，界面不必等到下一次轮询。
     */
    private fun succeed(callback: ServiceActionCallback<Unit>?) {
        queryState()
        // Runs on the main thread; a null callback is allowed for actions that report nothing.
        mainHandler.post { callback?.onSuccess(Unit) }
    }

    private fun fail(callback: ServiceActionCallback<Unit>?, msg: String) {
        Log.w(TAG, msg)
        mainHandler.post { callback?.onFailure(msg) }
    }

    private fun queryState() {
        val service = service ?: return
        execute(object : GetTransportInfo(service) {
            override fun received(invocation: ActionInvocation<*>, transportInfo: TransportInfo) {
                updateState(transportInfo.currentTransportState)
            }

            override fun failure(invocation: ActionInvocation<*>, operation: UpnpResponse?, defaultMsg: String) {
                Log.w(TAG, "GetTransportInfo: $defaultMsg")
            }
        })
    }

    private fun queryPosition() {
        val service = service ?: return
        execute(object : GetPositionInfo(service) {
            override fun received(invocation: ActionInvocation<*>, positionInfo: PositionInfo) {
                // The polling check drops position replies that arrive after release.
                if (polling) positionData.postValue(positionInfo)
            }

            override fun failure(invocation: ActionInvocation<*>, operation: UpnpResponse?, defaultMsg: String) {
                Log.w(TAG, "GetPositionInfo: $defaultMsg")
            }
        })
    }

    /**
     * Replies from connect, pollTask and action successes can arrive on different threads.
     * Synchronizing makes the compare and the store one step, so one state is not posted twice.
     * Example: PLAYING, PLAYING, PAUSED_PLAYBACK posts PLAYING and then PAUSED_PLAYBACK.
     */
    @Synchronized
    private fun updateState(state: TransportState) {
        if (state != lastState) {
            lastState = state
            stateData.postValue(state)
        }
    }

    private fun metadata(url: String, title: String, type: ClingPlayType): String {
        return "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" " +
            "xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\">" +
            "<item id=\"1\" parentID=\"0\" restricted=\"1\">" +
            "<dc:title>${TextUtils.htmlEncode(title)}</dc:title>" +
            "<upnp:class>${type.upnpClass}</upnp:class>" +
            "<res protocolInfo=\"http-get:*:${type.mimeType}:*\">${TextUtils.htmlEncode(url)}</res>" +
            "</item></DIDL-Lite>"
    }
}
