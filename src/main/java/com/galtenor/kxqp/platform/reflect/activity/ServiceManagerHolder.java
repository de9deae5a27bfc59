package com.galtenor.kxqp.platform.reflect.activity;

/**
 * The activity manager handle under the name this package uses.
 */
public class ServiceManagerHolder extends com.galtenor.kxqp.platform.reflect.core.mirror.activity.ServiceManagerHolder {
}
