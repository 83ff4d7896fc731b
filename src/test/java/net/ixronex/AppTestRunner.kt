package net.ixronex

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import stubs.server.BackendServer

/**
 * Robolectric with the backend stand-in: started once, outside the sandbox (so tests and the app
 * share one server), its address handed to the app through the ixronex.baseUrl setting.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("stubs.server").build()

    companion object {
        init {
            System.setProperty("ixronex.baseUrl", BackendServer.start())
            // as on a device: Retrofit then hands its callbacks to the main thread
            System.setProperty("java.vm.name", "Dalvik")
        }
    }
}
