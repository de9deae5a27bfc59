/*
 * Obtains the WebView provider from the platform's WebViewFactory, resolved by name, through one
 * of two static methods. getWebViewProvider calls the variant that takes an Application when its
 * handle is set, and otherwise calls the no-argument getProvider. It returns null when neither
 * handle is set.
 */
package com.galtenor.kxqp.platform.f.a.a.webview;

import android.app.Application;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class WebViewFactoryHook {

    private static Class webViewFactoryClass = ClassLookup.initByName(WebViewFactoryHook.class,
            "android.webkit.WebViewFactory");

    @HiddenMethodAnnotation(name = "getProvider", params = {})
    private static HiddenStaticMethod getProvider;

    private static Object getProviderDefault() {
        if (getProvider != null) {
            return getProvider.call(null);
        }
        return null;
    }

    @HiddenMethodAnnotation(name = "getProvider_nubia", params = {
            Application.class
    })
    private static HiddenStaticMethod getProviderNubia;

    // 优先使用带 Application 参数的变体，否则回退到无参版本
    public static Object getWebViewProvider(Application application) {
        // The application is passed through as the only argument and is not checked for null.
        if (getProviderNubia != null) {
            return getProviderNubia.call(application);
        }
        return getProviderDefault();
    }

}
