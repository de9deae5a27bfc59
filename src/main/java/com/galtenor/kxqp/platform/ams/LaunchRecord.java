package com.galtenor.kxqp.platform.ams;

/**
 * The task manager's record of a pending launch.
 */
public class LaunchRecord {
}
