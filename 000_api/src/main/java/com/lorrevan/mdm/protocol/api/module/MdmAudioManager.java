package com.lorrevan.mdm.protocol.api.module;

import com.lorrevan.mdm.protocol.api.module.base.IMdmProtocolApi;

/**
 * The audio module; it has no call yet.
 */
public interface MdmAudioManager extends IMdmProtocolApi {
}
