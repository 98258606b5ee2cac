package com.briroren.retailerloyalty.util

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import app.callbacks.ConsumerAdapter
import app.callbacks.ConstantsHolder

import com.bumptech.glide.Glide
import com.fondesa.kpermissions.request.PermissionRequest
import com.github.chrisbanes.photoview.PhotoView
import com.briroren.retailerloyalty.R
import com.briroren.retailerloyalty.databinding.DialogCustomConfirmBinding
import com.briroren.retailerloyalty.databinding.DialogNoInternetBinding
import com.briroren.retailerloyalty.ui.user.createaccount.activity.DialogClickListener
import com.briroren.retailerloyalty.ui.user.createaccount.activity.LocationDialogClickListener
import com.briroren.retailerloyalty.util.Util.Companion.WeeklyDate

import app.ui.common.DateUtils
import app.ui.common.DismissClickListener
import common.ImagePopupLoadListener
import app.ui.common.PermissionResultHandler
import app.ui.common.SearchQuery

import id.zelory.compressor.Compressor

import io.reactivex.Flowable
import io.reactivex.Single

import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.io.File
import java.sql.Timestamp
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Central utility singleton providing date/time formatting, currency formatting,
 * device ID retrieval, permission handling, UI helper methods (popups, dialogs, toolbars),
 * image compression, and other common app-wide operations.
 *
 * Usage: `AppUtils.formatCurrency(1500.0)` or `AppUtils.showConfirmDialog(...)`
 */
