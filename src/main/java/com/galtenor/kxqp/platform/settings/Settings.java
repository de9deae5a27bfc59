package com.galtenor.kxqp.platform.settings;

/**
 * The platform settings that the assist manager keeps.
 */
public class Settings {
}
