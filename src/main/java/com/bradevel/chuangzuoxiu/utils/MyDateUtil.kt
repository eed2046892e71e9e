/*
 * Converts between java.util.Date values and date strings in several fixed patterns, finds week
 * and month boundaries, and does arithmetic on times of day. Most helpers build a fresh
 * SimpleDateFormat pinned to Etc/GMT-8, which is UTC+8. Parsing and formatting therefore agree on
 * that zone whatever the device zone is. Higher-level methods chain the lower ones:
 * getCurrentWeekDay compares getCurrenWeekDate against getCurrentDayHeng, and the first-day and
 * last-day methods format through getHenDateToStr. The class keeps no state of its own, but
 * getdayLaterDate and getReduceOrAddDay change the Date passed in rather than returning a new one.
 */
package com.bradevel.chuangzuoxiu.utils

import android.util.Log
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class MyDateUtil {

    /**
     * Each formatter getter builds a new instance per call, so callers never share one
     * SimpleDateFormat. The zone id Etc/GMT-8 means UTC+8 despite the minus sign.
     */
    fun getSdfDian(): SimpleDateFormat {
        val sdf = SimpleDateFormat("yyyy.MM.dd")
        sdf.timeZone = TimeZone.getTimeZone("Etc/GMT-8")
        return sdf
    }

    fun getSdfHeng(): SimpleDateFormat {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        sdf.timeZone = TimeZone.getTimeZone("Etc/GMT-8")
        return sdf
    }
    /**
     * The dotted ("yyyy.MM.dd") and dashed ("yyyy-MM-dd") converters wrap the getters above.
     * Parsing a string written in the other separator throws ParseException.
     */
    fun getDianStrByDate(date: Date):String {
        return getSdfDian().format(date)
    }

    fun getDianDateByStr(str: String):Date {
        return getSdfDian().parse(str)
    }

    fun getHenStrToDate(str: String):Date {
        return getSdfHeng().parse(str)
    }

    fun getHenDateToStr(date: Date):String {
        return getSdfHeng().format(date)
    }

    /**
     * Full date-time pattern parsed and formatted by getEatTimeStatus2, getNexDay and
     * getTimeToHourAndmint.
     */
    fun getSdf(): SimpleDateFormat {
        val sdf =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        sdf.timeZone = TimeZone.getTimeZone("Etc/GMT-8")
        return sdf
    }
    /**
     * 得到 yyyy年MM月dd日 格式的时间格式化器
     *
     * @return 时间格式化器
     */
    fun getSdNianyue(): SimpleDateFormat {
        val sdf: SimpleDateFormat
        sdf = SimpleDateFormat("yyyy年MM月dd日")
        // 设置时区为东八区
        sdf.timeZone = TimeZone.getTimeZone("Etc/GMT-8")
        return sdf
    }
    /**
     * 得到 HH:mm 格式的时间格式化器
     *
     * @return 时间格式化器
     */
    fun getSdHourAndMinte(): SimpleDateFormat {
        val sdf: SimpleDateFormat
        sdf = SimpleDateFormat("HH:mm")
        // 设置时区为东八区
        sdf.timeZone = TimeZone.getTimeZone("Etc/GMT-8")
        return sdf
    }

    /**
     * 今天的时间
     */
    fun getCurrentDayNianyue(): String {
        val date = Date()
        val sdfDate = getSdNianyue()
        return sdfDate.format(date)
    }

    fun getCurrentDayHeng(): String {
        val date = Date()
        val sdfDate = getSdfHeng()
        return sdfDate.format(date)
    }

    fun getCurrentDayDian(): String {
        val date = Date()
        val sdfDate = getSdfDian()
        return sdfDate.format(date)
    }

    /**
     * 得到当前周一到周日日期
     *
     * @return ArrayList< String> 集合
     */
    fun getCurrenWeekDate(): ArrayList<String> {
        val dateList = ArrayList<String>()
        // The Calendar starts at the current instant. Monday is set as the first day of the week,
        // so setting DAY_OF_WEEK moves inside the Monday-to-Sunday week that contains today.
        // SUNDAY therefore lands after SATURDAY rather than before MONDAY.
        val instance = Calendar.getInstance(Locale.CHINA)
        // 一个新一周的开始，从周一开始是第一周（设置周一为一周开始）
        instance.firstDayOfWeek = Calendar.MONDAY;
        instance.setTimeInMillis(System.currentTimeMillis());

        getSdfHeng().format(instance.getTime())

        instance.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        val mondayStr = getSdfHeng().format(instance.getTime())
        instance.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY);
        val tuesdayStr = getSdfHeng().format(instance.getTime())
        instance.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY)
        val wednesdayStr = getSdfHeng().format(instance.getTime())
        instance.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);
        val thursdayStr = getSdfHeng().format(instance.getTime())
        instance.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
        val fridayStr = getSdfHeng().format(instance.getTime())
        instance.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        val saturdayStr = getSdfHeng().format(instance.getTime())
        instance.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        val sundayStr = getSdfHeng().format(instance.getTime())
        // The list always holds seven dashed dates, Monday first, which getCurrentWeekDay indexes
        // 0..6.
        dateList.add(mondayStr)
        dateList.add(tuesdayStr)
        dateList.add(wednesdayStr)
        dateList.add(thursdayStr)
        dateList.add(fridayStr)
        dateList.add(saturdayStr)
        dateList.add(sundayStr)
        return dateList
    }

    /**
     * 周开始
     * @return ArrayList< String> 相隔weekCount周的那周起始日期
     */
    fun getWeekStartAndEnd(weekCount: Int): ArrayList<String> {
        // plusWeeks(weekCount) followed by with(MONDAY) or with(SUNDAY) picks the bounds of that
        // ISO week. For example, weekCount -1 gives last week's Monday and Sunday, and 0 gives the
        // current week. The result is [Monday, Sunday].
        val dtf: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val currentDate = LocalDate.now()
        val monday = currentDate.plusWeeks(weekCount.toLong()).with(DayOfWeek.MONDAY)
        val sunday = currentDate.plusWeeks(weekCount.toLong()).with(DayOfWeek.SUNDAY)

        val remList =  ArrayList<String>()
        remList.add(monday.format(dtf))
        remList.add(sunday.format(dtf))
        return remList
    }

    /**
     * 月开始
     * @return ArrayList< String> 这月起始日期
     */
    fun getMonthStartAndEnd(monthMultiple: Int): ArrayList<String> {
        // Calendar is lenient, so MONTH + monthMultiple may fall outside 0..11. For example, -1 in
        // January becomes December of the previous year. Both calendars are then set to day 1 of
        // the target month.
        val format = SimpleDateFormat("yyyy-MM-dd") // //设置时间显示格式
        val myDate = Date(System.currentTimeMillis());
        val firstDate = Calendar.getInstance()
        firstDate.setTime(myDate) //myDate是一个Date,用来初始化calendar。
        firstDate.set(
            firstDate.get(Calendar.YEAR),//年
            firstDate.get(Calendar.MONTH) + monthMultiple,//这里如果是0，则是本月的，-1，就是上个月的
            1// 1 表示这个月的第一天
        )
        val date_First_String = format.format(firstDate.time) //date_first_string 是这个月的第一天，并且是String类型
        val lastDate = Calendar.getInstance()
        lastDate.time = myDate
        lastDate[lastDate[Calendar.YEAR], lastDate[Calendar.MONTH] + monthMultiple] =
            1 //设置为一号,当前日期既为本月第一天
        // roll on DATE wraps inside the month without changing the month, so day 1 rolled back one
        // day becomes the month's last day, e.g. 28 for a non-leap February. The result is [first,
        // last].
        lastDate.roll(Calendar.DATE, -1) //日期回滚一天，也就是最后一天
        val date_Last_String = format.format(lastDate.getTime())

        var remList = ArrayList<String>()
        remList.add(date_First_String)
        remList.add(date_Last_String)
        Log.e("TAG", "getWeekStartAndEnd:日期 ${remList[0]} ===============${remList[1]}")
        return remList
    }
    /**
     * 得到当前是周几,以一星期的开始日计算
     *
     * @return 返回周一到周日,星期的下标值
     */
    fun getCurrentWeekDay(): Int {
        // Returns the index of today's dashed date in the week list, from 0 (Monday) to 6
        // (Sunday), and 0 if no entry matches.
        val dateList = getCurrenWeekDate()
        val currentDayStr = getCurrentDayHeng()
        for (i in dateList.indices) {
            if (dateList[i].equals(currentDayStr)) {
                return i
            }
        }
        return 0
    }

    /**
     * 得到 开始时间+时长=结束时间
     *
     * @param dur 传入时长
     * @param stime 开始时间
     * @return 返回结束时间 HH:mm
     */
    fun getEndTimeByDurAndStart(stime: String, dur: Int): String {
        var currenHourAndMintle: Date? = null
        // Only the hour is shifted: dur is a whole number of hours added to it, so "09:30" with
        // dur 2 gives "11:30". A sum of 24 or more, or input without a colon, returns the fixed
        // "23:59".
        if (stime.contains(":")) {
            val sd_hm =
                java.text.SimpleDateFormat("HH:mm")
            val stime_array = stime.split(":")
            val targetDate = stime_array[0].toInt() + dur
            if (targetDate < 24) {
                currenHourAndMintle = sd_hm.parse(targetDate.toString() + ":" + stime_array[1])
                return currenHourAndMintle?.let { sd_hm.format(it) }.toString()
            }
        }
        return "23:59"
    }

    /**
     * 倒计时 得到- HH：mm：Ss格式
     */
    fun countTimeToReduceStr(millisUntilFinished: Long): String {
        // Splits the duration into hours, minutes and seconds by subtracting each larger unit. For
        // example, 3,725,000 ms is 1 h, 2 min and 5 s, giving "01:02:05". Hours are not capped, so
        // 100 hours prints as "100".
        var H =  (millisUntilFinished / ( 1000 * 60 * 60)).toInt()
        var H_str = bu0(H);
        var M = ((millisUntilFinished - H * (1000L * 60 * 60)) /(1000 * 60)).toInt()
        var timeStr = "$H_str:${bu0( M)}"
        var S = ((millisUntilFinished - H * (1000L * 60 * 60) - M * (1000L * 60)) / 1000).toInt()
        timeStr += ":${bu0(S)}"
        return timeStr

    }

    /**
     * 不足两位以0补全
     *
     * @param c
     */
    fun bu0(c: Int): String {
        // Pads only values below 10: 5 becomes "05", while 123 stays "123".
        return if (c < 10) "0$c" else c.toString()
    }

    /**
     * 时间    (开餐时间)< 当前时间 <(关餐时间)
     */
    fun getEatTimeStatus2(startTime: String,endTime: String): Boolean {
        // Both arguments are full "yyyy-MM-dd HH:mm:ss" strings read in UTC+8. The result is true
        // only when now is strictly after the start (the +1 ms) and strictly before the end.
        val nowTime =   Date().time
        val sTime = getSdf().parse(startTime)?.time ?: 0L
        val eTime = getSdf().parse(endTime)?.time ?: 0L
        return sTime +1 <= nowTime && nowTime < eTime;
    }

    fun getNexDay(time: String): String {
        val date = getSdf().parse(time)
        date?.let {
            // Adds exactly 86,400,000 ms (24 hours) and formats the Long millis in the same
            // pattern. The fallback after let runs only if parse returns null.
            var nextTime = it.time + 86400000
            return getSdf().format(nextTime)
        }
        return getSdf().format(Date())
    }


    /**
     * 根据今天的开始、结束时间(HH:mm:ss 或 HH:mm)  判断当前时间是否在两者之间
     *
     * @return 在两者之间返回true
     */
    fun getEatTimeStatus(startTime: String,endTime: String): Boolean {

        // An "HH:mm" start or end time gets ":00" so it parses as "yyyy-MM-dd HH:mm:ss".
        var startTime = if (startTime.contains(":") && startTime.split(":").size == 2) startTime + ":00" else startTime
        // endTime gets the same ":00" padding as startTime. A value already in HH:mm:ss has three
        // parts and passes through unchanged.
        var endTime =  if (endTime.contains(":") && endTime.split(":").size == 2){
            endTime+":00"
        }else{
            endTime
        }
        //当前时间
        val sdfDate = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        sdfDate.timeZone = java.util.TimeZone.getTimeZone("Etc/GMT-8")
        // Both times are anchored to today's dashed date in UTC+8, so "09:00" becomes "<today>
        // 09:00:00". A window crossing midnight, with the end earlier than the start, always
        // yields false.
        val currentTime = MyDateUtil().getCurrentDayHeng()
        val startDateStr = "$currentTime $startTime"
        val endDateStr = "$currentTime $endTime"
        val nowTime =   Date().time
        val sTime = sdfDate.parse(startDateStr)?.time ?: 0L
        val eTime = sdfDate.parse(endDateStr)?.time ?: 0L
        // Same bounds as getEatTimeStatus2: the start is exclusive and the end is exclusive.
        return sTime +1 <= nowTime && nowTime < eTime;
    }

    /**
     * 获得之后的时间
     *
     * @return 加上days天后的时间
     */
    fun getdayLaterDate(date: Date, days: Int): Date {
        //给传入时间加上days天
        date.time += 24 * 60 * 60 * 1000L * days
        // Mutates and returns the caller's Date. days may be negative, and each day counts as
        // exactly 24 hours of milliseconds.
        return date
    }

    /**
     * 根据传入得时间 得到小时或分钟  flag为true取 小时 如果是false 取 分钟
     */
    fun getTimeToHourAndmint(time: String, flag: Boolean): Int {
        // Parses a full date-time string and re-formats it as HH:mm in UTC+8. For example, "...
        // 14:35:00" returns 14 with flag true and 35 with flag false. The 0 returns cover a result
        // without two colon-separated parts.
        val currDate = getSdf().parse(time)
        val sdfHourAndMintle =
            SimpleDateFormat("HH:mm")
        sdfHourAndMintle.timeZone = TimeZone.getTimeZone("Etc/GMT-8")
        val remNowTime = sdfHourAndMintle.format(currDate)
        if (remNowTime.contains(":")) {
            val remList = remNowTime.split(":")
            if (remList.size == 2) {
                if (flag) {
                    return remList[0].toInt()
                } else {
                    return remList[1].toInt()
                }
            }
            return 0
        }
        return 0
    }

    /**
     * 获得str年月中的一天
     */
    fun getNianYueToDate(str: String): Date {
        val format = SimpleDateFormat("yyyy-MM") // //设置时间显示格式
        format.timeZone = java.util.TimeZone.getTimeZone("Etc/GMT-8")
        // Fields missing from "yyyy-MM" take default values, so the result is day 1 of that month
        // at 00:00 UTC+8.
        return format.parse(str)
    }

    /**
     * 获取当前月的第一天
     */
    fun getFirstDayMonth(date: Date): String {
        val cal = Calendar.getInstance()
        cal.time = date
        // getActualMinimum is 1 for the Gregorian calendar. Only the day of the month changes, and
        // the time of day is kept.
        cal[Calendar.DAY_OF_MONTH] = cal.getActualMinimum(Calendar.DAY_OF_MONTH)
        return getHenDateToStr(cal.time)
    }

    /**
     * 获取当前月的最后一天
     */
    fun getLastDayMonth(date: Date): String{
        val cal = Calendar.getInstance()
        cal.time = date
        // getActualMaximum gives the month's real length, e.g. 29 for February in a leap year.
        cal[Calendar.DAY_OF_MONTH] = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        return getHenDateToStr(cal.time)
    }

    /**
     * 得到几天前的时间 采用点赋值
     *
     * @param dayCount 对于当前时间的天数 正数，负数都可以
     */
    fun getReduceOrAddDay(currentDate: Date, dayCount: Int): String {
        val currenSeriveTimeSec = currentDate.time
        // This is dayCount days in seconds, scaled to milliseconds on the next line, so -3
        // subtracts 259,200,000 ms. Like getdayLaterDate, the method changes the Date passed in
        // before formatting it as yyyy.MM.dd.
        val clipesDelDay = dayCount * 24L * 60 * 60
        var reduceTime = currenSeriveTimeSec + clipesDelDay * 1000
        currentDate.setTime(reduceTime)
        return getSdfDian().format(currentDate)
    }
    /**
     * Builds a Chinese year/month/day span from fromDate to toDate. It first takes raw differences
     * of each field, which can be negative. It then borrows 12 months from the year, or one
     * month's days from the month count, to make each part it prints non-negative.
     */
    fun getDiffMonthAndDay(fromDate: Date,toDate: Date): String{
        //获取当前年月
        val dateOfcal = Calendar.getInstance()
        val dateTocal = Calendar.getInstance()
        dateOfcal.time = fromDate
        dateTocal.time = toDate
        // The differences are encoded as "year/month/day", e.g. "0/2/-5", and split back further
        // down.
        val  howYeaMonth = try {
            "${dateTocal.get(Calendar.YEAR) - dateOfcal.get(Calendar.YEAR)}/${dateTocal.get(Calendar.MONTH) - dateOfcal.get(Calendar.MONTH)}/${dateTocal.get(Calendar.DAY_OF_MONTH) - dateOfcal.get(Calendar.DAY_OF_MONTH)}"
        } catch (e: ParseException) {
            e.printStackTrace()
            "0-0-0"
        }
        // fromDate's month (1..12) picks the days borrowed when the day difference is negative: 31
        // for months 1, 3, 5, 7, 8, 10, 12, February's 28 or 29 of its year, and 30 for the rest.
        val monthPast = SimpleDateFormat("MM").format(fromDate).toInt()

        //取计算月份天数
        val days = if (monthPast == 1 || monthPast == 3 || monthPast == 5 || monthPast == 10 || monthPast == 12 || monthPast == 7 || monthPast == 8){
            31
        }else if (monthPast == 2){
            // February's length comes from fromDate's own year.
            dateOfcal.getActualMaximum(Calendar.DAY_OF_MONTH)
        }else{
            30
        }
        Log.e("TAG", "getDiffMonthAndDay: $monthPast 月有$days 天", )

        val yearMOnthDayList = howYeaMonth.split("/")
        return if ( yearMOnthDayList.size == 3 ){
            val year = yearMOnthDayList[0].toInt()
            val month = yearMOnthDayList[1].toInt()
            var day = yearMOnthDayList[2].toInt()
            // A negative month borrows a year: year 2, month -3, day 4 gives "1年9个月4天".
            if (day > 0){
                if (month > 0){
                     if (year > 0){
                         "${year}年${month}个月${day}天"
                     }else{
                         "${month}个月${day}天"
                     }
                }else if (month == 0){// month == 0 0年3天
                    if (year > 0){
                        "${year}年${day}天"
                    }else{
                        "${day}天"
                    }
                }else{
                    if (year > 1){
                        "${year-1}年${month+12}个月${day}天"
                    }else{
                        "${month+12}个月${day}天"
                    }
                }
            }else{
                if (day == 0){
                    if (month > 0){
                        if (year > 0){
                            "${year}年${month}个月"
                        }else{
                            "${month}个月"
                        }
                    }else if (month == 0){
                        if (year > 0){
                            "${year}年"
                        }else{
                            "0天"
                        }
                    }else{
                        if (year > 1){
                            "${year-1}年${month+12}个月"
                        }else{
                            "${month+12}个月${day}天"
                        }
                    }
                }else{
                    // 天数为负时向月份借一个月的天数
                    if (year > 1){
                        // A negative month together with a negative day borrows a year and a month
                        // at once, which is why the month becomes month+12-1 = month+11.
                        if (month > 1){
                            "${year}年${month-1}个月${days+day}天"
                        }else if (month == 1){
                            "${year}年${days+day}天"
                        }else{
                            "${year-1}年${month+11}个月${days+day}天"
                        }
                    }else if (year == 1){
                        if (month > 1){
                            "${year}年${month-1}个月${days+day}天"
                        }else if (month == 1){
                            "${year}年${days+day}天"
                        }else{
                            "${month+11}个月${days+day}天"
                        }
                    }else{
                        // For example, from the 15th of January to the 10th of March of one year
                        // is 0/2/-5. days is 31, so this branch gives "1个月26天".
                        if (month > 1){
                            "${month-1}个月${days+day}天"
                        }else if (month == 1){
                            "${days+day}天"
                        }else{
                            "0天"
                        }
                    }
                }
            }
        }else{
            ""
        }
    }

    /**
     * 比较两个日期，距离
     */
    fun compareTwoDateDiffDay(fromDate: Date,toDate: Date): Int {
        val begin = MyDateUtil().getHenDateToStr(fromDate)
        val end = MyDateUtil().getHenDateToStr(toDate)

        val from = Calendar.getInstance()
        val to = Calendar.getInstance()
        from.time = fromDate
        to.time = toDate

        var fromL = 0L
        var toL = 0L
        var remDayCount = 0
        try {
            // The millisecond gap is divided by a day's length, and integer division drops any
            // partial day.
            fromL = from.timeInMillis

            toL = to.timeInMillis

            //返回两个日期的天数差
            remDayCount = ((toL - fromL) / (1000 * 60 * 60 * 24)).toInt()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Adds one so the count includes both ends: equal instants give 1, and instants exactly 48
        // hours apart give 3.
        remDayCount++
        return remDayCount
    }
}
