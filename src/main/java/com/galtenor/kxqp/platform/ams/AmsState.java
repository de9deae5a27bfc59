package com.galtenor.kxqp.platform.ams;

/**
 * State of the activity service, kept by the native core.
 */
public class AmsState {

    /**
     * No Java fields to set up; the native core holds the state.
     */
    public AmsState() {
    }
}
