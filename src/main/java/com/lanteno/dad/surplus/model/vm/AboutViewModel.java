/*
 * Adds no members to BaseViewModel and only declares a public no-argument constructor.
 */
package com.lanteno.dad.surplus.model.vm;

public final class AboutViewModel extends BaseViewModel {
    public AboutViewModel() {
    }
}
