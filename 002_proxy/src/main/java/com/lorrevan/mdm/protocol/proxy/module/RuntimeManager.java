/*
 * Serves memory, CPU and process queries for IRuntimeManager.Stub by returning the wrapped
 * MdmRuntimeManager's model objects unchanged. Each ProtocolException is rethrown as the cause of
 * an UnsupportedOperationException.
 */
package com.lorrevan.mdm.protocol.proxy.module;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.model.CpuInfo;
import com.lorrevan.mdm.protocol.api.model.MemInfo;
import com.lorrevan.mdm.protocol.api.model.ProcessInfo;
import com.lorrevan.mdm.protocol.api.module.IRuntimeManager;
import com.lorrevan.mdm.protocol.api.module.MdmRuntimeManager;

import java.util.List;

public class RuntimeManager extends IRuntimeManager.Stub {
    private final MdmRuntimeManager manager;

    public RuntimeManager(MdmRuntimeManager manager) {
        this.manager = manager;
    }

    @Override
    public MemInfo getMemoryInfo() {
        try {
            return manager.getMemoryInfo();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public CpuInfo getCpuInfo() {
        try {
            return manager.getCpuInfo();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public List<ProcessInfo> getProcessDetail(String regex) {
        try {
            // The regex string goes to the manager unvalidated, so a null or malformed pattern is
            // the manager's to handle. The list it returns is handed back as the same reference,
            // not copied.
            return manager.getProcessDetail(regex);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }
}
