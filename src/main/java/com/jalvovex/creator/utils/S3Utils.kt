/*
 * Holds lazily built, process-wide S3 clients and uses them to make time-limited download links.
 * getS3Client creates one AmazonS3Client from ACCESS_KEY, SECRET_KEY and MY_REGION on first use
 * and then reuses it. getTransferUtility and generateS3ShareUrl both go through it, so the keys
 * and region must be set before either is first called; later changes do not reach the cached
 * client.
 */
package com.jalvovex.creator.utils

import android.content.Context
import android.webkit.MimeTypeMap
import com.amazonaws.ClientConfiguration
import com.amazonaws.HttpMethod
import com.amazonaws.Protocol
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest
import com.amazonaws.services.s3.model.ResponseHeaderOverrides
import java.util.Date

object S3Utils {
    /**
     * Read on every call to generateS3ShareUrl, so changing it sends later links to another bucket
     * while earlier links keep pointing to the old one.
     */
    var BUCKET_NAME = "fymediaraw"
    private var credProvider: CognitoCachingCredentialsProvider? = null
    private var amzonS3: AmazonS3? = null
    private var transferUtility: TransferUtility? = null
    private var amzonS3Client: AmazonS3Client? = null

    var ACCESS_KEY = ""
    var SECRET_KEY = ""
    private var MY_REGION = Regions.AP_SOUTH_1

    private fun getS3Client(context: Context?): AmazonS3? {
        if (amzonS3 == null) {
            val basicAWSCredentials =
                BasicAWSCredentials(ACCESS_KEY, SECRET_KEY)
            val clientConfiguration = ClientConfiguration()
            clientConfiguration.protocol = Protocol.HTTP
            amzonS3 = AmazonS3Client(basicAWSCredentials, Region.getRegion(MY_REGION))
        }
        return amzonS3
    }

    fun getTransferUtility(context: Context): TransferUtility? {
        // Built once with the application context, which avoids holding on to an Activity for the
        // life of the process.
        if (transferUtility == null) {
            transferUtility = TransferUtility.builder()
                .s3Client(getS3Client(context.applicationContext))
                .context(context.applicationContext)
                .build()
        }
        return transferUtility
    }

    @JvmStatic
    fun generateS3ShareUrl(applicationContext: Context?, path: String?): String {
        val s3Client = getS3Client(applicationContext)!!

        // Set the pre-signed URL to expire after one hour.
        val expiration = Date()
        var msec = expiration.time
        // Adds 1000 × 60 × 60 = 3,600,000 ms to the current time.
        msec += 1000 * 60 * 60.toLong()
        expiration.time = msec
        val responseHeaders = ResponseHeaderOverrides()
        // Asks S3 to answer the signed GET with a Content-Type guessed from the path's extension;
        // for example, clip.mp4 gives video/mp4.
        responseHeaders.contentType = getMimeType(path)

        // Generate the pre-signed URL.
        val generatePresignedUrlRequest =
            GeneratePresignedUrlRequest(
                BUCKET_NAME,
                path
            )
        generatePresignedUrlRequest.method = HttpMethod.GET
        generatePresignedUrlRequest.expiration = expiration
        generatePresignedUrlRequest.responseHeaders = responseHeaders
        // The URL is signed locally with the cached client's credentials, and no network request
        // is made at this point.
        val url = s3Client.generatePresignedUrl(generatePresignedUrlRequest)

        return url.toString()
    }

    private fun getMimeType(url: String?): String? {
        var type: String? = null
        // Looks up the path's extension in Android's MIME table; the result is null when the
        // extension is unknown.
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        }
        return type
    }
}
