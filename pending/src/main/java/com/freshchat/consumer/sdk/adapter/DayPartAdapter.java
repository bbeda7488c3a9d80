/*
 * Renders calendar time slots as a flat RecyclerView list that mixes day header rows with
 * part-of-day rows, each part-of-day row holding a non-scrolling grid of slots. Each DayPartItem
 * carries its own view type, 0 for a TextItem header and 1 for a TimeSlotsItem. getItemViewType
 * and onCreateViewHolder pick the holder from that type, and onBindViewHolder wraps the item in a
 * fresh DayPartViewModel whose text the holder renders. Part-of-day rows build a TimeSlotAdapter
 * for their grid using the shared numColumns and slot listener. Through StickyHeaderProvider the
 * adapter also tells a sticky-header view which position heads the current section, and binds that
 * header's text.
 */
package com.freshchat.consumer.sdk.adapter;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.CalendarDay;
import com.freshchat.consumer.sdk.ui.NonScrollableGridView;
import com.freshchat.consumer.sdk.ui.StickyHeaderProvider;
import com.freshchat.consumer.sdk.util.ErrorLogger;
import com.freshchat.consumer.sdk.util.ListUtils;
import com.freshchat.consumer.sdk.viewmodel.DayPartViewModel;

import java.util.List;

public class DayPartAdapter extends RecyclerView.Adapter implements StickyHeaderProvider {
    private final TimeSlotAdapter.TimeSlotListener listener;
    /**
     * The list's header rows and the sticky header use the same layout, so both look alike.
     */
    private final int headerLayout = R.layout.freshchat_calendar_day_header;
    private final List<DayPartItem> items;
    /**
     * Column count for every slot grid; it stays 0 until setNumColumns is called.
     */
    private int numColumns;

    public class PartOfDayViewHolder extends RecyclerView.ViewHolder {
        private final TextView headerView;
        private final NonScrollableGridView timeSlotsGrid;

        private PartOfDayViewHolder(View view) {
            super(view);
            this.headerView = (TextView) view.findViewById(R.id.freshchat_calendar_part_of_day_header);
            this.timeSlotsGrid = (NonScrollableGridView) view.findViewById(R.id.freshchat_calendar_timeslots_grid_view);
        }

        public static void bind(PartOfDayViewHolder partOfDayViewHolder, DayPartViewModel dayPartViewModel) {
            partOfDayViewHolder.render(dayPartViewModel);
        }

        private void render(DayPartViewModel dayPartViewModel) {
            this.headerView.setText(dayPartViewModel.getPartOfDayText());
            // numColumns is read at bind time, so a change made through setNumColumns reaches only
            // rows bound afterwards.
            this.timeSlotsGrid.setNumColumns(DayPartAdapter.this.numColumns);
            // Each bind builds a new TimeSlotAdapter, so a recycled row never keeps the previous
            // part's slots.
            this.timeSlotsGrid.setAdapter(new TimeSlotAdapter(dayPartViewModel.getTimeSlots(), DayPartAdapter.this.listener));
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final TextView headerText;

        private HeaderViewHolder(View view) {
            super(view);
            // The header layout's root must itself be a TextView, because the whole item view is
            // cast here.
            this.headerText = (TextView) view;
        }

        public static void bind(HeaderViewHolder headerViewHolder, DayPartViewModel dayPartViewModel) {
            headerViewHolder.render(dayPartViewModel);
        }

        private void render(DayPartViewModel dayPartViewModel) {
            this.headerText.setText(dayPartViewModel.getHeaderText());
        }
    }

    public DayPartAdapter(List<DayPartItem> list, TimeSlotAdapter.TimeSlotListener timeSlotListener) {
        this.listener = timeSlotListener;
        this.items = list;
    }

    public static int getNumColumns(DayPartAdapter dayPartAdapter) {
        return dayPartAdapter.numColumns;
    }

    public static TimeSlotAdapter.TimeSlotListener getListener(DayPartAdapter dayPartAdapter) {
        return dayPartAdapter.listener;
    }

    private DayPartItem getItem(int i) {
        // Returns null for an empty list; otherwise it indexes directly, so an out-of-range
        // position throws from List.get.
        return ListUtils.isEmpty(this.items) ? null : this.items.get(i);
    }

    @Override // com.freshchat.consumer.sdk.ui.StickyHeaderProvider
    public int findPreviousHeader(int i) {
        // Walks back from the given position to the nearest header, stopping before position 0,
        // which is returned as the fallback. With headers at 0 and 3, position 5 checks 5, 4 and 3
        // and returns 3, while position 2 checks 2 and 1 and returns 0.
        for (int i2 = i; i2 > 0; i2--) {
            if (isHeader(i2)) {
                return i2;
            }
        }
        return 0;
    }

    @Override // com.freshchat.consumer.sdk.ui.StickyHeaderProvider
    public int getHeaderLayout(int i) {
        // Every position shares one header layout, so the argument is not consulted.
        return this.headerLayout;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return ListUtils.size(this.items);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        DayPartItem dayPartItem = this.items.get(i);
        // A null entry falls back to view type 1, so it gets a part-of-day holder.
        return dayPartItem != null ? dayPartItem.getViewType() : 1;
    }

