/*
 * Gives reflective access to MessageQueue's mMessages field, the head of its pending messages.
 * Used together with MessageHook.next, it lets a caller walk a queue from its first message
 * onward.
 */
package com.galtenor.kxqp.platform.reflect.hook;

import android.os.MessageQueue;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

public class MessageQueueHook {
    public static Class hookClass = ClassLookup.bindByClass(MessageQueueHook.class, MessageQueue.class);
    private static final String className = MessageQueue.class.getName();

    @FieldAnnotation(name = "mMessages")
    public static FieldAccessor messages;
}
