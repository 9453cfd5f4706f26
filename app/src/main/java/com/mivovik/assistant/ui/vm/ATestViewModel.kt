/*
 * Holds tab titles and fragments, a set of small Kotlin language exercises (test1 to test4), a
 * helper that splits a time range into labelled axis points, and a request that loads timeline
 * data. timeline() sends productCode to the network service and passes non-null results to
 * observers through klineTypeSuccessEvent.
 */
package com.mivovik.assistant.ui.vm

import android.util.SparseArray
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils
import com.valnevo.app.http.Network
import com.valnevo.app.ui.model.TimeShareData
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData
import java.time.LocalTime
import java.time.format.DateTimeFormatter

class ATestViewModel : VBViewModel() {
    val fragments: ArrayList<Fragment> = ArrayList()
    var title: ArrayList<String> = ArrayList()

    val btn1 = ObservableField("XDialog")
    val btn2 = "XDialog"
    val btn3 = "XDialog"
    val btn4 = "XDialog"
    val btn5 = "XDialog"
    val btn6 = "XDialog"
    val Tag = "ATestViewModel"

    //构造函数
    data class TestModel(
        var name : String,
        var age : Int,
        var sub : String
    )

    /**
     * Appends seven titles and never clears the list, so a second call adds the same titles again.
     */
    fun buildProduct(){
        title.add("白银")
        title.add("大豆")
        title.add("小米")
        title.add("石油")
        title.add("法拉第")
        title.add("白糖")
        title.add("玉米")
    }

    /**
     * Receives each non-null result of timeline().
     */
    val klineTypeSuccessEvent = EventLiveData<TimeShareData>()
    /**
     * When this is null, timeline() sends no request.
     */
    var productCode: String?="ZS"

    fun test1(){
        val array = arrayOf("1","2","3","4")

        // The reference is val, but its elements can still be replaced; the filter below then
        // yields ["4"].
        array[0] = "110"
        
        //过滤和筛选
        val list = array.filter { it == "4" }
    }


    fun test2(){
        val list = mutableListOf("java","c","c++")
        val list1 = arrayListOf("java","kotlin","python")
        // Both builders return mutable lists, so add works on each.
        list.add("java 最牛逼")
        list1.add("张三最牛逼")
        LogUtils.d(Tag,list)
        LogUtils.d(Tag,list1)
    }

    inline fun test3(){
        val testModel = TestModel("小明", 10, "语文")
        // Each copy returns a new object and leaves testModel as it was built, so the log shows
        // 小明, 10, 语文.
        testModel.copy(name = "小文")
        testModel.copy(age = 15)
        testModel.copy(sub = "化学")
        LogUtils.d(Tag,testModel.toString())
    }

    class Audit() :Person {
        override fun saySomething(){
            print("Hello word")
        }

        override fun saytext(){
            print("satText")
        }

        /**
         * Prints its prefix first and then passes itself as a Person to block. In test4 the output
         * is therefore 包装一下Hello wordsatText, because print adds no newlines.
         */
        fun weirdSay(block:(obj :Person)-> Unit) {
            //为其增加自定义逻辑
            print("包装一下")
            block(this)
        }
    }

    interface Person{
        fun saySomething()
        fun saytext()
    }

    fun test4(){
        Audit().weirdSay {
            it.saySomething()
            it.saytext()
        }
    }



    /**
     * Seconds are ignored. When the end time is not after the start, the range wraps past
     * midnight, so equal times give 1440 minutes. Keys are minute offsets from the start, and
     * values are "HH:mm" labels. For example, 21:00:00 to 02:30:00 gives 330 minutes, a step of
     * 55, and the labels 21:00, 21:55, 22:50, 23:45, 00:40, 01:35, 02:30.
     */
    fun getTimeSegments(startTimeStr: String, endTimeStr: String): SparseArray<String> {
        val formatter = DateTimeFormatter.ofPattern("HH:mm:ss")
        val startTime = LocalTime.parse(startTimeStr, formatter)
        val endTime = LocalTime.parse(endTimeStr, formatter)

        val durationMinutes = if (endTime.isAfter(startTime)) {
            (endTime.hour * 60 + endTime.minute) - (startTime.hour * 60 + startTime.minute)
        } else {
            ((24 * 60) - (startTime.hour * 60 + startTime.minute)) + (endTime.hour * 60 + endTime.minute)
        }

        // Integer division, so a range under 6 minutes gives a step of 0. Every loop entry then
        // lands on key 0, leaving only the start and end entries.
        val intervalMinutes = durationMinutes / 6

        var currentTime = startTime

        val sparseArray = SparseArray<String>()

        // 从开始时间起累计的分钟数，跨过午夜时回绕
        var currentMinutes = startTime.hour * 60 + startTime.minute

        for (i in 0..6) {
            currentMinutes += intervalMinutes
            val nextTime = if (currentMinutes >= 24 * 60) {
                LocalTime.of((currentMinutes % (24 * 60)) / 60, currentMinutes % 60)
            } else {
                LocalTime.of(currentMinutes / 60, currentMinutes % 60)
            }

            sparseArray.put(i * intervalMinutes, "${currentTime.hour.toString().padStart(2, '0')}:${currentTime.minute.toString().padStart(2, '0')}")
            currentTime = nextTime
        }

        // Overwrites key 6×interval when the duration divides evenly. Otherwise it adds a last
        // point for the leftover minutes.
        sparseArray.put(durationMinutes, "${endTime.hour.toString().padStart(2, '0')}:${endTime.minute.toString().padStart(2, '0')}")

        return sparseArray
    }

    fun timeline(){
        productCode?.let {
            // vbRequest runs the call, and success posts the result only when it is not null.
            vbRequest({
                Network.apiService.timeline2(it)
            }, success = {
                when(it){
                    null -> {}
                    else ->{
                        klineTypeSuccessEvent.postValue(it)
                    }
                }
            })
        }
    }
}
