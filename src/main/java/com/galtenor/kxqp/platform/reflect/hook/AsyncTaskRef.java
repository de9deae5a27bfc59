package com.galtenor.kxqp.platform.reflect.hook;

import android.os.AsyncTask;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

import java.util.concurrent.Executor;

public class AsyncTaskRef {
   public static Class asyncTaskClass = ClassLookup.bind(AsyncTaskRef.class, AsyncTask.class);
   private static final String asyncTaskClassName = AsyncTask.class.getName();
   @HiddenMethodAnnotation(
      name = "setDefaultExecutor",
      params = {Executor.class}
   )
   private static HiddenStaticMethod setDefaultExecutorMethod;

   /**
    * Changes the default executor for AsyncTask work in this whole process through the hidden
    * static setter. Does nothing when the setter handle is null.
    */
   public static void setDefaultExecutor(Executor executor) {
      if (setDefaultExecutorMethod != null) {
         setDefaultExecutorMethod.call(new Object[]{executor});
      }

   }
}
