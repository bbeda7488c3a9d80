/*
 * Gives each enum constant a capitalized two-letter language code string.
 */
package com.lanteno.dad.surplus.model.data.beans

enum class AppLanguageEnum(val language: String) {
    EN("En"),//英语
    RU("Ru")//俄语
}
