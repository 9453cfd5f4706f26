/*
 * Animates a TextView counting up from zero to a parsed number. showNumberWithAnimation picks a
 * format string and starts an ObjectAnimator on the "number" property. On each frame the animator
 * calls setNumber, which stores the value and reformats the text.
 */
package com.valnevo.app.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * @description 显示数字动画 TextView
 */
public class CountNumberView extends AppCompatTextView {

    private float number; //要显示的数字
    private int duration = 1500; // 动画时长
    private String regex; //格式化字符串 例如 1.10  或者 Integer
    /**
     * With two decimals, 3.14159 shows as "3.14". INTREGEX drops the decimals, so 2.6 shows as
     * "3".
     */
    public static final String FLOATREGEX = "%1$01.2f";
    public static final String INTREGEX = "%1$01.0f";

    public CountNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * @param number 要显示的数字
     * @param type   显示数据的格式 是整形还是浮点
     * @description 显示动画
     */
    public void showNumberWithAnimation(String number, String type) {
        // An empty or null type falls back to the integer format.
        if (TextUtils.isEmpty(type)) {
            this.regex = INTREGEX;
        } else {
            this.regex = type;
        }

        float num;
        try {
            num = Float.parseFloat(number);
        } catch (NumberFormatException exception) {
            exception.printStackTrace();
            // Input that cannot be parsed returns before any animation starts, so the text stays
            // as it was.
            return;
        }

        // The animator reaches getNumber and setNumber through the name "number", so renaming them
        // stops the animation. Going from 0 to 100, the ease-in-out curve is at 50 halfway through
        // the 1500 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "number", 0, num);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    public float getNumber() {
        return number;
    }

    //用来触发动画
    public void setNumber(float number) {
        this.number = number;
        // regex is only assigned in showNumberWithAnimation, so this expects to be called through
        // the animator that method starts.
        setText(String.format(regex, number));
    }
}
