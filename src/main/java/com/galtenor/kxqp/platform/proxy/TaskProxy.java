package com.galtenor.kxqp.platform.proxy;

/**
 * A system-service proxy of the client process; the native core builds and installs it.
 */
public class TaskProxy {
}
