/*
 * Displays a sign-in coupon campaign: the rule model passed in the intent drives the rule text,
 * the progress bar and a month calendar limited to the campaign's date range. The view model
 * fetches sign-in records and performs the sign-in. Record results mark signed days in the
 * calendar and update the total-day count, the progress bar and the sign button's label and pulse
 * animation. The mutable currentDate is the shared state behind the month title, the arrow icons,
 * the adapter's grid and the month the view model queries. Because of that, the calendar must be
 * built after the three dates are set and before any month switch.
 */
package com.valnevo.app.ui.activity

import android.os.SystemClock
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.valnevo.app.R
import com.valnevo.app.databinding.ActivitySignCouponBinding
import com.valnevo.app.ui.model.SingRuleModel
import com.valnevo.app.ui.vm.SignCouponViewModel
import com.valnevo.app.util.DateFormatUtils
import com.valnevo.app.util.TimeUtil
import com.v.base.VBActivity
import com.v.base.utils.toast
import com.v.base.utils.vbGetString
import com.valnevo.app.ui.adapter.CalendarAdapter
import java.util.Calendar

class SignCouponActivity : VBActivity<ActivitySignCouponBinding, SignCouponViewModel>() {
    /**
     * The first and last months the arrows allow; only their year and month are compared, never
     * the day.
     */
    private lateinit var startDate: Calendar
    private lateinit var endDate: Calendar
    /**
     * The month on screen; the arrows change it in place with add, so it must never share an
     * instance with startDate.
     */
    internal lateinit var currentDate: Calendar
    private lateinit var calendarAdapter: CalendarAdapter
    /**
     * Built in initSignButtonAnimation, which runs before the record observer is registered,
     * because that observer starts this animation.
     */
    private lateinit var scaleAnimation: ScaleAnimation

