// Stand-in for the noman.weekcalendar library, which no registry here serves: only what the app
// calls.
package noman.weekcalendar.listener;

import org.joda.time.DateTime;

public interface OnDateClickListener {
    void onDateClick(DateTime dateTime);
}
