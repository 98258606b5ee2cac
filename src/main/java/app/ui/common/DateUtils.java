/*
 * Holds shared date constants and formatters, set once when the class first loads.
 */
package app.ui.common;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public abstract class DateUtils {
    public static final String startDate = "2021-01-01";
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyy");
    public static final Date currentDate;
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("dd/MM hh:mm aa");
    
    static {
        // Created but never kept.
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Evaluated only once, during class initialization, so every later read sees that moment
        // rather than the current time.
        currentDate = Calendar.getInstance().getTime();
    }
    
}
