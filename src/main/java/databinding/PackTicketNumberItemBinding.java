package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the pack_ticket_number_item layout. Its views and variables are held by the implementation, which
 * callers use directly.
 */
public abstract class PackTicketNumberItemBinding extends ViewDataBinding {
    protected PackTicketNumberItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