@Suppress("NAME_SHADOWING")
object AppUtils {
    /**
     * Shows an image popup dialog with zoom/pan capabilities using PhotoView.
     * The image is loaded via Glide. Tapping outside the dialog dismisses it.
     *
     * @param context the Android context used to create the dialog
     * @param imagePath the URL or local path of the image to display
     */
    @JvmStatic
    fun showImagePopup(context: Context, imagePath: String?) {
        // Shows a title-less, cancelable dialog whose width is the screen width minus 30 raw
        // pixels and whose height wraps the image.
        val settingsDialog = Dialog(context)
        settingsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        settingsDialog.setContentView(R.layout.image_pop_window)
        settingsDialog.setCanceledOnTouchOutside(true)
        val profile_photo = settingsDialog.findViewById<PhotoView>(R.id.image)!!
        val ib_close = settingsDialog.findViewById<ImageButton>(R.id.ib_close)!!
        settingsDialog.setCancelable(true)
        var displaywidth = 0
        val size = Point()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        display.getSize(size)
        displaywidth = size.x
        // The 30 is subtracted in pixels, not dp, so the margin looks narrower on dense screens.
        // On a 1080 px wide display the dialog is 1050 px.
        displaywidth -= 30
        val parent = profile_photo.parent as ViewGroup
        settingsDialog.setCancelable(true)
        settingsDialog.setCanceledOnTouchOutside(true)
        Glide.with(context).load(imagePath)
            .placeholder(R.drawable.ic_man_user)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(
                ImagePopupLoadListener(
                    settingsDialog,
                    context
                )
            )
            .into(profile_photo)
        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame.
        if (settingsDialog.getWindow() != null) {
            settingsDialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val width: Int = displaywidth
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT.
        val height: Int = -2
        // Window.setLayout must come after setContentView to take effect. It is applied before
        // show() so the dialog opens at its final size.
        settingsDialog.getWindow()!!.setLayout(width, height)
        ib_close.setOnClickListener(DialogClickListener(settingsDialog, 1))
        settingsDialog.show()
    }

    /**
     * Converts an ISO date string (e.g., "yyyy-MM-dd'T'HH:mm:ss") to "dd-MM-yyyy" format.
     *
     * @param dateFormat the ISO date string to convert
     * @return the formatted date string, or "NA" if the input is "NA" or empty
     */
    @JvmStatic
    fun formatIsoToDayMonthYear(dateFormat: String?): String {
        var date: Date?
        var timeIsAsShow = "NA"
        var outputFormat: DateFormat
        // "NA", null and "" all return "NA". Any other text that does not match the pattern makes
        // parse throw ParseException, which is not caught here.
        if (dateFormat == "NA" || dateFormat == null || dateFormat.equals(
                null
            ) || dateFormat == ""
        ) {
            return "NA"
        }
        var inputFormat: DateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        // The input is read as UTC but printed in the device's zone, so the day can shift. For
        // example, 20:00 UTC shows as the next day on a UTC+5:30 device.
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        date = inputFormat.parse(dateFormat)
        outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        var outputText = outputFormat.format(date)
        println(outputText)
        timeIsAsShow = outputFormat.format(date)
        return timeIsAsShow
    }

    @JvmStatic
    fun formatIsoToDateTime(dateFormat: String): String {
        var date: Date?
        var timeIsAsShow = "NA"
        var outputFormat: DateFormat
        // Same input rules as formatIsoToDayMonthYear: "NA" or "" return "NA", and malformed text
        // throws ParseException.
        if (dateFormat == "NA" || dateFormat != null && dateFormat.equals(
                null
            ) || dateFormat == ""
        ) {
            return "NA"
        }
        var inputFormat: DateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        date = inputFormat.parse(dateFormat)
        // 12-hour clock with an AM/PM marker, shown in the device's time zone after a UTC parse.
        outputFormat = SimpleDateFormat("dd-MM-yyyy, hh:mm aa", Locale.ENGLISH)
        var outputText = outputFormat.format(date)
        println(outputText)
        timeIsAsShow = outputFormat.format(date)
        return timeIsAsShow
    }

    /**
     * Compresses a list of image files using RxJava and the Compressor library.
     *
     * @param context context used by the compressor
     * @param images  list of image files
     * @return a Single emitting the list of compressed File objects
     */
    @JvmStatic
    fun compressImages(context: Context, images: ArrayList<File>): Single<*> {
        // Each file is compressed as its own Flowable, and toList gathers the results. An empty
        // list emits an empty list. One failed compression fails the whole Single. flatMap does
        // not promise the output keeps the input order.
        return Flowable.just(images)
            .flatMapIterable(ConsumerAdapter(7, { _: ArrayList<File> -> images }) as io.reactivex.functions.Function<ArrayList<File>, Iterable<File>>)
            .flatMap(ConsumerAdapter(8, { image: File -> Compressor(context).compressToFileAsFlowable(image) }) as io.reactivex.functions.Function<File, Flowable<File>>)
            .toList()
    }

    /**
     * The callback runs before dismiss, so if it throws, the dialog stays open.
     */
    @JvmStatic
    fun showConfirmDialog(context: Context, message: String?, confirmClick: (Dialog) -> Unit) {
        val dialog = Dialog(context)
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_custom_confirm, null, false)
        val binding = DialogCustomConfirmBinding.bind(inflate)
        dialog.setContentView(inflate)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        binding.txtCustomMessage.text = message
        binding.btnConfirmDialog.setOnClickListener {
            confirmClick.invoke(dialog)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Returns true only when the GPS provider is off and the non-cancelable prompt was shown.
     * Network-based location does not count as enabled.
     */
    @JvmStatic
    fun showGpsDisabledDialogIfNeeded(activity: ConstantsHolder): Boolean {
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            val builder = AlertDialog.Builder(ContextThemeWrapper(activity, R.style.DialogTheme))
            builder.setMessage(activity.getString(R.string.gps_disable_message))
                .setCancelable(false)
                .setPositiveButton(
                    activity.getString(R.string.lbl_yes), LocationDialogClickListener(
                        activity, 1
                    )
                )
                .setNegativeButton(activity.getString(R.string.lbl_no), DismissClickListener())
            val alert = builder.create()
            alert.show()
            return true
        }
        return false
    }

    /**
     * Formats a double value as a currency string (without currency symbol) with no decimal places.
     *
     * @param value the amount to format
     * @return the formatted amount string
     */
    @JvmStatic
    fun formatCurrency(value: Double): String {
        // Uses the default locale's currency pattern, with the symbol blanked and no decimals.
        // Rounding is DecimalFormat's default HALF_EVEN. In a US locale, 1500.5 gives "1,500" and
        // 1501.5 gives "1,502".
        val formatCurrency = NumberFormat.getCurrencyInstance() as DecimalFormat
        formatCurrency.maximumFractionDigits = 0
        val symbols = formatCurrency.decimalFormatSymbols
        symbols.currencySymbol = ""
        formatCurrency.setDecimalFormatSymbols(symbols)
        return formatCurrency.format(value)
    }

    /**
     * Returns the current date/time formatted with [DateUtils.timeFormat] in the device's default timezone.
     *
     * @return the current timestamp string
     */
    @JvmStatic
    val currentDate: String
        get() {
            TimeZone.getDefault().id
            val simpleDateFormat = DateUtils.timeFormat
            simpleDateFormat.timeZone = TimeZone.getDefault()
            return simpleDateFormat.format(Date())
        }

    /**
     * Empty or "NA" input returns "", unlike the ISO formatters, which return "NA". The input is
     * parsed in the default zone, so no day shift occurs.
     */
    @JvmStatic
    fun formatYmdToDayMonthYear(dateFormat: String): String {
        var date: Date?
        var outputText2 = ""
        var outputFormat: DateFormat
        if (dateFormat == "NA" || dateFormat.equals(null) || dateFormat == "") return outputText2
        val inputFormat = SimpleDateFormat("yyyy-MM-dd")
        date = inputFormat.parse(dateFormat)
        outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        var outputText = outputFormat.format(date)
        println(outputText)
        outputText2 = outputFormat.format(date)
        return outputText2
    }

    /**
     * Returns a [WeeklyDate] object representing a date range.
     *
     * @param dayOfWeek offset from current date (0 = today, -1 = yesterday, etc.)
     * @param weekRange if true, the range ends at the current time; otherwise, for an offset of -1,
     * it ends at the start of today
     * @return a [WeeklyDate] containing start and end time in milliseconds
     */
    @JvmStatic
    fun getWeeklyDate(dayOfWeek: Int, weekRange: Boolean): WeeklyDate {
        // startTime is local midnight of today plus dayOfWeek days. With weekRange, endTime is the
        // current instant. With dayOfWeek -1 and no weekRange, endTime is today's midnight, which
        // spans all of yesterday. In every other case, endTime keeps WeeklyDate's initial value.
        // For example, (-7, true) covers midnight seven days ago up to now.
        val week = WeeklyDate()
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, dayOfWeek)
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        // The millisecond field is cleared so startTime falls exactly on the second boundary.
        cal.clear(Calendar.MILLISECOND)
        print(" timeIsAsShow   " + cal.time)
        val timestamp = Timestamp(cal.time.time)
        print(" timeIsAsShow  == one    $timestamp")
        week.startTime = timestamp.time
        if (weekRange) {
            val cal2 = Calendar.getInstance()
            cal2.add(Calendar.DATE, 0)
            week.endTime = Timestamp(cal2.time.time).time
            print(" timeIsAsShow  == second    $timestamp")
        } else if (dayOfWeek == -1) {
            val cal2 = Calendar.getInstance()
            cal2.add(Calendar.DATE, 0)
            cal2[Calendar.HOUR_OF_DAY] = 0
            cal2[Calendar.MINUTE] = 0
            cal2[Calendar.SECOND] = 0
            cal2.clear(Calendar.MILLISECOND)
            week.endTime = Timestamp(cal2.time.time).time
            print(" timeIsAsShow  == three    $timestamp")
        }
        return week
    }

