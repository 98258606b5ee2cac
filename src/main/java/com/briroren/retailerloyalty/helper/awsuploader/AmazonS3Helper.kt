/*
 * Once registered on a lifecycle, sets ImageUploaderUtil.preferences in onCreate from the
 * application's private preferences file "my_app_prefs". Calling initializer directly does the
 * same without a lifecycle.
 */
package com.briroren.retailerloyalty.helper.awsuploader

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observes the lifecycle of a screen that uploads images: on create it hands ImageUploaderUtil the
 * preferences that hold the S3 keys.
 */
class AmazonS3Helper(private val context: Context) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        initializer()
    }

    fun initializer() {
        ImageUploaderUtil.preferences = context.applicationContext.getSharedPreferences("my_app_prefs", Context.MODE_PRIVATE)
    }
}
