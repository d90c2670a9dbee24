/*
 * Answers the ADB module interface by throwing UnsupportedOperationException from every getter and
 * setter, with its message read from a string resource through the stored context.
 */
package com.lorrevan.mdm.protocol.system.module;

import android.content.Context;

import com.lorrevan.mdm.protocol.api.module.MdmADBManager;
import com.lorrevan.mdm.protocol.api.module.base.ILogger;
import com.lorrevan.mdm.protocol.system.R;

public class ADBManager implements MdmADBManager {
    /**
     * Read only to build the exception message, so a null context turns each call into a
     * NullPointerException instead.
     */
    private final Context context;
    private final ILogger logger;

    public ADBManager(Context context, ILogger logger) {
        this.context = context;
        this.logger = logger;
    }

    @Override
    public boolean isEnable() {
        // Never returns a value, so callers must catch the exception rather than treat false as
        // disabled.
        throw new UnsupportedOperationException(context.getString(R.string.protocol_not_implement));
    }

    @Override
    public void setEnable(boolean isEnable) {
        throw new UnsupportedOperationException(context.getString(R.string.protocol_not_implement));
    }

    @Override
    public boolean isOpen() {
        throw new UnsupportedOperationException(context.getString(R.string.protocol_not_implement));
    }

    @Override
    public void setOpen(boolean isOpen) {
        throw new UnsupportedOperationException(context.getString(R.string.protocol_not_implement));
    }
}
