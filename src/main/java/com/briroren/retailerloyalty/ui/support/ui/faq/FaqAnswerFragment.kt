/*
 * Shows one FAQ answer as an image inside a card. onCreate turns the JSON argument into a
 * FaqModel.FaqAnswer, and onCreateView inflates the card and binds its image and progress bar.
 * onViewCreated then loads the answer's image URL with Glide and sets a tap handler. A tap turns
 * the answer back into JSON and stores it in the hosting SupportActivity's activityFragments under
 * Constants.FAQ_ANSWER_IMAGE.
 */
package com.briroren.retailerloyalty.ui.support.ui.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import binding.FaqAnswerBinding
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.briroren.retailerloyalty.R
import com.briroren.retailerloyalty.ui.support.model.faq.FaqModel
import com.briroren.retailerloyalty.ui.support.ui.support.SupportActivity
import com.briroren.retailerloyalty.util.Constants
import java.util.concurrent.ConcurrentHashMap

class FaqAnswerFragment : Fragment() {

    companion object {
        const val NO_VALUE = 0
    }

    private var faqAnswer: FaqModel.FaqAnswer? = null
    private lateinit var supportActivity: SupportActivity
    private var binding: FaqAnswerBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a SupportActivity; any other activity makes this cast throw
        // ClassCastException.
        supportActivity = activity as SupportActivity
        arguments?.let {
            // The answer arrives as JSON under the "faq answer image" key. Without arguments,
            // faqAnswer stays null and onViewCreated loads nothing.
            faqAnswer = Gson().fromJson(it.getString("faq answer image"),object : TypeToken<FaqModel.FaqAnswer>() {}.type)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = layoutInflater.inflate(R.layout.fragment_faq_answer, container, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.img_answer
        val image = view.findViewById<AppCompatImageView>(R.id.img_answer)
        if (image != null) {
            missingId = R.id.progress_answer
            val progress = view.findViewById<ProgressBar>(R.id.progress_answer)
            if (progress != null) {
                val root = view as CardView
                binding = FaqAnswerBinding(root, image, progress)
                return root
            }
        }
        // missingId holds the first lookup that failed, so the message names img_answer when the
        // image is absent and progress_answer when only the bar is missing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is set in onCreateView, which runs before this method, so the !! accesses hold
        // while the view exists.
        faqAnswer ?.let { answer->
            Glide.with(supportActivity)
                .load(answer.imgUrl)
                .placeholder(R.drawable.ic_broken_image)
                .error(R.drawable.ic_broken_image)
                .into(binding!!.image)

            binding!!.progress.visibility = View.GONE
            binding!!.image.setOnClickListener { v ->
                val linkMap = ConcurrentHashMap<String, String>()
                linkMap[Constants.FAQ_ANSWER_VALUE] = Gson().toJson(answer)
                val act_frag = supportActivity.activityFragments
                act_frag[Constants.FAQ_ANSWER_IMAGE] = linkMap
            }
        }
    }

}
