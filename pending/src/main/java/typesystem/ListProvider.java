/*
 * Listener whose invoke returns the list given at construction. Each kind value, whether 0, 1 or
 * any other, yields that same list object.
 */
package typesystem;

import java.util.ArrayList;

import functions.EraseCompleteListener;

public final class ListProvider implements EraseCompleteListener {
	public final int kind;

	public final ArrayList list;

	public ListProvider(final ArrayList list, final int kind) {
		super();
		this.kind = kind;
		this.list = list;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0: {
				return list;
			}
			case 1: {
				return list;
			}
			default:
				return list;
		}
	}
}
