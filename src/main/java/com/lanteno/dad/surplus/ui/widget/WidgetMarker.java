/*
 * Declares no members, so implementing it only adds this supertype.
 */
package com.lanteno.dad.surplus.ui.widget;

public interface WidgetMarker {
}
