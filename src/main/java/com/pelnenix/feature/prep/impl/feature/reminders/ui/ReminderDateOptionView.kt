/*
 * Shows one reminder choice as a title, an optional subtitle and an HH:mm time label, all backed
 * by the mutable Calendar in time. XML attributes decide whether the formatted date takes the
 * title slot and whether the time label is visible. Callers change time through addTime,
 * setClockTime or setDate, and each of these refreshes only the labels it affects. Selecting the
 * view redraws the date label.
 */
package com.pelnenix.feature.prep.impl.feature.reminders.ui

import android.content.Context
import android.icu.util.Calendar
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.pelnenix.feature.prep.impl.R
import com.pelnenix.feature.prep.impl.databinding.PrpReminderOptionViewBinding
import java.text.DateFormat
import java.util.Locale

internal class ReminderDateOptionView constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Inflated without attaching, so init can configure it first and then add it as the only child
     * at the end.
     */
    private val binding = PrpReminderOptionViewBinding.inflate(LayoutInflater.from(context), this, false)

    var time: Calendar = Calendar.getInstance()

    /**
     * Decides where updateDateLabel writes the date (the title when true, the subtitle otherwise)
     * and toggles the date icon.
     */
    var dateEnabled: Boolean = false
        set(value) {
            setupDateIcon(value)
            field = value
        }

    private fun setupDateIcon(show: Boolean) {
        binding.reminderOptionDateIv.isVisible = show
    }

    private fun setupTimeIcon(show: Boolean) {
        binding.reminderOptionTimeTv.isVisible = show
    }

    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.ReminderDateOptionView, 0, 0)
        setTitle(arr.getString(R.styleable.ReminderDateOptionView_optionTitle))
        dateEnabled = arr.getBoolean(R.styleable.ReminderDateOptionView_showDate, false)
        setTimeEnabled(arr.getBoolean(R.styleable.ReminderDateOptionView_showTime, false))
        // When the date fills the title, the subtitle is hidden; this is decided once, from the
        // XML value.
        binding.reminderOptionSubtitle.isGone = dateEnabled
        arr.recycle()
        addView(binding.root)
    }

    fun addTime(unit: Int, amount: Int) {
        // Replaces time with a new Calendar built from now, so earlier changes are dropped.
        // Calendar.add carries over into the next unit, e.g. adding one hour at 23:30 gives 00:30
        // the next day.
        time = Calendar.getInstance().apply { add(unit, amount) }
        updateDateLabel()
        updateTimeLabel()
    }

    fun updateDateLabel() {
        DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(time.time).also {
            if (dateEnabled) {
                setTitle(it)
            } else {
                setSubtitle(it)
            }
        }
    }

    fun updateTimeLabel() {
        // Uses a 24-hour clock with zero padding, e.g. 9:05 shows as "09:05".
        binding.reminderOptionTimeTv.text = "${time.get(Calendar.HOUR_OF_DAY).toString().padStart(2, '0')}:" +
            "${time.get(Calendar.MINUTE).toString().padStart(2, '0')}"
    }

    /**
     * Copies only the hour and minute into time and leaves its date, seconds and milliseconds as
     * they were; the date label is not touched.
     */
    fun setClockTime(calendar: Calendar) {
        val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        time.apply {
            set(Calendar.HOUR_OF_DAY, hourOfDay)
            set(Calendar.MINUTE, minute)
        }
        updateTimeLabel()
    }

    fun setDate(date: Calendar) {
        // Sets the year, month and day of month while keeping the current hour and minute.
        time.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DATE))
        updateDateLabel()
    }

    fun setOnTimeClickListener(listener: View.OnClickListener?) {
        binding.reminderOptionTimeTv.setOnClickListener(listener)
    }

    /**
     * Clicks go to the inflated layout's root, not to this FrameLayout, so the time label's own
     * listener from setOnTimeClickListener still handles taps on the label.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        binding.root.setOnClickListener(listener)
    }

    override fun setSelected(isSelected: Boolean) {
        super.setSelected(isSelected)
        // Selecting the view refreshes the date label so it matches time after a picker has
        // changed it.
        if (isSelected) {
            updateDateLabel()
        }
    }

    private fun setTimeEnabled(value: Boolean) {
        setupTimeIcon(value)
    }

    fun setSubtitle(text: String?) {
        binding.reminderOptionSubtitle.text = text
    }

    fun setTitle(text: String?) {
        binding.reminderOptionTitle.text = text
    }
}
