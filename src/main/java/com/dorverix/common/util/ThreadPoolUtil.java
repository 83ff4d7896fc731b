/*
 * Provides one lazily created, fixed-size thread pool that other utilities such as FileUtil submit
 * background work to. getInstance uses double-checked locking on a volatile field, so only one
 * instance is built even when the first calls are concurrent. The pool keeps its core and maximum
 * sizes equal and holds extra tasks in an unbounded LinkedBlockingQueue, so tasks wait instead of
 * being rejected. NameFactory names the threads and resets settings they would inherit from the
 * creating thread.
 */
package com.dorverix.common.util;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * @description：线程池
 */

public class ThreadPoolUtil {
    private static volatile ThreadPoolUtil singlePoolUtil;
    private final ThreadPoolExecutor mThreadPool;
    /**
     * 默认核心3个线程
     */
    private int fixNum = 3;

    public static ThreadPoolUtil getInstance() {
        if (singlePoolUtil == null) {
            synchronized (ThreadPoolUtil.class) {
                if (singlePoolUtil == null) {
                    singlePoolUtil = new ThreadPoolUtil();
                }
            }
        }

        return singlePoolUtil;
    }

    /**
     * The constructor is public, so code that bypasses getInstance builds a separate pool of its
     * own.
     */
    public ThreadPoolUtil() {
        mThreadPool = new ThreadPoolExecutor(
                fixNum,
                fixNum,
                0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new NameFactory("FIX"));
    }

    /**
     * Only 1 to 10 threads are accepted; values out of range are logged and ignored.
     */
    public void setCoreNum(int threadNum) {
        if (threadNum < 1) {
            LogUtil.e("threadPoolUtil", "设置线程池核心数量无效，不能少于1个");
            return;
        }

        if (threadNum > 10) {
            LogUtil.e("threadPoolUtil", "设置线程池核心数量无效，不能大于10个");
            return;
        }

        if (fixNum == threadNum) {
            return;
        }

        // core size must never exceed max size, so the order depends on the direction
        if (threadNum > fixNum) {
            fixNum = threadNum;
            mThreadPool.setMaximumPoolSize(fixNum);
            mThreadPool.setCorePoolSize(fixNum);
        } else {
            fixNum = threadNum;
            mThreadPool.setCorePoolSize(fixNum);
            mThreadPool.setMaximumPoolSize(fixNum);
        }
    }

    public void run(Runnable runnable) {
        // Tasks start in submission order as threads free up: with 3 threads, a fourth task waits
        // in the queue.
        mThreadPool.execute(runnable);
    }

    public void remove(Runnable runnable) {
        // Only a task still in the queue is removed; one already running is not affected.
        mThreadPool.getQueue().remove(runnable);
    }

    /**
     * 将阻塞队列里的任务都清空
     */
    public void removeAll() {
        // Clears every waiting task; tasks already running go on.
        mThreadPool.getQueue()
                .removeAll(mThreadPool.getQueue());
    }

    public static class NameFactory implements ThreadFactory {

        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final ThreadGroup group;
        private final String namePrefix;

        /**
         * @param whatFeatureOfGroup prefix of the thread names
         */
        public NameFactory(String whatFeatureOfGroup) {
            SecurityManager s = System.getSecurityManager();
            group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
            namePrefix = whatFeatureOfGroup + "-pool-thread-";
        }

        @Override
        public Thread newThread(Runnable r) {

            // Threads are named FIX-pool-thread-1, -2 and so on, in creation order starting at 1.
            Thread t = new Thread(group, r, namePrefix + threadNumber.getAndIncrement());

            // A new Thread inherits daemon status and priority from its creating thread, so both
            // are reset to keep pool threads ordinary, non-daemon and at normal priority.
            if (t.isDaemon()) {
                t.setDaemon(false);
            }

            if (t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(Thread.NORM_PRIORITY);
            }

            return t;
        }
    }


}
