/*
 * Empty final class with no members.
 */
package com.galtenor.kxqp.platform.app.system.appwidget;

public final class AppWidgetPlaceholder {}
