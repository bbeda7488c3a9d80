/*
 * Contract: now returns an int, and getItem returns an Object for an int index.
 */
package sources;

public interface ClockSource {
	abstract int now();

	abstract Object getItem(int index);
}
