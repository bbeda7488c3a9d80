package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import presenter.ItemPresenter;

/**
 * A list adapter that owns its rows: they are given after it is made, through
 * {@link #setData(List)}. Every row is one data binding layout, bound to its item (the layout
 * variable {@code item}) and to the presenter ({@code itemP}); subclasses add to a row in
 * {@link #bind(BaseViewHolder, Object, int)} or, by its other name,
 * {@link #convert(BaseViewHolder, Object, int)}.
 */
public class BaseItemAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    protected final Context context;
    protected final int layoutId;
    protected final ItemPresenter<?> itemPresenter;
    private final List<Object> items = new ArrayList<>();

    public BaseItemAdapter(Context context, int layoutId, ItemPresenter<?> presenter) {
        this.context = context;
        this.layoutId = layoutId;
        this.itemPresenter = presenter;
    }

    /** Shows {@code data} (none when null) instead of the current rows. */
    public void setData(List<?> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setItems(List<?> data) {
        setData(data);
    }

    public void reset(List<?> data) {
        setData(data);
    }

    /** Adds {@code data} after the current rows (a further page). */
    public void update(List<?> data) {
        addData(data);
    }

    /** Adds {@code data} after the current rows. */
    public void addData(List<?> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        int start = items.size();
        items.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public List<Object> getData() {
        return items;
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        Object item = items.get(position);
        ViewDataBinding binding = holder.binding;
        binding.setVariable(BaseAdapter2.VARIABLE_ITEM, item);
        binding.setVariable(BaseAdapter2.VARIABLE_PRESENTER, itemPresenter);
        bind(holder, item, position);
        binding.executePendingBindings();
    }

    public void bind(BaseViewHolder holder, Object item, int position) {
        convert(holder, item, position);
    }

    public void convert(BaseViewHolder holder, Object item, int position) {
    }
}
