/*
 * Builds a multipart form around a local image file and uploads it through the service from a
 * suspend function over a CoroutineScope.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import android.net.Uri
import androidx.core.net.toFile
import com.google.gson.JsonObject
import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.net.RetrofitUtil
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

//上传图片
class UploadImgRequest(private val file: Uri) :
    suspend (CoroutineScope) -> BaseResponse<JsonObject> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<JsonObject> {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // toFile accepts only file-scheme Uris, so any other scheme throws
        // IllegalArgumentException here.
        val body: RequestBody = RequestBody.create(
            "multipart/form-data".toMediaType(), file.toFile()
        )
        MultipartBody.Part.createFormData("file", "name.jpg", body)
        // The form field is named file, and the filename sent is always name.jpg, whatever the
        // source file is called.
        builder.addFormDataPart("file", "name.jpg", body)
        return RetrofitUtil.apiService.uploadImg(builder.build())
    }

}
