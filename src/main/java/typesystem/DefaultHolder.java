/*
 * Singleton with a private constructor; INSTANCE is created when the class initializes.
 */
package typesystem;

public final class DefaultHolder {
  private DefaultHolder() {
  }

  public static final DefaultHolder INSTANCE = new DefaultHolder();
}
