package com.lanteno.dad.surplus;

/**
 * Holds the int IDs of two XML resources, which callers read at run time.
 */
public final class R$xml {
  public static int file_paths = 2132017153;

  public static int network_security_config = 2132017155;

  private R$xml() {}
}
