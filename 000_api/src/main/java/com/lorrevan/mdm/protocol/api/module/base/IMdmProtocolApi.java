package com.lorrevan.mdm.protocol.api.module.base;

/**
 * Marks a module interface of the protocol.
 */
public interface IMdmProtocolApi {
}
