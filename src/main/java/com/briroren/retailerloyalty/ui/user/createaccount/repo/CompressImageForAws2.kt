/*
 * Turns each compressed file it is given into an upload record. For each file it finds the source
 * image with the same base name, decodes it, rotates it by its EXIF orientation, saves it to the
 * device media store, looks up the saved path and appends an AwsImageModel for it. The results
 * list belongs to the caller and is shared across calls; entries are only added here, never
 * removed. The returned Completable wraps the filled list in a callable, and a Completable
 * discards that value, so callers learn only that it completed.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.repo

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import android.util.Log

import com.briroren.retailerloyalty.helper.awsuploader.AwsImageModel

import io.reactivex.Completable

import app.ui.common.ImageModel

import java.io.ByteArrayOutputStream
import java.io.File

class CompressImageForAws2(
    private val repo: CreateAccountRepo,
    private val sourceImages: List<ImageModel>,
    private val context: Context,
    private val results: MutableList<AwsImageModel>
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        (p1 as List<File>).forEach { file ->
            Log.d(repo.tag, "Success: " + file.path + "\n")

            // the source image that belongs to this compressed file
            val source1 = sourceImages.firstOrNull { it.file!!.nameWithoutExtension == file.nameWithoutExtension }?.file?.absolutePath
            val bitmap = BitmapFactory.decodeFile(source1)!!
            Bitmap.createScaledBitmap(bitmap, 700, 700, true)

            // Decoding with inJustDecodeBounds set fills outWidth and outHeight without allocating
            // pixels; those dimensions set the size of the rotated copy made below.
            val options = BitmapFactory.Options()
            options.apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(source1!!, options)
            var imageBitmap = BitmapFactory.decodeFile(source1, BitmapFactory.Options())

            var rotate = 0
            // A source without an EXIF orientation tag is treated as undefined. Orientation
            // values other than 90, 180 and 270 leave rotate at 0.
            val exif = ExifInterface(
                source1
            )
            val orientation: String =
                exif.getAttribute(ExifInterface.TAG_ORIENTATION) ?: ExifInterface.ORIENTATION_UNDEFINED.toString()
            val orientation2 = orientation.toInt()
            if (orientation2 == ExifInterface.ORIENTATION_ROTATE_90)
                rotate = 90
            if (orientation2 == ExifInterface.ORIENTATION_ROTATE_180)
                rotate = 180

            if (orientation2 == ExifInterface.ORIENTATION_ROTATE_270)
                rotate = 270

            val matrix = Matrix()
            // The rotation pivots on the bitmap centre; when rotate stays 0 the matrix applies no
            // turn and the pixels stay as decoded.
            matrix.setRotate(rotate.toFloat(), (imageBitmap.width/2).toFloat(), (imageBitmap.height/2).toFloat())
            imageBitmap = Bitmap.createBitmap(imageBitmap, 0, 0, options.outWidth, options.outHeight, matrix, true)

            val name = file.name
            val oStream = ByteArrayOutputStream()
            val quality: Int = 100
            imageBitmap!!.compress(Bitmap.CompressFormat.JPEG, quality, oStream)
            // insertImage stores the bitmap as a new media store entry and returns that entry's
            // content URI as a string.
            val bmpPath = MediaStore.Images.Media.insertImage(context.contentResolver, imageBitmap, name, null)

            val uri: Uri = Uri.parse(bmpPath)

            val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
            var path: String? = ""
            // If the query gives no cursor, the URI's own path is used; otherwise the DATA column
            // of the first row gives the file's path on storage.
            path = if (cursor == null) {
                uri.path
            } else {
                cursor.moveToFirst()
                val idx: Int = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                val columnPath = cursor.getString(idx)
                cursor.close()
                columnPath
            }
            val compressFile = File(path)

            // The record takes its name and path from the media store file, not from the
            // compressed file, with awsLink null and every flag false.
            val result = AwsImageModel(
                awsLink = null,
                fileName = compressFile.name,
                withoutExtension = compressFile.nameWithoutExtension,
                fileUri = compressFile.path,
                tried = false,
                false,
                false,
                null,
                false
            )
            results.add(result)
        }

        return Completable.fromCallable { results }
    }

}
