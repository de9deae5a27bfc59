package com.galtenor.kxqp.platform;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.jar.JarFile;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static File dir() {
        String jar = ReflectionHelpers.getStaticField(ApplicationProxy.class, "jarPath");
        return new File(new File(jar).getParent(), "lib_kxqpplatform");
    }

    /**
     * Compares the saved fingerprint with one taken from the lib/armeabi entry of the platform
     * jar.
     */
    private static boolean fingerprintMatchesJar() throws Exception {
        String jar = ReflectionHelpers.getStaticField(ApplicationProxy.class, "jarPath");
        ArchiveSignature saved = ArchiveSignature.readFromFile(new File(dir(), "libkxqpplatform.sinfo").getPath());
        try (JarFile jarFile = new JarFile(jar)) {
            // A null result from readFromFile counts as a mismatch.
            return saved != null && saved.matches(new ArchiveSignature(jarFile, "armeabi", "lib/armeabi/libkxqpplatform.so"));
        }
    }

    @Test
    public void theHostCreatesTheApplicationWithItsLibraryLoaded() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationProxy);
        assertTrue(ApplicationProxy.isLoaded());
        assertTrue(new File(dir(), "libkxqpplatform.so").isFile());
        assertTrue(new File(dir(), "classes.dex").isFile());
        assertTrue(fingerprintMatchesJar());
    }

    @Test
    public void anUnreadableFingerprintForcesARebuild() throws Exception {
        File library = new File(dir(), "libkxqpplatform.so");
        // A fingerprint that cannot be parsed, together with a zero modification time, makes any
        // rewrite of the library show up as a later time.
        try (FileOutputStream out = new FileOutputStream(new File(dir(), "libkxqpplatform.sinfo"))) {
            out.write("stale".getBytes());
        }
        library.setLastModified(0);

        // Called by name, so renaming the private method breaks this test.
        ReflectionHelpers.callStaticMethod(ApplicationProxy.class, "loadNativeLibrary");

        assertTrue(library.lastModified() > 0);
        // The rebuild also rewrites the fingerprint to match the jar again.
        assertTrue(fingerprintMatchesJar());
    }
}