    override fun initData() {
        if (intent.getSerializableExtra("SignRuleModel") != null) {
            mViewModel.mCurrentSignRuleModel =
                intent.getSerializableExtra("SignRuleModel") as SingRuleModel
            mViewModel.mCurrentSignRuleModel?.let {
                val startStr = DateFormatUtils.formatToHyphen(it.beginTime)
                val endStr = DateFormatUtils.formatToHyphen(it.endTime)

                // The last rule's day count sets the progress bar's full length, so rules for 3
                // and 7 days give 7; with no rules the length is 1.
                val totalDays = it.getParsedActivitySubType().lastOrNull()?.days ?: 1

                mDataBinding.apply {
                    signProgressView.setSignRule(totalDays, it.getParsedActivitySubType())
                    signProgressView.setCurrentProgress(0)
                }
                if (it.getParsedActivitySubType().isNotEmpty()) {
                    val rule: StringBuilder = StringBuilder()

                    it.getParsedActivitySubType().forEachIndexed { index, signRule ->
                        val ruleIndex = index + 1
                        rule.append("$ruleIndex、").append(
                            String.format(
                                this.vbGetString(
                                    R.string.sign_rule
                                ),
                                signRule.days,
                                signRule.num,
                                signRule.couponName
                            )
                        )

                        // The newline goes only between rules, so the tip item appended below
                        // starts its own line without leaving a blank one.
                        if (index < it.getParsedActivitySubType().size - 1) {
                            rule.append("\n")
                        }
                    }
                    // The tip item is numbered one past the rules, so two rules make it item 3.
                    // Only the date part before the first space of each formatted time is shown.
                    rule.append("\n${it.getParsedActivitySubType().size + 1}、").append(
                        this.vbGetString(
                            R.string.sign_rule_tip
                        )
                    ).append(
                        this.vbGetString(
                            R.string.sign_rule_time
                        ) + startStr.split(" ")[0] + " ~" + endStr.split(" ")[0]
                    )
                    mDataBinding.tvSignRule.text = rule.toString()
                }
                // Whatever fails while parsing lands in the fallback below. A null parse result
                // does not throw; it leaves that Calendar at the present moment.
                try {
                    val start = TimeUtil.strToDate(startStr, "yyyy-MM-dd HH:mm:ss")
                    val end = TimeUtil.strToDate(endStr, "yyyy-MM-dd HH:mm:ss")

                    startDate = Calendar.getInstance().also { date ->
                        if (start != null) {
                            date.time = start
                        }
                    }

                    endDate = Calendar.getInstance().also { date ->
                        if (end != null) {
                            date.time = end
                        }
                    }
                    // A copy, so moving between months never shifts the lower bound.
                    currentDate = startDate.clone() as Calendar
                    initCalendarView()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Fall back to the current month when the rule dates can't be parsed
                    val currentCalendar = Calendar.getInstance()

                    startDate = Calendar.getInstance().apply {
                        set(
                            currentCalendar.get(Calendar.YEAR),
                            currentCalendar.get(Calendar.MONTH), 1
                        )
                    }
                    // getActualMaximum is read from the new instance, which still holds the
                    // present month before set runs. The range therefore ends on the last day of
                    // the current month.
                    endDate = Calendar.getInstance().apply {
                        set(
                            currentCalendar.get(Calendar.YEAR),
                            currentCalendar.get(Calendar.MONTH),
                            this.getActualMaximum(Calendar.DAY_OF_MONTH)
                        )
                    }
                    currentDate = startDate.clone() as Calendar
                    initCalendarView()
                }
            }
        }
        // This runs whether or not the intent carried a rule model, so the first record request
        // never waits on the calendar.
        mViewModel.getMonthRecord()
        initSignButtonAnimation()
        mDataBinding.apply {
            ivBack.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L
                override fun onClick(v: View) {
                    // Clicks within 500 ms of the last handled click are dropped; the timestamp is
                    // taken after the action, so the window starts when the action finishes.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 500) return
                    finish()
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
            rlSign.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L
                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 500) return
                    mViewModel.signIn()
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
        }


        // After a successful sign-in, the query switches to the current month and the calendar
        // jumps to today's month. The calendar is redrawn only if the rule branch created
        // currentDate.
        mViewModel.signInSuccessEvent.observe(
            this, Observer {
                vbGetString(R.string.sign_success).toast()
                mViewModel.mCurrentMonth = TimeUtil.getCurrentTime_Y_M()
                if (::currentDate.isInitialized) {
                    currentDate = Calendar.getInstance()
                    updateCalendarView()
                }
                mViewModel.getMonthRecord()
            }
        )


        // An empty sign-in list refreshes the adapter but leaves the day count, progress and
        // button state as they were.
        mViewModel.getMonthRecordSuccessEvent.observe(
            this, Observer {
                calendarAdapter.updateSignInList(it.signInList)
                if (it.signInList.isNotEmpty()) {
                    mDataBinding.tvSignDays.text =
                        String.format(vbGetString(R.string.sign_total), it.countDays)
                    mDataBinding.signProgressView.setCurrentProgress(it.countDays)
                    val today =
                        TimeUtil.getCurrentTime_Y_M_D()
                    // Today's signed state comes from matching the current date string against
                    // each record's signDate; if it is found, the pulse stops.
                    if (it.signInList.any { it.signDate == today }) {
                        mDataBinding.tvSignIn.text = vbGetString(R.string.sign_in)
                        mDataBinding.rlSign.clearAnimation()
                    } else {
                        mDataBinding.tvSignIn.text = vbGetString(R.string.sign_now)
                        mDataBinding.rlSign.startAnimation(scaleAnimation)
                    }
                }
            }
        )
    }

