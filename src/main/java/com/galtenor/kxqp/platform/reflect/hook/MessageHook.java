/*
 * Gives reflective access to the next field of Message instances, which chains one queued message
 * to the following one. The holder is bound to Message through ClassLookup.bindByClass.
 */
package com.galtenor.kxqp.platform.reflect.hook;

import android.os.Message;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

public class MessageHook {
    public static Class hookClass = ClassLookup.bindByClass(MessageHook.class, Message.class);

    private static final String className = Message.class.getName();

    @FieldAnnotation(name = "next")
    public static FieldAccessor next;
}
