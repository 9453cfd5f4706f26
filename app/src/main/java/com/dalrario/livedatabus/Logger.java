/*
 * Routes log output through android.util.Log behind one DEBUG switch: each method builds
 * "[thread][tag]:msg" and logs it under the fixed TAG at its own level. Because DEBUG is false,
 * every method does nothing.
 */
package com.dalrario.livedatabus;

/**
 * 调用android.util.Log的内部日志类,页面中使用这个类，不要直接调用android.util.Log，
 * 方便控制代码里的日志输出
 *
 */
public class Logger {

    // 是否需要打印日志
    private static final boolean DEBUG = false;

    // 这个log日志在开发时使用
    private static final String TAG = "LiveDataBus";

    /**
     * The caller's tag only goes inside the message text; for example i("Bus", "ok") on thread
     * main would write "[main][Bus]:ok" under LiveDataBus.
     */
    public static void i(String tag, String msg) {
        if (DEBUG) {
            android.util.Log.i(TAG, "[" + Thread.currentThread().getName() + "][" +
                    tag + "]:" + msg);
        }
    }

    public static void d(String tag, String msg) {
        if (DEBUG) {
            android.util.Log.d(TAG, "[" + Thread.currentThread().getName() + "][" +
                    tag + "]:" + msg);
        }
    }

    public static void e(String tag, String msg) {
        if (DEBUG) {
            android.util.Log.e(TAG, "[" + Thread.currentThread().getName() + "][" +
                    tag + "]:" + msg);
        }
    }

    public static void v(String tag, String msg) {
        if (DEBUG) {
            android.util.Log.v(TAG, "[" + Thread.currentThread().getName() + "][" +
                    tag + "]:" + msg);
        }
    }

    public static void w(String tag, String msg) {
        if (DEBUG) {
            android.util.Log.w(TAG, "[" + Thread.currentThread().getName() + "][" +
                    tag + "]:" + msg);
        }
    }
}
