package com.galtenor.kxqp.platform.reflect;

public enum ComponentType {
    /**
     * Declaration order fixes ordinal(). Reordering changes any stored or compared ordinal.
     */
    ACTIVITY, RECEIVER, SERVICE, PROVIDER
}
