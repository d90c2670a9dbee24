/*
 * Declares launcher controls: the default launcher as a string, with set, get and a separate
 * clear, and a show flag for a second screen.
 */
package com.lorrevan.mdm.protocol.api.module;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.module.base.IMdmProtocolApi;

public interface MdmLauncherManager extends IMdmProtocolApi {
    void setDefaultLauncher(String launcher) throws ProtocolException;
    String getDefaultLauncher() throws ProtocolException;
    void clearDefaultLauncher() throws ProtocolException;
    boolean isSecondScreenShow() throws ProtocolException;
    void showSecondScreen(boolean show) throws ProtocolException;
}