    @Throws(TelephonyInfo.GeminiMethodNotFoundException::class)
    @JvmStatic
    fun invokeTelephonyStringMethod(context: Context, slot: Int, predictedMethod: String?): String {
        val manager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val imei = try {
            val methodName =
                manager.javaClass.getName()
            val method =
                Class.forName(methodName).getMethod(predictedMethod, *arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
            val result =
                method.invoke(manager, *arrayOf<Any>(Integer.valueOf(slot)))
            if (result != null) {
                result.toString()
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw TelephonyInfo.GeminiMethodNotFoundException(
                predictedMethod
            )
        }
        // A slot that gives no id (no phone in it) counts as not found, so the caller falls back.
        return imei ?: throw TelephonyInfo.GeminiMethodNotFoundException(predictedMethod)
    }

    /**
     * Retrieves this device's ID (IMEI) using TelephonyManager.
     * For Android 10+ (API 29+), returns ANDROID_ID instead.
     * Uses reflection to handle dual-SIM devices.
     *
     * @param context the Android context used to access system services
     * @return the device's IMEI or Android ID string
     */
    @JvmStatic
    fun getDeviceId(context: Context): String {
        // The probing runs only on the first call. After that, the result cached in
        // SearchQuery.searchQuery is reused.
        if (SearchQuery.searchQuery == null) {
            SearchQuery.searchQuery = SearchQuery("")
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // ANDROID_ID is stored first, so query still holds it if both IMEI lookups below
            // throw.
            val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            SearchQuery.searchQuery?.query = deviceId
            try {
                SearchQuery.searchQuery?.query =
                    invokeTelephonyStringMethod(context, 0, "getDeviceIdGemini")
                if (SearchQuery.searchQuery != null) {
                    val imeiSIM2 = invokeTelephonyStringMethod(context, 1, "getDeviceIdGemini")
                }
            } catch (e: TelephonyInfo.GeminiMethodNotFoundException) {
                e.printStackTrace()
                // This is the fallback when the Gemini-named method is unavailable: it tries the
                // same lookup with the standard method name.
                try {
                    SearchQuery.searchQuery!!.query =
                        invokeTelephonyStringMethod(context, 0, "getDeviceId")
                    SearchQuery.searchQuery!!
                    val imeiSIM2 = invokeTelephonyStringMethod(context, 1, "getDeviceId")
                } catch (egi: TelephonyInfo.GeminiMethodNotFoundException) {
                    egi.printStackTrace()
                }
            }
            if (SearchQuery.searchQuery != null) {
                manager.simState
            }
            try {
                if (SearchQuery.searchQuery != null) {
                    checkSimStateReflection(context, 0, "getSimStateGemini")
                }
                if (SearchQuery.searchQuery != null) {
                    checkSimStateReflection(context, 1, "getSimStateGemini")
                }
            } catch (e: TelephonyInfo.GeminiMethodNotFoundException) {
                e.printStackTrace()
                try {
                    if (SearchQuery.searchQuery != null) {
                        checkSimStateReflection(context, 0, "getSimState")
                    }
                    if (SearchQuery.searchQuery != null) {
                        checkSimStateReflection(context, 1, "getSimState")
                    }
                } catch (e1: TelephonyInfo.GeminiMethodNotFoundException) {
                    e1.printStackTrace()
                }
            }
        }
        val searchQuery = SearchQuery.searchQuery as SearchQuery
        val androidId: String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // On API 29+ the return value is always ANDROID_ID, whatever was cached.
        return if (Build.VERSION.SDK_INT < 29) {
            searchQuery.query.toString()
        } else {
            androidId
        }
    }

    /**
     * Returns "NA" for "NA", "" or text that does not parse. The output pattern puts two tab
     * characters between the full English month name and the year, shown in the device's zone.
     */
    @JvmStatic
    fun formatMonthYear(dateFormat: String?): String {
        var date: Date?
        var outputText2 = "NA"
        var outputFormat: DateFormat
        if (dateFormat == "NA" || dateFormat.equals(null) || dateFormat == "") return outputText2
        var inputFormat: DateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        date = try { inputFormat.parse(dateFormat) } catch (e: java.text.ParseException) { return outputText2 }
        outputFormat = SimpleDateFormat("MMMM\t\tyyyy", Locale.ENGLISH)
        var outputText = outputFormat.format(date)
        println(outputText)
        outputText2 = outputFormat.format(date).toString()
        return outputText2
    }

    /**
     * Returns 1 for "NA", "" or text that does not parse. Otherwise it returns 1–12, taken in the
     * device's zone after a UTC parse, so a value near midnight UTC at month end can report the
     * next month.
     */
    @JvmStatic
    fun getMonthNumber(dateFormat: String?): Int {
        var date: Date?
        var outputFormat: DateFormat
        if (dateFormat == "NA" || dateFormat.equals(null) || dateFormat == "") return 1
        var inputFormat: DateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        date = try { inputFormat.parse(dateFormat) } catch (e: java.text.ParseException) { return 1 }
        outputFormat = SimpleDateFormat("MM", Locale.ENGLISH)
        var outputText = outputFormat.format(date)
        println(outputText)
        outputText = outputFormat.format(date)
        return outputText.toInt()
    }

    @Throws(TelephonyInfo.GeminiMethodNotFoundException::class)
    @JvmStatic
    fun checkSimStateReflection(context: Context, slot: Int, predictedMethod: String?) {
        var mgr =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        var state = 0
        try {
            val classTelephony =
                Class.forName(mgr.javaClass.name)
            val simState =
                classTelephony.getMethod(predictedMethod, *arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
            val invoke = simState.invoke(mgr, *arrayOf<Any>(slot))
            if (invoke != null) {
                state = invoke.toString().toInt()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw TelephonyInfo.GeminiMethodNotFoundException(
                predictedMethod
            )
        }
    }

    /**
     * This is the inverse of formatYmdToDayMonthYear. Empty or "NA" input returns "", and
     * malformed text throws ParseException.
     */
    @JvmStatic
    fun formatDayMonthYearToYmd(dateFormat: String): String {
        var date: Date?
        var timeIsAsShow = ""
        var outputFormat: DateFormat
        if (dateFormat == "NA" || dateFormat.equals(null) || dateFormat == "") return timeIsAsShow
        val inputFormat = SimpleDateFormat("dd-MM-yyyy")
        date = inputFormat.parse(dateFormat)
        outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        var outputText = outputFormat.format(date)
        println(outputText)
        timeIsAsShow = outputFormat.format(date)
        return timeIsAsShow
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // This only shows that an active network exists, not that it can reach the internet.
        return connectivityManager.activeNetworkInfo != null
    }

    /**
     * Now, as the sync times on the support and information screens show it.
     */
    // Its JVM name differs from the currentDate property's getter, which Java already sees as
    // getCurrentDate().
    @JvmStatic
    @JvmName("getCurrentDateText")
    fun getCurrentDate(): String {
        return SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH).format(Date())
    }

    @JvmStatic
    fun isOnline(context: Context): Boolean {
        val connMgr =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connMgr.activeNetworkInfo
        // This is the same check as isNetworkAvailable.
        return networkInfo != null
    }

    /**
     * onCancelClick may be null. The dialog is dismissed either way.
     */
    @JvmStatic
    fun showNoInternetDialog(context: Context, onCancelClick: ((Dialog) -> Unit)?) {
        val dialog = Dialog(context)
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_no_internet, null, false)
        val binding = DialogNoInternetBinding.bind(inflate)
        dialog.setContentView(inflate)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        binding.btnRetryDialog.setOnClickListener {
            onCancelClick?.invoke(dialog)
            dialog.dismiss()
        }
        dialog.show()
    }


    @JvmStatic
    fun parseDateToMillis(date: String?): Long? {
        // A null input falls back to a fixed date string instead of failing. The result is local
        // midnight in milliseconds. Malformed text throws ParseException.
        return SimpleDateFormat("yyyy-MM-dd").parse(date ?: "1986-04-1").time
    }

    @JvmStatic
    fun requestPermissions(
        activity: Activity,
        provider: PermissionRequest,
        requestCode: Any?,
        callback: (() -> Unit)?
    ) {
        val resultHandler =
            PermissionResultHandler(
                provider,
                activity,
                requestCode,
                provider,
                callback
            )
        provider.addListener(resultHandler)
        provider.send()
    }

    @JvmStatic
    fun setupToolbar(context: AppCompatActivity, toolBar: Toolbar) {
        // setSupportActionBar must come first, or getSupportActionBar below returns null and the
        // calls are skipped.
        context.setSupportActionBar(toolBar)
        context.getSupportActionBar()?.setDisplayShowHomeEnabled(true)
        context.getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        context.getSupportActionBar()?.setHomeAsUpIndicator(R.drawable.ic_arrow_left)
        context.getSupportActionBar()?.setTitle("")
    }

    @JvmStatic
    fun String?.getFirstCommaSeparatedPart(): String {
        // Null or "" gives "". Text without a comma comes back whole. "a,b" gives "a".
        return this?.split(",")?.get(0) ?: ""
    }

    /** The current date in [DateUtils.dateFormat], the form the sync times are stored in. */
    @JvmStatic
    fun currentDateTime(): String = DateUtils.dateFormat.format(Date())

    /** Formats a date for the passbook rows, in [DateUtils.dateFormat] (day-month-year). */
    @JvmStatic
    fun formatDate(date: Date?): String = if (date == null) "" else DateUtils.dateFormat.format(date)

    /** Parses a server timestamp ("yyyy-MM-dd'T'HH:mm:ss", UTC); null when it does not parse. */
    @JvmStatic
    fun parseDate(date: String?): Date? {
        if (date.isNullOrEmpty()) return null
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            inputFormat.parse(date)
        } catch (e: java.text.ParseException) {
            null
        }
    }

    /** A "yyyy-MM-dd" request date as local midnight in milliseconds; null when it does not parse. */
    @JvmStatic
    fun toMillis(date: String?): Long? {
        if (date.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date)?.time
        } catch (e: java.text.ParseException) {
            null
        }
    }

    /** Points and amounts are shown as whole numbers with grouping, like [formatCurrency]. */
    @JvmStatic
    fun formatAmount(value: Double): String = formatCurrency(value)

    @JvmStatic
    fun formatNumber(value: Double): String {
        val format = NumberFormat.getNumberInstance()
        format.maximumFractionDigits = 0
        return format.format(value)
    }

    @JvmStatic
    fun isInternetAvailable(context: Context): Boolean = isNetworkAvailable(context)

    /** Deletes the temporary (compressed) files once they are uploaded or the upload failed. */
    @JvmStatic
    fun deleteFile(files: List<File>) {
        for (file in files) {
            if (file.exists()) file.delete()
        }
    }
}
