// Stand-in for the noman.weekcalendar library, which no registry here serves: only what the app
// calls.
package noman.weekcalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import noman.weekcalendar.listener.OnDateClickListener;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;

/** The seven days of the current week, Monday first; a tap on a day reports that day. */
public class WeekCalendar extends LinearLayout {
    private OnDateClickListener listener;

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        DateTime monday = new DateTime().withDayOfWeek(DateTimeConstants.MONDAY).withTimeAtStartOfDay();
        for (int i = 0; i < 7; i++) {
            final DateTime day = monday.plusDays(i);
            TextView view = new TextView(context);
            view.setText(day.dayOfWeek().getAsShortText() + "\n" + day.getDayOfMonth());
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, 16, 0, 16);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onDateClick(day);
                }
            });
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        this.listener = listener;
    }
}
