/*
 * Three-valued mode that TaskRecordManager takes, together with a task, a component and a reset
 * flag, when it picks an activity record.
 */
package com.galtenor.kxqp.platform.ams;

enum ClearMode {
    CLEAR_TASK,
    CLEAR_TOP,
    CLEAR_ONE
}
