package com.galtenor.kxqp.platform.parcel;

import android.accounts.Account;

/**
 * An account of the virtual account service.
 */
public class AccountEntry extends Account {
    /**
     * Account rejects an empty name or type with IllegalArgumentException.
     */
    public AccountEntry(String name, String type) {
        super(name, type);
    }
}
