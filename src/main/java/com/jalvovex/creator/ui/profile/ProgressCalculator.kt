package com.jalvovex.creator.ui.profile

import android.animation.ObjectAnimator
import android.widget.ProgressBar
import android.widget.TextView

import com.jalvovex.creator.utils.Utils

class ProgressCalculator(
    private val progress_bar: ProgressBar,
    private val tv_percent_completed: TextView
) {

    var photoAdded = false
    var firstNameAdded = false
    var lastNameAdded = false
    var emailVerified = false
    var numberVerified = false
    var dobAdded = false
    var genderAdded = false

    /**
     * Must equal the number of flags counted in percentProgress; adding a profile field means
     * adding a flag, a check and bumping this total.
     */
    private val totalFields = 7

    /**
     * Each true flag counts once, so the count runs from 0 to 7 before being turned into a
     * percentage of totalFields.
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
        val animation: ObjectAnimator = ObjectAnimator.ofInt(progress_bar, "progress", perc)
        animation.duration = 200
        animation.start()
        progress_bar.setProgress(perc)
        tv_percent_completed.text = "$perc%"
    }



}
