package com.lorrevan.mdm.protocol.api.module;

import com.lorrevan.mdm.protocol.api.model.CpuInfo;
import com.lorrevan.mdm.protocol.api.model.MemInfo;
import com.lorrevan.mdm.protocol.api.model.ProcessInfo;

interface IRuntimeManager {
    MemInfo getMemoryInfo();
    CpuInfo getCpuInfo();
    List<ProcessInfo> getProcessDetail(String regex);
}
