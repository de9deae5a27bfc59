package com.galtenor.kxqp.platform.parcel;

/**
 * The activity service's record of a process, as handed to a client.
 */
public class ProcessRecordHandle {
}
