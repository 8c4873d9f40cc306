package com.dorvinia.scan

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix

import android.media.ExifInterface

object BitmapLoader {
    /**
     * Exceptions are swallowed. The result is null when decoding fails, or the unrotated bitmap if
     * rotation throws.
     */
    fun loadBitmap(path: String, maxWidth: Int, maxHeight: Int): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            bitmap = BitmapLoader.decodeSampled(path, maxWidth, maxHeight)
            if (bitmap != null) {
                val rotation = BitmapLoader.readExifRotation(path)
                if (rotation > 0) {
                    bitmap = BitmapLoader.rotateBitmap(rotation, bitmap)
                }
            }
        } catch (ex: Exception) {
        }
        return bitmap
    }

    fun readExifRotation(path: String): Int {
        try {
            run {
                val exifInterface = ExifInterface(path)
                // EXIF orientation tag, defaulting to "normal" (1)
                val orientation = exifInterface.getAttributeInt("Orientation", 1)
                // Mirrored and transposed orientations (2, 4, 5, 7) map to 0, so they are left
                // unchanged.
                return when (orientation) {
                    6 -> 90
                    3 -> 180
                    8 -> 270
                    else -> 0
                }
            }
        } catch (exception: Exception) {
            return 0
        }

    }

    /**
     * Returns the input when rotation runs out of memory. Otherwise the input is recycled, so
     * callers must use only the returned bitmap.
     */
    fun rotateBitmap(rotation: Int, bitmap: Bitmap): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(rotation.toFloat())
        var rotated: Bitmap? = null
        try {
            rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        } catch (ex: OutOfMemoryError) {
        }

        if (rotated == null) {
            rotated = bitmap
        }
        // createBitmap can return the same instance, and recycling it then would destroy the
        // result.
        if (bitmap != rotated) {
            bitmap.recycle()
        }
        return rotated
    }

    fun decodeSampled(pathName: String, width: Int, height: Int): Bitmap? {
        // Read just the image size
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // With inJustDecodeBounds set this returns null and only fills outWidth and outHeight.
        BitmapFactory.decodeFile(pathName, options)
        // Read the full size and create a bitmap close to the desired size
        options.inSampleSize = BitmapLoader.calculateInSampleSize(options, width, height)
        options.inJustDecodeBounds = false
        try {
            return BitmapFactory.decodeFile(pathName, options)
        } catch (e: OutOfMemoryError) {
            // Try to collect some memory
            System.gc()
            // Try really hard to decode with fewer colors
            options.inPreferredConfig = Bitmap.Config.RGB_565
            try {
                return BitmapFactory.decodeFile(pathName, options)
            } catch (e2: OutOfMemoryError) {
                // okay, give up
            }

        }

        return null
    }

    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        // If only one side is non-positive, that side never limits the loop, so the other side
        // alone decides.
        if (reqWidth <= 0 && reqHeight <= 0) {
            // No valid size given, return natural size
            return inSampleSize
        }

        if (height > reqHeight || width > reqWidth) {

            val halfHeight = height / 2
            val halfWidth = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }
}
