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
 * The app's list adapter: every row is one data binding layout, bound to its item (the layout
 * variable {@code item}) and to the list's presenter ({@code itemP}), which receives the row's
 * clicks.
 *
 * <p>The list passed in is kept, not copied: callers change it and call
 * {@link #notifyDataSetChanged()}.
 *
 * <p>Subclasses add to a row's binding by overriding the per-row hook, which they name in several
 * ways ({@link #bindItem}, {@link #bind(BaseViewHolder, int)}, {@link #onBind}, {@link #convert},
 * ...). Each name's version here hands the row on to the next name, down to {@link #a}, which
 * sets the variables; so whichever name a subclass overrides runs for every row, and its
 * {@code super} call binds the row. In the same way, {@link #bindViewHolder(BaseViewHolder)} and
 * its other names run once for each new row view.
 *
 * <p>Written in Java so that Kotlin subclasses may override with nullable or non-null parameters
 * and read-only or mutable lists alike.
 */
public class BaseAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The id of the {@code item} variable in every row layout. */
    public static final int VARIABLE_ITEM = 3;
    /** The id of the {@code itemP} (presenter) variable in every row layout. */
    public static final int VARIABLE_PRESENTER = 8;

    protected final Context context;
    protected List<?> dataList;
    protected final int layoutId;
    protected final ItemPresenter<?> itemPresenter;

    public BaseAdapter2(Context context, List<?> data, int layoutId, ItemPresenter<?> presenter) {
        this.context = context;
        this.dataList = data != null ? data : new ArrayList<>();
        this.layoutId = layoutId;
        this.itemPresenter = presenter;
    }

    /** Rows without a presenter. */
    public BaseAdapter2(Context context, int layoutId, List<?> data) {
        this(context, data, layoutId, null);
    }

    public List<?> getDataList() {
        return dataList;
    }

    public Object getItem(int position) {
        return dataList.get(position);
    }

    /** Shows {@code data} instead of the current rows. */
    public void setData(List<?> data) {
        dataList = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    /** Adds {@code data} after the current rows (a list's next page). */
    @SuppressWarnings("unchecked")
    public void addData(List<?> data) {
        if (data == null || data.isEmpty()) return;
        List<Object> rows = new ArrayList<>(dataList);
        rows.addAll(data);
        int start = dataList.size();
        dataList = rows;
        notifyItemRangeInserted(start, data.size());
    }

    public void data(List<?> data) {

        setData(data);
    }

    public void reset(List<?> data) {
        setData(data);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /** The row layout for a view type; one layout for all rows unless a subclass says otherwise. */
    public int getLayoutResId(int viewType) {
        return layoutId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), getLayoutResId(viewType), parent, false);
        BaseViewHolder holder = new BaseViewHolder(binding);
        bindViewHolder(holder);
        return holder;
    }

    // ---- Once for each new row view: the names of this hook.

    public void bindViewHolder(BaseViewHolder holder) {
        bind(holder);
    }

    public void bind(BaseViewHolder holder) {
        bindExtras(holder);
    }

    public void bindExtras(BaseViewHolder holder) {
        setupTicker(holder);
    }

    public void setupTicker(BaseViewHolder holder) {
    }

    // ---- For every row: the names of the per-row hook.

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position,
                                 @NonNull List<Object> payloads) {
        onBindViewHolder((BaseViewHolder) holder, position, payloads);
    }

    /** A partial update; by default the whole row is bound again. */
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        onBindViewHolder((RecyclerView.ViewHolder) holder, position);
    }

    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(BaseViewHolder holder, int position) {
        bind(holder, position);
    }

    public void bind(BaseViewHolder holder, int position) {
        onBind(holder, position);
    }

    public void onBind(BaseViewHolder holder, int position) {
        onBindItem(holder, position);
    }

    public void onBindItem(BaseViewHolder holder, int position) {
        convert(holder, position);
    }

    public void convert(BaseViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(BaseViewHolder holder, int position) {
        bindLotteryItem(holder, position);
    }

    public void bindLotteryItem(BaseViewHolder holder, int position) {
        bindRow(holder, position);
    }

    /** Binds the row: its item and the presenter, at once. */
    public void bindRow(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.binding;
        binding.setVariable(VARIABLE_ITEM, getItem(position));
        binding.setVariable(VARIABLE_PRESENTER, itemPresenter);
        binding.executePendingBindings();
    }

    /**
     * Makes an adapter without a context or a list yet: its rows come later through
     * {@link BaseAdapter2#setData(List)}.
     */
    public static final class Builder<T> {
        private int layoutId;
        private List<T> data;
        private ItemPresenter<? super T> presenter;

        public Builder<T> setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder<T> setData(List<T> data) {
            this.data = data;
            return this;
        }

        public Builder<T> setPresenter(ItemPresenter<? super T> presenter) {
            this.presenter = presenter;
            return this;
        }

        public BaseAdapter2 build() {
            return new BaseAdapter2(null, data, layoutId, presenter);
        }
    }
}
