/*
 * Exposes ids of array resources, read through the Resources array getter that matches each
 * array's item type.
 */
package com.lanteno.dad.surplus;

public final class R$array {
    private R$array() {}

    public static int check_in_bonus = 2130903042;

    public static int english_week_string_array = 2130903043;

    public static int invitation_names = 2130903044;

    public static int main_tab_array = 2130903047;

    public static int month_array = 2130903048;
}
