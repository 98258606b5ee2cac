/*
 * Base for fragments on the achievement graph that ties the host's action bar to the
 * NavController. It treats achievementFragment as the top-level destination.
 */
package com.briroren.retailerloyalty.ui.main.achievement.extras

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.briroren.retailerloyalty.R

abstract class BaseAchievementFragment : Fragment(){
   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
       super.onViewCreated(view, savedInstanceState)
       // Throws ClassCastException if the host activity is not an AppCompatActivity.
       val activity = (this.activity as AppCompatActivity)
       // With achievementFragment as the only top-level destination, the up arrow appears on every
       // other destination but not there.
       val appBar = AppBarConfiguration(setOf(R.id.achievementFragment))
       activity.setupActionBarWithNavController(findNavController(),appBar)
   }

}