    private fun initSignButtonAnimation() {
        // Scales from full size to 110% around the view's centre; with REVERSE and INFINITE, each
        // grow-and-shrink cycle takes 1000 ms and never ends on its own.
        scaleAnimation = ScaleAnimation(
            1f, 1.1f,
            1f, 1.1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 500
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }
        val today = TimeUtil.getCurrentTime_Y_M_D()
        // Pulse the sign button unless today is already signed
        if (mViewModel.getMonthRecordSuccessEvent.value?.signInList?.any { it.signDate == today } != true) {
            mDataBinding.rlSign.startAnimation(scaleAnimation)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The animation repeats indefinitely, so it is cleared explicitly when the screen is
        // destroyed.
        mDataBinding.rlSign.clearAnimation()
    }

    /**
     * Reads currentDate, startDate and endDate through the title and arrow helpers, so it must run
     * only after all three are assigned.
     */
    private fun initCalendarView() {
        updateMonthTitle()
        updateArrowState()

        calendarAdapter = CalendarAdapter(this)
        mDataBinding.apply {
            rvCalendar.apply {
                // Seven columns give one column per weekday in the month grid.
                layoutManager = GridLayoutManager(this@SignCouponActivity, 7)
                adapter = calendarAdapter
            }
            calendarAdapter.updateCalendar(currentDate)
            ivPrevMonth.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L
                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 500) return
                    if (canSwitchToPrevMonth()) {
                        // Moves the month first, then redraws and sends the new month as a
                        // year-month string so the fetched records match the grid on screen.
                        currentDate.add(Calendar.MONTH, -1)
                        updateCalendarView()
                        mViewModel.mCurrentMonth = formatYearMonth(currentDate)
                        mViewModel.getMonthRecord()
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })

            ivNextMonth.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L
                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 500) return
                    if (canSwitchToNextMonth()) {
                        currentDate.add(Calendar.MONTH, 1)
                        updateCalendarView()
                        mViewModel.mCurrentMonth = formatYearMonth(currentDate)
                        mViewModel.getMonthRecord()
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
        }
    }

    private fun updateMonthTitle() {
        val year = currentDate.get(Calendar.YEAR)
        val month = currentDate.get(Calendar.MONTH) + 1

        mDataBinding.tvCurrentMonth.text = String.format("%d-%02d", year, month)
    }

    /**
     * Refreshes the title, arrow icons and day grid from currentDate; the caller must update
     * currentDate first.
     */
    internal fun updateCalendarView() {
        updateMonthTitle()
        updateArrowState()
        calendarAdapter.updateCalendar(currentDate)
    }



    /**
     * Compares the year first and then the month: with the start in March of some year, April of
     * that year allows going back but March does not.
     */
    internal fun canSwitchToPrevMonth(): Boolean {
        val currentYear = currentDate.get(Calendar.YEAR)
        val currentMonth = currentDate.get(Calendar.MONTH) + 1
        val startYear = startDate.get(Calendar.YEAR)
        val startMonth = startDate.get(Calendar.MONTH) + 1

        return currentYear > startYear || (currentYear == startYear && currentMonth > startMonth)
    }

    /**
     * Mirrors the previous-month check against endDate: the arrow works only while the shown month
     * is strictly before the end month.
     */
    internal fun canSwitchToNextMonth(): Boolean {
        val currentYear = currentDate.get(Calendar.YEAR)
        val currentMonth = currentDate.get(Calendar.MONTH) + 1
        val endYear = endDate.get(Calendar.YEAR)
        val endMonth = endDate.get(Calendar.MONTH) + 1

        return currentYear < endYear || (currentYear == endYear && currentMonth < endMonth)
    }


    /**
     * The gray icon marks a direction that the matching check would refuse; clicks in that
     * direction are still received but do nothing.
     */
    private fun updateArrowState() {

        mDataBinding.ivPrevMonth.setImageResource(
            if (canSwitchToPrevMonth()) R.mipmap.icon_sign_left
            else R.mipmap.icon_sign_left_gray
        )

        mDataBinding.ivNextMonth.setImageResource(
            if (canSwitchToNextMonth()) R.mipmap.icon_sign_left
            else R.mipmap.icon_sign_left_gray
        )
    }

    /**
     * Calendar.MONTH is zero-based, hence the +1; a MONTH value of 8 becomes 9 and prints as "09".
     * This is the same pattern used for the month title.
     */
    internal fun formatYearMonth(calendar: Calendar): String {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        return String.format("%d-%02d", year, month)
    }
}
