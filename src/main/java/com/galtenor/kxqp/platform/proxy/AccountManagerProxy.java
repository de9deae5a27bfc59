package com.galtenor.kxqp.platform.proxy;

import android.accounts.AuthenticatorDescription;

import com.galtenor.kxqp.platform.parcel.AccountEntry;

/**
 * Client side of the virtual account service; its calls are the native core's.
 */
public class AccountManagerProxy {
    /**
     * Created once, when the class loads. getInstance always returns this object.
     */
    private static final AccountManagerProxy INSTANCE = new AccountManagerProxy();

    public static AccountManagerProxy getInstance() {
        return INSTANCE;
    }

    /**
     * Native. Results and null handling are defined by the native core.
     */
    public native AccountEntry[] getAccounts(String type);

    public native AuthenticatorDescription[] getAuthenticatorTypes();
}
