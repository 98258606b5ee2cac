package com.briroren.retailerloyalty.helper.awsuploader

import android.content.SharedPreferences
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.amazonaws.services.s3.model.ObjectMetadata
import com.amazonaws.services.s3.model.PutObjectRequest
import com.briroren.retailerloyalty.util.Constants
import com.google.gson.Gson
import io.reactivex.Completable
import java.io.File

/**
 * Uploads images to the S3 bucket with the keys the server hands out (stored under "aws").
 * Endpoint and bucket are settings; the endpoint defaults to the API's server.
 */
object ImageUploaderUtil {
    /**
     * Both settings are read once, when the object is first initialised, so a system property
     * changed later has no effect.
     */
    @JvmField
    val S3_ENDPOINT: String = System.getProperty("retailer.s3_endpoint", Constants.BASE_URL)

    @JvmField
    val BUCKET: String = System.getProperty("retailer.s3_bucket", "retailer-loyalty")

    /** The app's preferences, where the keys are stored; set by AmazonS3Helper.initializer(). */
    @JvmStatic
    var preferences: SharedPreferences? = null

    /** Key of an image in the bucket. */
    @JvmStatic
    fun objectKey(file: File) = "profile/" + file.name

    /** Address of an uploaded image. */
    @JvmStatic
    fun urlOf(file: File) = S3_ENDPOINT.trimEnd('/') + "/" + BUCKET + "/" + objectKey(file)

    /**
     * Runs only on subscription. A null preferences at the !!, or keys left null by Gson when
     * "aws" is absent, becomes onError. Files with the same name share one object key, so a later
     * upload replaces the earlier one.
     */
    @JvmStatic
    fun uploadFileToS3(gson: Gson, file: File, metaFormat: String?): Completable = Completable.fromAction {
        val keys = gson.fromJson(preferences!!.getString("aws", null), AwsKeysResponseModel::class.java)
        val s3 = AmazonS3Client(BasicAWSCredentials(keys.accessKey, keys.secretKey), Region.getRegion(Regions.AP_SOUTH_1))
        // Path-style access puts the bucket in the path, endpoint/bucket/key, which is the form
        // urlOf builds.
        s3.setEndpoint(S3_ENDPOINT)
        s3.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
        val metadata = ObjectMetadata()
        metadata.contentType = metaFormat ?: "image/jpeg"
        s3.putObject(PutObjectRequest(BUCKET, objectKey(file), file).withMetadata(metadata))
    }
}
