/*
 * Tracks which of seven profile items are complete and shows the completion share on a progress
 * bar and a text label. Callers set each flag through its setter, then call updateProgress, which
 * counts the true flags through percentProgress and animates the bar toward the result.
 */
package com.jalvovex.creator.ui.profile

import android.animation.ObjectAnimator
import android.widget.ProgressBar
import android.widget.TextView

import com.jalvovex.creator.utils.Utils

class ProgressCalculator(
    private val progress_bar: ProgressBar,
    private val tv_percent_completed: TextView
) {

    private var photoAdded = false
    fun setPhotoAdded(value: Boolean) { photoAdded = value }
    private var firstNameAdded = false
    fun setFirstNameAdded(value: Boolean) { firstNameAdded = value }
    private var lastNameAdded = false
    fun setLastNameAdded(value: Boolean) { lastNameAdded = value }
    private var emailVerified = false
    fun setEmailVerified(value: Boolean) { emailVerified = value }
    private var numberVerified = false
    fun setNumberVerified(value: Boolean) { numberVerified = value }
    private var dobAdded = false
    fun setDobAdded(value: Boolean) { dobAdded = value }
    private var genderAdded = false
    fun setGenderAdded(value: Boolean) { genderAdded = value }

    /**
     * Must equal the number of flags counted in percentProgress; adding a flag without raising
     * this lets the count exceed the total.
     */
    private val totalFields = 7

    /**
     * Each true flag adds one; for example, photo, first name and email set give a count of 3,
     * which is passed with 7 to Utils.getPercentage.
     */
    fun percentProgress(): Int{
        var totalCount =0
        if(photoAdded) totalCount+=1
        if(firstNameAdded) totalCount+=1
        if(lastNameAdded) totalCount+=1
        if(emailVerified) totalCount+=1
        if(numberVerified) totalCount+=1
        if(dobAdded) totalCount+=1
        if(genderAdded) totalCount+=1

        return Utils.getPercentage(totalCount,totalFields)
    }

    fun updateProgress(){
        val perc = percentProgress()
        // With a single target value, the animator moves the bar's progress from its current value
        // to perc over 200 ms.
        val animation: ObjectAnimator = ObjectAnimator.ofInt(progress_bar, "progress", perc)
        animation.duration = 200
        animation.start()
        progress_bar.setProgress(perc)
        // The label shows the same number as the bar, followed by a percent sign.
        tv_percent_completed.text = "$perc%"
    }



}
