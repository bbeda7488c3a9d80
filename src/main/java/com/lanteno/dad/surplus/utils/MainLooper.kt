package com.lanteno.dad.surplus.utils

/**
 * The holder of the main-thread helpers that ValueSupplier 14 to 16 make (a queue of at most six
 * items, a map and a main-looper Handler); nothing reads them through it.
 */
object MainLooper
