/*
 * Describes a report date range as a sealed set of preset periods plus a custom pair. startTime
 * and endTime compute each preset from the current clock by subtracting whole days and pass the
 * result to format with a "yyyy-MM-dd" pattern, while CustomTime returns its stored strings.
 * toString joins both ends with "~", and type gives each case a fixed number.
 */
package com.bradevel.chuangzuoxiu.utils

import java.io.Serializable
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.milliseconds

sealed class DataTimeType(val title: String? = null) : Serializable {

    fun startTime() : String {
        if (this is CustomTime) {
            return startTime
        }

        val duration: Duration = System.currentTimeMillis().milliseconds

        val resultDuration: Duration = when (this) {
            TODAY -> duration
            YESTERDAY -> duration - 1.days
            // Subtracting one day fewer than the period keeps today inside it: SEVEN_DAYS starts
            // six days back and ends today, spanning seven calendar days.
            SEVEN_DAYS -> duration - 7.days + 1.days
            THIRTY_DAYS -> duration - 30.days + 1.days
            SIXTY_DAYS -> duration - 60.days + 1.days
            NINETY_DAYS -> duration - 90.days + 1.days
            else -> Duration.ZERO
        }

        return resultDuration.format("yyyy-MM-dd")
    }

    fun endTime() : String {
        if (this is CustomTime) {
            return endTime
        }

        val duration: Duration = System.currentTimeMillis().milliseconds

        val resultDuration: Duration = when (this) {
            TODAY -> duration
            YESTERDAY -> duration - 1.days
            // Every multi-day preset ends today; only YESTERDAY ends a day back, giving a one-day
            // range.
            SEVEN_DAYS -> duration
            THIRTY_DAYS -> duration
            SIXTY_DAYS -> duration
            NINETY_DAYS -> duration
            else -> Duration.ZERO
        }
        return resultDuration.format("yyyy-MM-dd")
    }


    data object TODAY : DataTimeType("今日") {
        /**
         * Routing toString to the sealed class replaces the data object default, so each case
         * prints as its start~end range.
         */
        override fun toString(): String = super.toString()
    }
    data object YESTERDAY : DataTimeType("昨日") {
        override fun toString(): String = super.toString()
    }
    data object SEVEN_DAYS : DataTimeType("近7天") {
        override fun toString(): String = super.toString()
    }
    data object THIRTY_DAYS : DataTimeType("近30天") {
        override fun toString(): String = super.toString()
    }
    data object SIXTY_DAYS : DataTimeType("近60天") {
        override fun toString(): String = super.toString()
    }
    data object NINETY_DAYS : DataTimeType("近90天") {
        override fun toString(): String = super.toString()
    }
    data class CustomTime(
        val startTime: String,
        val endTime: String
    ) : DataTimeType("自定义区间") {
        override fun toString(): String = super.toString()
    }

    override fun toString(): String {
        return "${startTime()}~${endTime()}"
    }

    val type: Int get() {
        return when (this) {
            TODAY -> 0
            YESTERDAY -> 1
            SEVEN_DAYS -> 2
            THIRTY_DAYS -> 3
            SIXTY_DAYS -> 4
            NINETY_DAYS -> 5
            else -> 6
        }
    }
}
