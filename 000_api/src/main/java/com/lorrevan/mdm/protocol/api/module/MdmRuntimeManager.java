/*
 * Declares runtime queries for memory, CPU and processes, and the process query takes a regex
 * string. MemInfo, CpuInfo and ProcessInfo write nothing to a Parcel, so across the binder they
 * carry no data.
 */
package com.lorrevan.mdm.protocol.api.module;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.model.CpuInfo;
import com.lorrevan.mdm.protocol.api.model.MemInfo;
import com.lorrevan.mdm.protocol.api.model.ProcessInfo;
import com.lorrevan.mdm.protocol.api.module.base.IMdmProtocolApi;

import java.util.List;

public interface MdmRuntimeManager extends IMdmProtocolApi {
    MemInfo getMemoryInfo() throws ProtocolException;
    CpuInfo getCpuInfo() throws ProtocolException;
    List<ProcessInfo> getProcessDetail(String regex) throws ProtocolException;
}