    // View type 0 marks a day header row.
    @Override // com.freshchat.consumer.sdk.ui.StickyHeaderProvider
    public boolean isHeader(int i) {
        DayPartItem dayPartItem = this.items.get(i);
        return dayPartItem != null && dayPartItem.getViewType() == 0;
    }

    @Override // com.freshchat.consumer.sdk.ui.StickyHeaderProvider
    public void bindHeader(View view, int i) {
        DayPartItem item = getItem(i);
        if (item != null) {
            // Builds a throwaway view model only to derive the header text, the same getHeaderText
            // that HeaderViewHolder shows, so the sticky header matches its row.
            DayPartViewModel dayPartViewModel = new DayPartViewModel(view.getContext());
            dayPartViewModel.setItem(item);
            ((TextView) view).setText(dayPartViewModel.getHeaderText());
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // 0 is the header type set by TextItem; every other value, including TimeSlotsItem's 1,
        // gets the part-of-day layout.
        if (i == 0) {
            return new HeaderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(this.headerLayout, viewGroup, false));
        }
        return new PartOfDayViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.freshchat_calendar_part_of_day_item, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Any exception while binding is logged and swallowed, so one bad item leaves its row as
        // it was instead of ending the whole list.
        try {
            DayPartItem item = getItem(i);
            if (item != null) {
                DayPartViewModel dayPartViewModel = new DayPartViewModel(viewHolder.itemView.getContext());
                dayPartViewModel.setItem(item);
                // The holder's class, not the item's view type, decides how to render. The two
                // agree because onCreateViewHolder chose the holder from that view type.
                if (viewHolder instanceof HeaderViewHolder) {
                    HeaderViewHolder.bind((HeaderViewHolder) viewHolder, dayPartViewModel);
                } else if (viewHolder instanceof PartOfDayViewHolder) {
                    PartOfDayViewHolder.bind((PartOfDayViewHolder) viewHolder, dayPartViewModel);
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Call this before rows bind; see PartOfDayViewHolder.render.
     */
    public void setNumColumns(int i) {
        this.numColumns = i;
    }

    public static class TextItem extends DayPartItem {
        public static final Parcelable.Creator<TextItem> CREATOR = new TextItemCreator();
        private final String text;

        /**
         * The super call reads the view type and then the text is read, matching the order used in
         * writeToParcel.
         */
        private TextItem(Parcel parcel) {
            super(parcel);
            this.text = parcel.readString();
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        public String getText() {
            return this.text;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            // The view type must be written first, because DayPartItem's parcel constructor reads
            // it before any subclass field.
            super.writeViewTypeTo(parcel);
            parcel.writeString(this.text);
        }

        public TextItem(String str) {
            // Fixes the view type that isHeader and onCreateViewHolder test for.
            super(0);
            this.text = str;
        }
    }

    public static class TimeSlotsItem extends DayPartItem {
        public static final Parcelable.Creator<TimeSlotsItem> CREATOR = new PartOfDayItemCreator();
        private final CalendarDay.PartOfDay partOfDay;
        private final List<CalendarDay.TimeSlot> timeSlots;

        private TimeSlotsItem(Parcel parcel) {
            super(parcel);
            // The part of day travels as its enum ordinal, so PartOfDay's constant order must be
            // the same for writer and reader; an ordinal outside values() throws.
            this.partOfDay = CalendarDay.PartOfDay.values()[parcel.readInt()];
            // Reads back the list written by writeTypedList, using TimeSlot's CREATOR for each
            // element.
            this.timeSlots = parcel.createTypedArrayList(CalendarDay.TimeSlot.CREATOR);
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        public CalendarDay.PartOfDay getPartOfDay() {
            return this.partOfDay;
        }

        public List<CalendarDay.TimeSlot> getTimeSlots() {
            return this.timeSlots;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            super.writeViewTypeTo(parcel);
            parcel.writeInt(this.partOfDay.ordinal());
            parcel.writeTypedList(this.timeSlots);
        }

        public TimeSlotsItem(CalendarDay.PartOfDay partOfDay, List<CalendarDay.TimeSlot> list) {
            // View type 1 routes this item to the part-of-day holder, and isHeader never treats it
            // as a sticky header.
            super(1);
            this.partOfDay = partOfDay;
            this.timeSlots = list;
        }
    }

    /**
     * Base for both row kinds; it holds the view type the adapter switches on and keeps it at the
     * start of the parcel.
     */
    public static abstract class DayPartItem implements Parcelable {
        private final int viewType;

        public DayPartItem(Parcel parcel) {
            this.viewType = parcel.readInt();
        }

        public int getViewType() {
            return this.viewType;
        }

        public DayPartItem(int i) {
            this.viewType = i;
        }

        /**
         * Subclasses call this first in writeToParcel, so the written order mirrors the parcel
         * constructor.
         */
        public void writeViewTypeTo(Parcel parcel) {
            parcel.writeInt(this.viewType);
        }
    }
}
