package com.lorrevan.mdm.protocol.api.module;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.model.ParcelableLocal;
import com.lorrevan.mdm.protocol.api.module.base.IMdmProtocolApi;

import java.util.Locale;

public interface MdmLanguageManager extends IMdmProtocolApi {
    void setLanguage(Locale language) throws ProtocolException;
    Locale getLanguage() throws ProtocolException;

    /** The binder's form of setLanguage, which the SDK forwards as it is. */
    default void setLanguage(ParcelableLocal language) throws ProtocolException {
        setLanguage(language.getLocal());
    }
}
