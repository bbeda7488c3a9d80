package com.lanteno.dad.surplus.utils;

/**
 * Declares no methods, so implementing it adds no behaviour.
 */
public interface UtilMarker {
}
