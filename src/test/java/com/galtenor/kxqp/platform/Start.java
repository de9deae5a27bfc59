package com.galtenor.kxqp.platform;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.management.ManagementFactory;

/**
 * Starts the platform the way its host does, with Robolectric creating the application from the
 * manifest, and prints what the start did. Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        Application application = RuntimeEnvironment.getApplication();
        String jar = ReflectionHelpers.getStaticField(ApplicationProxy.class, "jarPath");
        File library = new File(new File(jar).getParent(), "lib_kxqpplatform/libkxqpplatform.so");
        // Counted as extracted if written no earlier than one second before the JVM started. An
        // older file was left by an earlier run. The output is only printed; nothing is asserted.
        boolean extracted = library.lastModified() >= ManagementFactory.getRuntimeMXBean().getStartTime() - 1000;
        System.out.println("jar found: " + jar);
        System.out.println("library " + (extracted ? "extracted" : "reused") + ": " + library);
        System.out.println("library loaded: " + ApplicationProxy.isLoaded());
        System.out.println("application running: " + application.getClass().getName());
    }
}
