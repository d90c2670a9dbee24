package com.lorrevan.mdm.protocol.api.exception;

/**
 * A protocol call that could not be made: not connected, not installed, not offered.
 */
public class ProtocolException extends Exception {
    public ProtocolException(String message) {
        super(message);
    }

    public ProtocolException(Throwable cause) {
        super(cause);
    }
}
