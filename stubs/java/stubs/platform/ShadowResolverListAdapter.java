/*
 * Stand-in for the native core (libkxqpplatform.so): the chooser adapter's grouping and its item
 * accessors are native there. Here a group adds one entry per match, each shown with the group's
 * label, and the accessors read the adapter's items list.
 */
package stubs.platform;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.BaseAdapter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;

@Implements(className = "com.galtenor.kxqp.platform.ResolverListAdapter", isInAndroidSdk = false)
public class ShadowResolverListAdapter {
    @RealObject
    private BaseAdapter adapter;

    @Implementation
    protected void a(List list, int start, int end, ResolveInfo r0, CharSequence r0Label) throws Exception {
        Object host = ReflectionHelpers.getField(adapter, "host");
        Class hostType = Class.forName("com.galtenor.kxqp.platform.ResolverHost", false, adapter.getClass().getClassLoader());
        Class targetType = Class.forName("com.galtenor.kxqp.platform.DisplayTarget", false, adapter.getClass().getClassLoader());
        List items = ReflectionHelpers.getField(adapter, "items");
        for (int i = start; i <= end; i++) {
            items.add(ReflectionHelpers.callConstructor(targetType,
                    ClassParameter.from(hostType, host),
                    ClassParameter.from(boolean.class, false),
                    ClassParameter.from(ResolveInfo.class, list.get(i)),
                    ClassParameter.from(CharSequence.class, r0Label),
                    ClassParameter.from(CharSequence.class, null),
                    ClassParameter.from(Intent.class, null)));
        }
    }

    @Implementation
    public int getCount() {
        return ((List) ReflectionHelpers.getField(adapter, "items")).size();
    }

    @Implementation
    public Object getItem(int position) {
        return ((List) ReflectionHelpers.getField(adapter, "items")).get(position);
    }

    @Implementation
    public long getItemId(int position) {
        return position;
    }
}
