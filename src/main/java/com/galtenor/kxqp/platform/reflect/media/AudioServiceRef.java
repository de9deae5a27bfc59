package com.galtenor.kxqp.platform.reflect.media;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

/**
 * Exposes the stub class and its static asInterface handle directly, so callers must null-check
 * the handle themselves.
 */
public class AudioServiceRef {
   public static Class audioServiceStubClass = ClassLookup.bind(AudioServiceRef.class, "android.media.IAudioService$Stub");
   @HiddenMethodAnnotation(name = "asInterface", params = {IBinder.class})
   public static HiddenStaticMethod asInterfaceMethod;
}
