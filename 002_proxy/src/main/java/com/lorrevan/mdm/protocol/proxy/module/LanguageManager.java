/*
 * Adapts an MdmLanguageManager to the ILanguageManager.Stub interface, converting between
 * ParcelableLocal and java.util.Locale on the way in and out. Any ProtocolException from the
 * manager is rethrown as the cause of an UnsupportedOperationException.
 */
package com.lorrevan.mdm.protocol.proxy.module;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.model.ParcelableLocal;
import com.lorrevan.mdm.protocol.api.module.ILanguageManager;
import com.lorrevan.mdm.protocol.api.module.MdmLanguageManager;

import java.util.Locale;

public class LanguageManager extends ILanguageManager.Stub {
    private static final String TAG = "LanguageManager";

    private final MdmLanguageManager manager;

    public LanguageManager(MdmLanguageManager manager) {
        this.manager = manager;
    }

    @Override
    public void setLanguage(ParcelableLocal language) {
        try {
            // A null language throws NullPointerException here before the manager is reached, and
            // that exception is not wrapped.
            manager.setLanguage(language.getLocal());
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public ParcelableLocal getLanguage() {
        try {
            Locale locale = manager.getLanguage();
            return new ParcelableLocal(locale);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }
}
