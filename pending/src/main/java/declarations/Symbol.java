package declarations;

/**
 * Joins Annotatable and ResultFilter; ResultFilter already arrives through Annotatable too.
 */
public interface Symbol extends Annotatable, ResultFilter {
}
