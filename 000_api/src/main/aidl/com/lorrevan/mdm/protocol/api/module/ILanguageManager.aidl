package com.lorrevan.mdm.protocol.api.module;

import com.lorrevan.mdm.protocol.api.model.ParcelableLocal;

interface ILanguageManager {
    void setLanguage(in ParcelableLocal language);
    ParcelableLocal getLanguage();
}
