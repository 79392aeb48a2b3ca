package app.net.common

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Dates in the device's time zone. */
object DateUtils {
    /** [time] in epoch milliseconds, in [pattern] (e.g. "HH:mm"). */
    fun format(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    /** A date field of the server's (epoch milliseconds, e.g. binded_at) in [pattern]. */
    fun formatDate(time: Long, pattern: String): String = format(time, pattern)

    /** The hour of the day (0-23) at [millis]. */
    fun hourOfDay(millis: Long): Int = Calendar.getInstance().apply { timeInMillis = millis }.get(Calendar.HOUR_OF_DAY)
}
