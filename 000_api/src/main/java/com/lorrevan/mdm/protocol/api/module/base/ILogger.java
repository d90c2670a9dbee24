/*
 * Defines a four-level log sink (info, debug, warning, error), each level taking an Android tag
 * and a message. Its default implementation passes every call straight to the matching
 * android.util.Log method, so the tag keeps Log's meaning.
 */
package com.lorrevan.mdm.protocol.api.module.base;

import android.util.Log;

/**
 * The log that protocol managers write to.
 */
public interface ILogger {
    void i(String tag, String msg);

    void d(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);

    /**
     * Writes to android.util.Log.
     */
    class DefaultLogger implements ILogger {
        @Override
        public void i(String tag, String msg) {
            Log.i(tag, msg);
        }

        @Override
        public void d(String tag, String msg) {
            Log.d(tag, msg);
        }

        @Override
        public void w(String tag, String msg) {
            Log.w(tag, msg);
        }

        @Override
        public void e(String tag, String msg) {
            Log.e(tag, msg);
        }
    }
}
