/*
 * Writes the process name and description directly into private fields of an existing
 * ApplicationExitInfo object through reflective accessors.
 */
package com.galtenor.kxqp.platform.reflect.activity;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

public class ApplicationExitInfoRef {

    public static Class applicationExitInfoClass = ClassLookup.findClass(ApplicationExitInfoRef.class, "android.app.ApplicationExitInfo");

    @FieldAnnotation(name = "mProcessName")
    private static FieldAccessor processNameField;

    @FieldAnnotation(name = "mDescription")
    private static FieldAccessor descriptionField;

    /**
     * Both setters write into the given object in place and silently do nothing when their field
     * is unavailable. No value is returned, so callers cannot tell whether the write happened.
     */
    public static void setProcessName(Object applicationExitInfo, String processName) {
        if (processNameField != null) {
            processNameField.set(applicationExitInfo, processName);
        }
    }

    public static void setDescription(Object applicationExitInfo, String description) {
        if (descriptionField != null) {
            descriptionField.set(applicationExitInfo, description);
        }
    }
}
