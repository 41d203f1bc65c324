/*
 * Standalone helpers: string extensions shape names, slugs and titles and test for links, Gson
 * converts string lists to and from JSON, and date functions parse and reformat timestamps. Each
 * date helper catches every exception and falls back to its input string or to 0, and
 * getLocalDateTime hands its reformatting to formatDateTime.
 */
package com.jalvovex.creator.utilskt

import android.app.DownloadManager
import android.util.Patterns
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone

/**
 * Removes spaces, then puts a hyphen before the last capital letter past index 0, so "Taylor
 * Swift" becomes "TaylorSwift" and then "Taylor-Swift". With no such capital, the spaces in the
 * original text become hyphens, so "dj khaled" gives "dj-khaled". Case is never changed.
 */
fun String.generateSlugFromAristName(): String {

    val aristNameWithoutSpace = this.replace(" ", "")
    var lastIndexRange = 0
    for (i in aristNameWithoutSpace.length - 1 downTo 0) {
        if (aristNameWithoutSpace[i].isUpperCase()) {
            lastIndexRange = i
            break
        }
    }
    return if (lastIndexRange > 0) {
        StringBuilder(aristNameWithoutSpace).insert(lastIndexRange, "-").toString()
    } else {
        this.replace(" ", "-")
    }
}
/**
 * Keeps the first word, the first letter after the first space and a dot, so "John Smith" gives
 * "John S."; text with no inner space comes back untrimmed. After trim the space is never last, so
 * index+2 stays in range.
 */
fun String.truncateLongUserName():String{
    var finalName  = this
   var name =  this.trim()
    val index = name.indexOf(" ")
    if (index>0){
        var splitUp = name.substring(0,index+2)
        finalName = "$splitUp."
    }

    return finalName
}

fun String.cropTextMiddle():String{
    val title = this
    var length = title.length
    // Longer titles keep 7 characters from each end around six dots, so the result is always 20
    // characters.
    if(length <=20){
        return title
    }
    var start = title.substring(0,7)
    var end  = title.substring(length-7)
    return "$start......$end"
}
fun String.isTextALink():Boolean{
    val text = this
    // The whole text must match Android's web URL pattern, not just contain a link; empty text is
    // false.
    return if (text.isNotEmpty()){
        Patterns.WEB_URL.matcher(text).matches()
    }else{
        false
    }
}

fun jsonToStringArrayList(json:String): java.util.ArrayList<String> {
    val gson: Gson = Gson()
    val type: Type = object : TypeToken<java.util.ArrayList<String?>?>() {}.type
    return gson.fromJson(json, type)
}

fun stringArraylistToJson(list:java.util.ArrayList<String>):String {
    val gson: Gson = Gson()
    return gson.toJson(list)
}

fun formatAWSDateTime(inputDateString: String, outputFormat: String): String {

    var formattedDate = inputDateString
    try{
        // Needs an ISO-8601 instant. The output is rendered in UTC, and any parse or pattern
        // failure returns the input unchanged.
        val instant: Instant = Instant.parse(inputDateString)
        val date: LocalDateTime = LocalDateTime.ofInstant(instant, TimeZone.getTimeZone("UTC").toZoneId())
        var formatter: DateTimeFormatter = DateTimeFormatter.ofPattern(outputFormat)
        var formatedDate: String = date.format(formatter)

        formattedDate = formatedDate.toString()
    }catch (e:Exception){

    }
    return formattedDate
}

fun getLocalDateTime(dateString: String, inputDateFormat: String, outputDateFormat:String): String {
    var localDate = dateString
    try {
        val today = LocalDate.now()
        val inputDateString = dateString
        val sdf = SimpleDateFormat(inputDateFormat, Locale.getDefault())
        val date = sdf.parse(inputDateString)
        val localDate1 = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        // Days are compared in the device's zone. Today shows only the time, yesterday returns
        // "Yesterday" at once, and other days are reformatted only when the two patterns differ.
        // formatDateTime needs time fields in the input pattern, else it returns the input as is.
        if (localDate1.isEqual(today)) {
            localDate = formatDateTime(dateString, inputDateFormat, "hh:mm a")
        } else if (localDate1.isEqual(today.minusDays(1))) {
            return "Yesterday"
        } else if(inputDateFormat!=outputDateFormat) {
            localDate = formatDateTime(dateString, inputDateFormat, outputDateFormat)
        }
    }catch (e:Exception){

    }
    return localDate
}


fun formatDateTime(inputDateString: String, inputFormat: String, outputFormat: String): String {
    var formattedDate = inputDateString
    try {
        var date = LocalDateTime.parse(inputDateString, DateTimeFormatter.ofPattern(inputFormat))

        var formateDate = date.format(DateTimeFormatter.ofPattern(outputFormat))

        formattedDate = formateDate.toString()
    }catch (e:Exception){

    }
    return formattedDate
}

fun getTimeDiffInMillis(startTime:String, endTime:String):Long{
    var diff:Long = 0
    try {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val startDate = dateFormat.parse(startTime)
        val endDate = dateFormat.parse(endTime)
        if (startDate != null && endDate != null){
            // End minus start, with both read in the default zone: 10:00:00 to 10:01:30 on the
            // same day gives 90000. An earlier end is negative, and a parse failure leaves 0.
            diff = endDate.time - startDate.time
        }
    } catch (e: Exception) {
    }
    return diff
}


fun getTimeInMillis(strTime: String): Long {
    var timeInMillis = 0L
    try {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val date = dateFormat.parse(strTime)
        timeInMillis = date?.time ?: 0 // Return 0 in case of an invalid date format
    } catch (e: Exception) {
    }
    return timeInMillis
}

/**
 * Every element is checked against the reified type, so an empty list passes. The same list is
 * returned cast, not copied, and any mismatch gives null.
 */
inline fun <reified T> List<*>.asListOfType(): List<T>? =
    if (all { it is T })
        @Suppress("UNCHECKED_CAST") this as List<T>
    else
        null

/**
 * Whether the download with this id finished successfully; an unknown id counts as not.
 */
fun DownloadManager.isDownloadSuccessful(id: Long): Boolean =
    query(DownloadManager.Query().setFilterById(id))?.use { c ->
        c.moveToFirst() && c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL
    } ?: false
