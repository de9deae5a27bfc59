package com.galtenor.kxqp.platform.framework.mirror.android.content.pm;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

/**
 * The label, icon and default flag of a parsed intent filter (PackageParser$IntentInfo).
 */
public class IntentInfoRef {
    /**
     * The accessors below are matched by the field names in their annotations, which must equal
     * the platform's field names exactly.
     */
    public static Class intentInfoClass = ClassLookup.findClass(IntentInfoRef.class, "android.content.pm.PackageParser$IntentInfo");
    @FieldAnnotation(name = "hasDefault")
    public static FieldAccessor hasDefault;
    @FieldAnnotation(name = "labelRes")
    public static FieldAccessor labelRes;
    @FieldAnnotation(name = "icon")
    public static FieldAccessor icon;
    @FieldAnnotation(name = "nonLocalizedLabel")
    public static FieldAccessor nonLocalizedLabel;
}
