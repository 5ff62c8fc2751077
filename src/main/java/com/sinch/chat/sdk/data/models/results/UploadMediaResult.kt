package com.sinch.chat.sdk.data.models.results

/**
 * Represents the possible results of uploading media.
 * It can be either [Success] with the uploaded media URL, or [Error] with an exception.
 */
sealed class UploadMediaResult {

    /** Represents a successful media upload, containing the [uploadedMediaUrl]. */
    class Success(val uploadedMediaUrl: String) : UploadMediaResult()

    /** Represents a failed media upload, containing the [error]. */
    class Error(val error: Exception) : UploadMediaResult()
}
