/*
 * Shows the waitlist screen through view binding, wiring a back arrow to the normal back behaviour
 * and a join button whose handler only displays a short confirmation toast.
 */
package com.jalvovex.creator.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.jalvovex.creator.databinding.ActivityWaitlistBinding

class WaitlistActivity : RazrActivity() {

    private lateinit var binding: ActivityWaitlistBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned here first because it is lateinit, so reading it before this
        // line would throw.
        binding = ActivityWaitlistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Routing through onBackPressed makes the arrow act like the system back button.
        binding.ivBackArrow.setOnClickListener { onBackPressed() }
        binding.tvJoinWaitlistBtn.setOnClickListener {
            Toast.makeText(this, "Your request has been added to waitlist!", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * Opens the waitlist screen
         * @param callingActivity Activity that starts the waitlist screen
         */
        @JvmStatic
        fun launch(callingActivity: Activity) {
            val intent = Intent(callingActivity, WaitlistActivity::class.java)
            callingActivity.startActivity(intent)
        }
    }
}
