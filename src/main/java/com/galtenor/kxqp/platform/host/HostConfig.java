package com.galtenor.kxqp.platform.host;

/**
 * The host's configuration for an app, kept with its AppInfo.
 */
public class HostConfig {
}
