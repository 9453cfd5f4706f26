/*
 * Static helpers that format and parse dates with SimpleDateFormat and convert between Dates,
 * second-based timestamps and strings. Most formatting and parsing methods catch their own
 * exceptions and return a fallback: an empty string, null or 0. The current-time helpers all go
 * through dateToString with one of the pattern constants. A new SimpleDateFormat is made on each
 * call, so no formatter is shared between threads.
 */
package com.valnevo.app.util;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {
	public static final String PATTERN_YYYYMMDD = "yyyyMMdd";
	public static final String PATTERN_YYYY_MM_DD = "yyyy-MM-dd";
	public static final String PATTERN_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
	public static final String PATTERN_YYYY_MM_DD_3 = "yyyy/MM/dd";
	public static final String PATTERN_YYYY_MM_DD_2 = "yyyy年MM月dd日";
	public static final String PATTERN_YYYY_MM = "yyyy-MM";
	public static final String PATTERN_HH_MM = "HH:mm";
	public static final String MD = "M/d";
/**
 * 
* @Title: dateToString
* @Description: 将时间转化为字符串
* @param date
* @param pattern
* @return String
 */
	public static String dateToString(Date date,String pattern){
		// A null date or a bad pattern prints the stack trace and returns "" instead of throwing.
		SimpleDateFormat simpleDateFormat= null;
		String dateString="";
		try {
			 simpleDateFormat= new SimpleDateFormat(pattern);
			 dateString=simpleDateFormat.format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dateString;
	}
/**
 * 
* @Title: getCurrentTime_Y_M_D
* @Description: 将当前时间转化为 yyyy-MM-dd 格式
* @return String
 */
	public static String getCurrentTime_Y_M_D(){
		return dateToString(new Date(), PATTERN_YYYY_MM_DD);
	}
	/**
	 * 将当前时间转化为 yyyy/MM/dd 格式
	 * @return
	 */
		public static String getCurrentTime_Y_M_D_2(){
			return dateToString(new Date(), PATTERN_YYYY_MM_DD_3);
		}
/**
 * 
* @Title: getCurrentTime_Y_M
* @Description: 将当前时间转化为 yyyy-MM格式
* @return String
 */
	public static String getCurrentTime_Y_M(){
		return dateToString(new Date(), PATTERN_YYYY_MM);
	}
	/**
	 *  * 将当前时间转化为 yyyy-MM-dd HH:mm:ss 格式
	* @Title: getCurrentTime_Y_M_D_H_M_S
	* @return String
	 */
	public static String getCurrentTime_Y_M_D_H_M_S(){
		return dateToString(new Date(), PATTERN_YYYY_MM_DD_HH_MM_SS);
	}
	/**
	 * 将当前时间转化为 HH:mm 格式
	* @Title: getCurrentTime_H_M
	* @return String
	 */
	public static String getCurrentTime_H_M(){
		return dateToString(new Date(), PATTERN_HH_MM);
	}
/**
 * 将字符串转化为时间
 * @param dateString
 * @param pattern
 * @return
 * @throws Exception
 */
	public static Date strToDate(String dateString,String pattern) throws Exception {
		// Despite the throws clause, a parse failure is caught here and null is returned.
		SimpleDateFormat sdf= null;
		Date strToDate = null;
		try {
			sdf = new SimpleDateFormat(pattern);
			strToDate = sdf.parse(dateString);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return strToDate;
	}
/**
 * 
* @Title: beyond
* @Description: 计算时间差相差毫秒数
* @param time
* @return long
 */
	public static long beyond(long time){
		// A positive result is the number of milliseconds still to go. Zero or a past time gives
		// -1; for example, now+5000 gives 5000.
		long overTime=overTime(time);
		return overTime<=0?-1:overTime;
	}
	/**
	 * 计算时间差相差毫秒数
	 * @param time
	 * @return
	 */
	public static long overTime(long time){
		return time - System.currentTimeMillis();
	}
	/**
	 * 输出星期名称        
	 */   
	public static String getWeekOfDate() {   
	  String [] weekOfDays ={"星期日","星期一","星期二","星期三","星期四","星期五","星期六"};   
	  Calendar calendar = Calendar.getInstance();   
	  calendar.setTime(new Date());   
	  // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 gives an index from 0 to 6 into
	  // the Sunday-first array.
	  int dayIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1;   
	  if (dayIndex < 0){   
	   dayIndex = 0;   
	  }   
	  return weekOfDays[dayIndex];   
	}
	/**
	 * 两个时间段之间的年出
	 * @param time1
	 * @param time2
	 * @return
	 */
	public static int yearsBetween(String time1,String time2) throws Exception{
		int year=0;
		// Both strings are parsed as yyyy-MM-dd.
		Date timesFirst=strToDate(time1, PATTERN_YYYY_MM_DD);
		Date timesLast=strToDate(time2, PATTERN_YYYY_MM_DD);
		Calendar cl1 = Calendar.getInstance();
		Calendar cl2=Calendar.getInstance(); 
		cl1.setTime(timesFirst);
		cl2.setTime(timesLast);
		// Only the year fields are compared, so month and day are ignored. A difference of zero or
		// less is reported as 1.
		year=cl2.get(Calendar.YEAR)-cl1.get(Calendar.YEAR);
		return year<1?1:year;
	}
	
	public static String timestampToString(Integer seconds) {
		// seconds is cast to long before multiplying, so large second counts do not overflow int
		// arithmetic. A null argument fails on unboxing, outside the try.
		java.sql.Timestamp ts = new Timestamp((long)seconds*1000);
		// A failure here returns "". The result is also printed to standard output.
		SimpleDateFormat df = new SimpleDateFormat(PATTERN_YYYY_MM_DD_HH_MM_SS);//设置日期格式
		String date = "";
		try {
			date = df.format(ts);
			System.out.println(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return date;
	}
	
	/**
	 * 将秒为单位的时间转换为HH:mm 的格式
	 * @param seconds
	 * @return
	 */
	public static String timestampToString2(Integer seconds) {
		// This is the same conversion as timestampToString, but only hour and minute are kept.
		java.sql.Timestamp ts = new Timestamp((long)seconds*1000);
		SimpleDateFormat df = new SimpleDateFormat("HH:mm");//设置日期格式
		String date = "";
		try {
			date = df.format(ts);
			System.out.println(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return date;
	}
	
	//将yyyy-MM-dd HH:mm:ss的时间格式转换为秒为单位时间戳
	public static Integer StringToTimestamp(String value) {
		// Timestamp.valueOf needs the yyyy-[m]m-[d]d hh:mm:ss[.f] form. On a parse failure seconds
		// stays 0, which is both logged and returned.
		int seconds = 0;
		try {
			java.sql.Timestamp ts = Timestamp.valueOf(value);
			// Milliseconds are divided by 1000, which drops the fraction, and then narrowed to
			// int.
			seconds = (int) (ts.getTime() / 1000);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (seconds == 0) {
			System.out.println("String转10位时间戳失败");
		}
		return seconds;
	}
	
	//将Date转化为秒为单位时间戳
	public static Integer DateToTimestamp(Date value) {
		// value must be non-null. Division truncates, so 1999 ms gives 1 second.
		java.sql.Timestamp tsTemp = new java.sql.Timestamp(value.getTime());
		return (int) (tsTemp.getTime() / 1000);
	}
	
	// 根据日期获取月份 几月
	public static String getMonthFromDate(String inputDate) {
	    // The input must match yyyy/MM/dd HH:mm:ss. The month is returned as two digits, for
	    // example 3 becomes "03", and a parse failure returns null.
	    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
	 
	    try {
	        Date date = dateFormat.parse(inputDate);
	        dateFormat = new SimpleDateFormat("MM");
	        return dateFormat.format(date);

	    } catch (Exception e) {
	        return null;
	    }
	}

}
