package com.galtenor.kxqp.platform.ams;

/**
 * The task manager's record of a task.
 */
public class TaskRecord {
}
