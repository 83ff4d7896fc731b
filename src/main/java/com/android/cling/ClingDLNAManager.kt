/*
 * Keeps one process-wide manager that tracks UPnP renderers and one DeviceControl per connected
 * device. startBindUpnpService binds the Cling Android service, and its connection hands the
 * service to bindUpnpService, which registers registryListener, posts the devices already known
 * and starts a network search. After that, every add or remove event reposts the filtered device
 * list to searchDevices. connectDevice needs the service to be bound first, because each control
 * takes the service's control point. destroy releases every control, detaches the listener and
 * clears the singleton.
 */
package com.android.cling

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.cling.control.DeviceControl
import com.android.cling.control.OnDeviceControlListener
import com.android.cling.entity.ClingDevice
import org.fourthline.cling.android.AndroidUpnpService
import org.fourthline.cling.android.AndroidUpnpServiceImpl
import org.fourthline.cling.model.meta.Device
import org.fourthline.cling.registry.DefaultRegistryListener
import org.fourthline.cling.registry.Registry

/**
 * 投屏管理：绑定 UPnP 服务后搜索局域网内的渲染设备（带 AVTransport 服务的设备），
 * 通过 searchDevices 发出当前找到的设备列表，并为选中的设备创建 DeviceControl。
 */
class ClingDLNAManager private constructor() {

    companion object {
        @Volatile
        private var instance: ClingDLNAManager? = null

        @JvmStatic
        fun getInstant(): ClingDLNAManager {
            // Double-checked locking: once the instance exists, the volatile read returns it
            // without locking. The second check inside synchronized stops two threads that both
            // saw null from each creating a manager.
            return instance ?: synchronized(this) {
                instance ?: ClingDLNAManager().also { instance = it }
            }
        }
    }

    private val devices = MutableLiveData<MutableList<ClingDevice>>()
    val searchDevices: LiveData<MutableList<ClingDevice>> = devices

    private var upnpService: AndroidUpnpService? = null
    /**
     * Keyed by the Cling device, so a device has at most one live control; connectDevice and
     * disconnectDevice release the old one when they replace or remove it.
     */
    private val controls = mutableMapOf<Device<*, *, *>, DeviceControl>()

    private val registryListener = object : DefaultRegistryListener() {
        override fun deviceAdded(registry: Registry, device: Device<*, *, *>) {
            postDevices(registry)
        }

        override fun deviceRemoved(registry: Registry, device: Device<*, *, *>) {
            postDevices(registry)
        }
    }

    /**
     * Rebuilds the whole list from the registry instead of applying only the added or removed
     * device, so the posted list always matches the registry's current set of AVTransport devices.
     * postValue lets this run from any thread. Example: the registry holds a TV with AVTransport
     * and a router without it, so the list has one ClingDevice.
     */
    private fun postDevices(registry: Registry) {
        devices.postValue(
            registry.devices
                .filter { it.findService(DeviceControl.AV_TRANSPORT) != null }
                .map { ClingDevice(it) }
                .toMutableList()
        )
    }

    /**
     * 服务绑定后：监听设备注册表，发出已知设备，并开始搜索。
     */
    internal fun bindUpnpService(service: AndroidUpnpService) {
        upnpService = service
        service.registry.addListener(registryListener)
        // Posts the devices already in the registry right away, because the listener only reports
        // devices added after it is registered.
        postDevices(service.registry)
        service.controlPoint.search()
    }

    internal fun unbindUpnpService() {
        // Detaches the listener so later registry changes stop posting lists; does nothing when no
        // service is bound.
        upnpService?.registry?.removeListener(registryListener)
        upnpService = null
    }

    /**
     * 连接设备，结果通过 listener 回调；返回的 DeviceControl 在连接成功后开始发出状态和进度。
     */
    fun connectDevice(device: ClingDevice, listener: OnDeviceControlListener): DeviceControl {
        // Releases any earlier control for the same device first, so its poll loop stops before
        // the new control starts one.
        controls.remove(device.device)?.release()
        // If no service is bound, the control point is null and connect reports onDisconnected
        // right away.
        val control = DeviceControl(device.device, upnpService?.controlPoint)
        controls[device.device] = control
        control.connect(listener)
        return control
    }

    fun disconnectDevice(device: Device<*, *, *>) {
        controls.remove(device)?.release()
    }

    /**
     * 释放所有设备和服务监听，下次 getInstant 得到新的实例。
     */
    fun destroy() {
        controls.values.forEach { it.release() }
        controls.clear()
        unbindUpnpService()
        // Locks the companion object, the same monitor getInstant uses. The identity check keeps a
        // destroy on an older manager from clearing a newer instance.
        synchronized(ClingDLNAManager) {
            if (instance === this) instance = null
        }
    }
}

/**
 * 绑定 UPnP 服务，绑定成功后开始搜索设备并回调 onBound。返回的连接用于 stopUpnpService。
 */
fun startBindUpnpService(context: Context, onBound: () -> Unit): ServiceConnection {
    val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // Returns without calling onBound when the binder is not an AndroidUpnpService.
            val upnpService = service as? AndroidUpnpService ?: return
            ClingDLNAManager.getInstant().bindUpnpService(upnpService)
            onBound()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            ClingDLNAManager.getInstant().unbindUpnpService()
        }
    }
    // BIND_AUTO_CREATE creates the Cling service if it is not already running.
    context.bindService(Intent(context, AndroidUpnpServiceImpl::class.java), connection, Context.BIND_AUTO_CREATE)
    return connection
}

fun stopUpnpService(context: Context, connection: ServiceConnection?) {
    // Detaches the registry listener before unbinding, so no list is posted after the page stops
    // the service.
    ClingDLNAManager.getInstant().unbindUpnpService()
    connection?.let { context.unbindService(it) }
}
