/*
 * Feeds CalendarDay time slots into a grid as plain text cells, using the BaseAdapter
 * view-recycling pattern. getView inflates a cell only when no recycled view is passed in, keeps a
 * TimeSlotViewHolder in the view's tag, and on each call wraps the slot in a TimeSlotViewModel.
 * The holder applies that view model's text and a TimeSlotClickListener built from the holder and
 * the view model.
 */
package com.freshchat.consumer.sdk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.CalendarDay;
import com.freshchat.consumer.sdk.util.ListUtils;
import com.freshchat.consumer.sdk.viewmodel.TimeSlotViewModel;

import java.util.List;

public class TimeSlotAdapter extends BaseAdapter {
    private final TimeSlotListener listener;
    private final List<CalendarDay.TimeSlot> timeSlots;

    public TimeSlotAdapter(List<CalendarDay.TimeSlot> list, TimeSlotListener timeSlotListener) {
        this.timeSlots = list;
        this.listener = timeSlotListener;
    }

    public static TimeSlotListener getListener(TimeSlotAdapter timeSlotAdapter) {
        return timeSlotAdapter.listener;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return ListUtils.size(this.timeSlots);
    }

    @Override // android.widget.Adapter
    public CalendarDay.TimeSlot getItem(int i) {
        // Returns null for an empty list, and getView then leaves the cell unbound.
        return ListUtils.isEmpty(this.timeSlots) ? null : this.timeSlots.get(i);
    }

    @Override // android.widget.Adapter
    public long getItemId(int i) {
        // Positions double as ids, so an id stays tied to a slot only while the list is unchanged.
        return i;
    }

    @Override // android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        TimeSlotViewHolder timeSlotViewHolder;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.freshchat_calendar_timeslot_view, viewGroup, false);
            timeSlotViewHolder = new TimeSlotViewHolder(view);
            // The holder is stored in the view's tag, so a recycled view can be rebound without
            // looking up its child again.
            view.setTag(timeSlotViewHolder);
        } else {
            timeSlotViewHolder = (TimeSlotViewHolder) view.getTag();
        }
        CalendarDay.TimeSlot item = getItem(i);
        if (timeSlotViewHolder != null && item != null) {
            TimeSlotViewModel timeSlotViewModel = new TimeSlotViewModel(viewGroup.getContext());
            timeSlotViewModel.setTimeSlot(item);
            TimeSlotViewHolder.bind(timeSlotViewHolder, timeSlotViewModel);
        }
        return view;
    }

    public interface TimeSlotListener {
        void onTimeSlotClick(CalendarDay.TimeSlot timeSlot);
    }

    public class TimeSlotViewHolder {
        private final TextView textView;

        private TimeSlotViewHolder(View view) {
            // The cell layout's root must itself be a TextView.
            this.textView = (TextView) view;
        }

        public static void bind(TimeSlotViewHolder timeSlotViewHolder, TimeSlotViewModel timeSlotViewModel) {
            timeSlotViewHolder.render(timeSlotViewModel);
        }

        private void render(TimeSlotViewModel timeSlotViewModel) {
            this.textView.setText(timeSlotViewModel.getText());
            // A new listener on each render ties the click to the slot now shown in this recycled
            // cell.
            this.textView.setOnClickListener(new TimeSlotClickListener(this, timeSlotViewModel));
        }
    }
}
