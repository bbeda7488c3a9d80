/*
 * Lists three game kinds; entries have no attached numeric value.
 */
package com.lanteno.dad.surplus.model.data.beans.enumerate

enum class GameTypeEnum {
    SENSEX, SCRATCH,PARITY
}
