package com.galtenor.kxqp.platform.reflect.mirror.runtime.abi;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethod;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;

/**
 * The ABI facts of the running VM, from dalvik.system.VMRuntime.
 */
public class AbiDetector {
    /**
     * vmInstructionSet and is64Bit are instance methods, so callers pass the VMRuntime object,
     * which theOneField can read.
     */
    public static Class vmRuntimeClass = ClassLookup.bind(AbiDetector.class, "dalvik.system.VMRuntime");
    @FieldAnnotation(name = "THE_ONE")
    public static FieldAccessor theOneField;
    @HiddenMethodAnnotation(name = "vmInstructionSet", params = {})
    private static HiddenMethod vmInstructionSetMethod;
    @HiddenMethodAnnotation(name = "is64Bit", params = {})
    private static HiddenMethod is64BitMethod;

    /**
     * This returns an instruction-set name such as "arm64", not an ABI name such as "arm64-v8a".
     * It returns null when the method is unbound or fails.
     */
    public static String getAbiName(Object runtime) {
        return vmInstructionSetMethod == null ? null : (String) vmInstructionSetMethod.call(runtime);
    }

    /**
     * An unbound method, a failed call or a non-Boolean result all read as false.
     */
    public static boolean is64Bit(Object runtime) {
        return is64BitMethod != null && Boolean.TRUE.equals(is64BitMethod.call(runtime));
    }
}
