package com.lanteno.dad.surplus.utils;

/**
 * A listener of the app's web socket (DadWsUtils): update gets each frame's data as JSON text.
 */
public interface UtilMarker {
    void update(String json);
}
