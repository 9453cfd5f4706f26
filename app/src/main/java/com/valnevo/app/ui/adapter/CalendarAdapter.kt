/*
 * Builds and binds a month of day cells. updateCalendar fills days with whole weeks around the
 * given month, updateSignInList replaces the set of signed dates, and each redraws the whole grid.
 * onBindViewHolder combines both for each cell, so the two updates may come in either order.
 */
package com.valnevo.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valnevo.app.R
import com.valnevo.app.ui.activity.CalendarDay
import com.valnevo.app.ui.model.SignMonthModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Day grid of one month for a 7-column GridLayoutManager, weeks starting on Sunday. Days of the
 * neighbouring months that fill the first and last week are dimmed; days in the sign-in list
 * (signDate "yyyy-MM-dd") show the sign mark.
 */
class CalendarAdapter(private val context: Context) : RecyclerView.Adapter<CalendarAdapter.DayHolder>() {
    private val days = ArrayList<CalendarDay>()
    private var signedDates = emptySet<String>()
    /**
     * Locale.US keeps the digits ASCII, so formatted dates can match the signDate strings.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    class DayHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvDay: TextView = view.requireViewById(R.id.tv_day)
        val ivSignMark: View = view.requireViewById(R.id.iv_sign_mark)
    }

    fun updateCalendar(month: Calendar) {
        days.clear()
        val day = (month.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
        val current = day.get(Calendar.MONTH)
        // Moves back to the Sunday on or before the 1st. If the 1st is a Wednesday (4), this adds
        // 1 - 4 = -3 days.
        day.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - day.get(Calendar.DAY_OF_WEEK))
        // The loop continues while the day is in the month or the last week is incomplete. The
        // isEmpty check lets the first pass run when the grid starts in the previous month. A
        // 30-day month starting on Wednesday gives 3 + 30 + 2 = 35 cells.
        while (day.get(Calendar.MONTH) == current || days.size % 7 != 0 || days.isEmpty()) {
            days.add(CalendarDay(day.clone() as Calendar, day.get(Calendar.MONTH) == current))
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        notifyDataSetChanged()
    }

    fun updateSignInList(list: List<SignMonthModel>) {
        signedDates = list.map { it.signDate }.toSet()
        notifyDataSetChanged()
    }

    override fun getItemCount() = days.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DayHolder(LayoutInflater.from(context).inflate(R.layout.item_calendar_day, parent, false))

    override fun onBindViewHolder(holder: DayHolder, position: Int) {
        val day = days[position]
        val calendar = day.calendar ?: return
        holder.tvDay.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
        holder.itemView.alpha = if (day.isCurrentMonth) 1f else 0.3f
        holder.ivSignMark.visibility =
            if (day.isCurrentMonth && dateFormat.format(calendar.time) in signedDates) View.VISIBLE else View.INVISIBLE
    }
}
