/*
 * Gives an image view tap feedback: a press floats a "+multiplier" label up from the finger and
 * shrinks the view, and a release restores its size and may fire a click. The init block sends
 * every touch to the companion's handleTouch, which writes lastTouchTime on ACTION_DOWN and reads
 * it on ACTION_UP to decide whether performClick runs. The label is added to the window's root
 * view, so it can drift outside this view's bounds while it rises and fades.
 */
package com.alravio.toptap.ui.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.imageview.ShapeableImageView
import com.alravio.toptap.R

import animation.ViewUpdateListener

import config.AppConfig

class CustomShapeableImageView(context: Context, attrs: AttributeSet) :
    ShapeableImageView(context, attrs) {
    /**
     * Milliseconds from System.currentTimeMillis at the latest ACTION_DOWN, 0 before the first
     * press.
     */
    @JvmField
    var lastTouchTime: Long = 0 // store the last touch time

    init {
        // Because this listener consumes touches, click listeners run only when handleTouch calls
        // performClick.
        setOnTouchListener { v, event -> handleTouch(this, context, v, event) }
    }

    /**
     * Calling super runs any click listener; the click is reported as handled either way.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    companion object {

        /**
         * Zero serves as the layout direction (left to right) and as the animators' start delay.
         */
        const val defaultValue = 0

        @JvmStatic
        fun handleTouch(
            view: CustomShapeableImageView,
            context: Context,
            v: View,
            event: MotionEvent
        ): Boolean {
            // Returning true for ACTION_DOWN is what lets this view receive the ACTION_UP of the
            // same gesture.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    view.lastTouchTime = System.currentTimeMillis() // update the last touch time
                    val tv = TextView(context)
                    // The multiplier is read at press time, so a later change to it shows only on
                    // new labels.
                    tv.text = "+${AppConfig.multiplier}"
                    tv.textSize = 32f
                    tv.typeface = ResourcesCompat.getFont(context, R.font.bigdeal)
                    tv.paint.isFakeBoldText = true
                    val typedValue = TypedValue()
                    context.theme.resolveAttribute(
                        R.attr.colorOnSurface,
                        typedValue, true
                    )
                    tv.setTextColor(
                        ContextCompat.getColor(
                            context, typedValue.resourceId
                        )
                    )
                    tv.layoutDirection = defaultValue

                    // Raw screen coordinates put the label at the finger, measured against the
                    // root view.
                    val x = event.rawX - tv.width / 2
                    val y = event.rawY - tv.height
                    tv.x = x
                    tv.y = y
                    (v.rootView as ViewGroup).addView(tv)
                    // Both axes shrink to 96% over 80 ms, a pressed look that ACTION_UP undoes.
                    val onDownAnimator1 = ObjectAnimator.ofFloat(v, "scaleX", 0.96f)
                    onDownAnimator1.duration = 80
                    onDownAnimator1.interpolator = AccelerateInterpolator()
                    val onDownAnimator2 = ObjectAnimator.ofFloat(v, "scaleY", 0.96f)
                    onDownAnimator2.duration = 80
                    onDownAnimator2.interpolator = AccelerateInterpolator()
                    if (AppConfig.vibrationEnabled) {
                        try {
                            // FLAG_IGNORE_VIEW_SETTING makes the haptic fire even if the view's
                            // own haptic setting is off; exceptions are swallowed so a failed
                            // vibration never breaks the tap.
                            v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_PRESS, HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING)
                        } catch (_: Exception) { }
                    }
                    // Example: a press at rawY 1200 moves the label from 1200 to 700 over 800 ms
                    // while alpha goes from 1 to 0 over the same time.
                    val textViewAnimatorTranslateUpY = ObjectAnimator.ofFloat(tv, "translationY", y, y - 500)
                    textViewAnimatorTranslateUpY.duration = 800
                    textViewAnimatorTranslateUpY.interpolator = AccelerateInterpolator()
                    val textViewAnimatorFade = ObjectAnimator.ofFloat(tv, "alpha", 1f, 0f)
                    textViewAnimatorFade.duration = 800
                    textViewAnimatorFade.startDelay = defaultValue.toLong()
                    textViewAnimatorFade.interpolator = AccelerateInterpolator()
                    textViewAnimatorTranslateUpY.start()
                    textViewAnimatorFade.start()
                    onDownAnimator1.start()
                    onDownAnimator2.start()
                    // The listener gets both the pressed view and the label on each frame of the
                    // fade.
                    textViewAnimatorFade.addUpdateListener(ViewUpdateListener(v, tv))
                }
                MotionEvent.ACTION_UP -> {
                    // Only perform click if the touch lasted longer than 50ms
                    if (System.currentTimeMillis() - view.lastTouchTime > 50) {
                        view.performClick() // Call the performClick method
                    }
                    // Scale goes back to 1 after every release, whether or not a click fired.
                    val onUpAnimator1 = ObjectAnimator.ofFloat(v, "scaleX", 1f)
                    onUpAnimator1.duration = 80
                    onUpAnimator1.startDelay = defaultValue.toLong()
                    onUpAnimator1.interpolator = AccelerateInterpolator()
                    val onUpAnimator2 = ObjectAnimator.ofFloat(v, "scaleY", 1f)
                    onUpAnimator2.duration = 80
                    onUpAnimator2.startDelay = defaultValue.toLong()
                    onUpAnimator2.interpolator = AccelerateInterpolator()
                    onUpAnimator2.start()
                    onUpAnimator1.start()
                }
                else -> return false
            }
            return true
        }
    }
}
