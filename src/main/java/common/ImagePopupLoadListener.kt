/*
 * Glide calls this listener once, when the popup image either fails or is ready. Only a failure
 * makes it act.
 */
package common

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.Toast
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Listens to the image load of AppUtils.showImagePopup: when the image can't be loaded the popup
 * is closed, since it would only show the placeholder.
 */
class ImagePopupLoadListener(private val dialog: Dialog, private val context: Context) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        // Closes the popup and then tells the user why. The toast falls back to a fixed text when
        // Glide passes no exception or the exception has no message.
        dialog.dismiss()
        Toast.makeText(context, e?.message ?: "Image could not be loaded", Toast.LENGTH_SHORT).show()
        // Returning false lets Glide carry on with its normal failure handling of the target.
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        // Returning false lets Glide put the drawable on the target as usual.
        return false
    }
}
