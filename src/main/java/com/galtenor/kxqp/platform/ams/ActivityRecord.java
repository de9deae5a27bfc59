package com.galtenor.kxqp.platform.ams;

/**
 * The task manager's record of an activity.
 */
public class ActivityRecord {
}
