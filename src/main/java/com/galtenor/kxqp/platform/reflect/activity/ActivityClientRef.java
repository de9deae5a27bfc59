/*
 * Exposes hidden members of Activity through reflective accessors named by annotations, and wraps
 * them in helpers that return null or 0, or do nothing, when a member is unavailable. Most getters
 * and setters touch one field each. getActivityInfo falls back to the client record through
 * ActivityThreadRef. forwardResult climbs to the outermost parent and reads its pending result
 * code and data under the activity lock. It then prepares the result intent for the running SDK
 * level and finishes through ActivityManagerHooks, finally setting the finished flag.
 */
package com.galtenor.kxqp.platform.reflect.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.IBinder;

import com.galtenor.kxqp.platform.device.AndroidVersion;
import com.galtenor.kxqp.platform.hook.ipc.IntentHelper;
import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticField;

public class ActivityClientRef {

    /**
     * Resolved once, when the class initializes, by looking up Activity on behalf of this class.
     */
    public static Class activityClass = ClassLookup.findClass(ActivityClientRef.class, Activity.class);
    private static final String activityClassName = Activity.class.getName();

    @FieldAnnotation(name = "mActivityInfo")
    public static FieldAccessor activityInfoField;

    @FieldAnnotation(name = "mToken")
    public static FieldAccessor tokenField;

    @FieldAnnotation(name = "mResultCode")
    public static FieldAccessor resultCodeField;

    @FieldAnnotation(name = "mResultData")
    public static FieldAccessor resultDataField;

    @FieldAnnotation(name = "mFinished")
    public static FieldAccessor finishedField;

    @FieldAnnotation(name = "mResumed")
    public static FieldAccessor resumedField;

    @FieldAnnotation(name = "mReferrer")
    private static FieldAccessor referrerField;

    @FieldAnnotation(name = "FINISH_TASK_WITH_ROOT_ACTIVITY")
    private static HiddenStaticField finishTaskWithRootActivityField;

    @FieldAnnotation(name = "mCurrentConfig")
    public static FieldAccessor currentConfigField;

    @FieldAnnotation(name = "mCanEnterPictureInPicture")
    private static FieldAccessor canEnterPictureInPictureField;

    /**
     * Returns 0 when the hidden constant could not be resolved, so callers always get a plain int.
     */
    public static int getFinishTaskWithRootActivity() {
        return finishTaskWithRootActivityField != null ? (int) finishTaskWithRootActivityField.get() : 0;
    }

    /**
     * Prefers the activity's own field. Only when that yields null and a client record is given
     * does it ask ActivityThreadRef, and any exception there is swallowed, so the result is then
     * simply null.
     */
    public static ActivityInfo getActivityInfo(Activity activity, Object clientRecord) {
        ActivityInfo info = null;
        if (activityInfoField != null) {
            info = (ActivityInfo) activityInfoField.get(activity);
        }

        if (info == null && clientRecord != null) {
            try {
                info = ActivityThreadRef.getActivityInfo(clientRecord);
            } catch (Exception ignored) {
            }
        }
        return info;
    }

    public static IBinder getToken(Activity activity) {
        return tokenField != null ? (IBinder) tokenField.get(activity) : null;
    }

    /**
     * Accepts any Object rather than an Activity. Returns null when the field is unavailable, and
     * the setter below is then a no-op.
     */
    public static String getReferrer(Object activity) {
        return referrerField != null ? (String) referrerField.get(activity) : null;
    }

    public static void setReferrer(Object activity, String referrer) {
        if (referrerField != null) {
            referrerField.set(activity, referrer);
        }
    }

    // Passes the result of the top-level parent activity on and marks it finished
    public static void forwardResult(Activity activity, IBinder token) {
        if (activity != null) {
            Activity parent;
            // Walks up getParent to the outermost activity, so the result and the finished flag
            // belong to it. For an activity with no parent the loop body never runs.
            while ((parent = activity.getParent()) != null) {
                activity = parent;
            }

            // Nothing is forwarded for an activity that is already finishing.
            if (activity.isFinishing()) {
                return;
            }

            int resultCode = 0;
            Intent resultData = null;
            // Code and data are read together while holding the activity's monitor. A missing
            // field leaves its default of 0 or null in place.
            synchronized(activity) {
                if (resultCodeField != null) {
                    resultCode = (int) resultCodeField.get(activity);
                }

                if (resultDataField != null) {
                    resultData = (Intent) resultDataField.get(activity);
                }
            }
            if (resultData != null) {
                try {
                    // SDK 18 and above use the two-argument prepareIntent with the activity, SDK
                    // 14 to 17 the one-argument form, and below 14 the intent is sent unchanged. A
                    // failure here is only printed, and the result is still sent.
                    if (AndroidVersion.sdkInt >= 18) {
                        IntentHelper.prepareIntent(resultData, activity);
                    } else if (AndroidVersion.sdkInt >= 14) {
                        IntentHelper.prepareIntent(resultData);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                // The finish call uses the caller's token, not one read from the outer activity.
                // The finished flag is set only if that call returns without throwing; any
                // exception is printed and swallowed.
                ActivityManagerHooks.finishActivityWithIndex(ServiceManagerHolder.binderField.get(null),
                        token, resultCode, resultData);
                finishedField.set(activity, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The boxed Boolean is stored as given. Nothing happens when the field is unavailable.
     */
    public static void setCanEnterPictureInPicture(Object activity, Boolean canEnterPictureInPicture) {
        if (canEnterPictureInPictureField != null) {
            canEnterPictureInPictureField.set(activity, canEnterPictureInPicture);
        }
    }
}
