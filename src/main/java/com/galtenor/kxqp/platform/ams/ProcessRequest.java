package com.galtenor.kxqp.platform.ams;

/**
 * A request to start a process, made by the native core.
 */
public class ProcessRequest {
}
