/*
 * Adds clientSourceType=android to outgoing requests before passing them down the chain. On GET it
 * goes in as a query parameter; on POST it goes into the body, with the body format picked from
 * the content subtype. Form bodies get the pair appended as encoded text, JSON objects get a new
 * key, and multipart bodies are rebuilt with an extra part at the end. Each POST branch assigns
 * the rebuilt request only as its last step, so an exception caught by runCatching leaves the
 * request as it came in. Any other method or content type is forwarded unchanged.
 */
package app.network

import okhttp3.FormBody
import okhttp3.Headers.Companion.headersOf
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject
import java.util.UUID

/**
 * Adds clientSourceType=android to GET query strings and to form, JSON and multipart POST bodies.
 */
class ClientSourceInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        var request = chain.request()
        when (request.method) {
            "GET" -> {
                // addQueryParameter appends rather than replaces, so a URL that already carries
                // clientSourceType ends up with the name twice.
                val url = request.url
                    .newBuilder()
                    .addQueryParameter("clientSourceType", "android")
                    .build()
                request = request.newBuilder().url(url).build()
            }

            "POST" -> {
                var body = request.body
                // Only the subtype is compared, for example x-www-form-urlencoded, json or
                // form-data; a POST with no body yields an empty string, matches no branch and is
                // sent as is.
                var type = body?.contentType()?.subtype ?: ""
                runCatching {
                    if (type.contains("x-www-form-urlencoded")) {
                        val postBodyString = body.let {
                            Buffer().apply { it?.writeTo(this) }.readUtf8() }
                        val moreParams = FormBody.Builder()
                            .add("clientSourceType", "android")
                            .build()
                            .let { Buffer().apply { it?.writeTo(this) }.readUtf8() }

                        // The separator is added only when there are existing fields: a=1 becomes
                        // a=1&clientSourceType=android, and an empty body becomes
                        // clientSourceType=android.
                        val finalPostBodyString =  "$postBodyString${if (postBodyString.isNotEmpty()) "&" else ""}$moreParams"
                        // The right side still reads the original body's content type, because it
                        // is evaluated before the assignment replaces body.
                        body = finalPostBodyString.toRequestBody(body?.contentType())

                        request = request.newBuilder().apply {
                            removeHeader("Content-Type")
                            header("Content-Type", "application/x-www-form-urlencoded; charset=utf-8")
                            method(request.method, body)
                        }.build()


                    } else if (type.contains("json")) {
                        // A body that is empty or not a JSON object, such as an array, falls back
                        // to an empty object, so the sent body then holds only clientSourceType.
                        val jsonObject = runCatching {
                            val message = body.let {  Buffer().apply { it?.writeTo(this) }.readUtf8() }
                            JSONObject(message)
                        }.getOrElse {
                            JSONObject()
                        }
                        jsonObject.put("clientSourceType", "android")
                        val requestBody = "$jsonObject"
                        body = requestBody.toRequestBody(body?.contentType())


                        request = request.newBuilder().method(request.method, body).build()
                    } else if (type.contains("form-data")) {
                        // A body whose subtype says form-data but which is not a MultipartBody
                        // instance is left untouched.
                        val multipartBody = body as? MultipartBody
                        multipartBody?.let {
                            // The rebuilt body gets a fresh random boundary; the original parts
                            // are copied in order and the new part is appended after them.
                            val boundary = UUID.randomUUID().toString()
                            var parts = ArrayList<MultipartBody.Part>()
                            multipartBody.parts.forEach {
                                parts.add(it)
                            }
                            val headers = headersOf(
                                "Content-Disposition",
                                "form-data; name=\"clientSourceType\"",
                                "Content-Transfer-Encoding",
                                "binary"
                            )
                            val bodyStr: RequestBody =
                                "android".toRequestBody("text/plain".toMediaTypeOrNull())

                            if (headers["Content-Type"] != null) {
                                throw IllegalArgumentException("Unexpected header: Content-Type")
                            }
                            if (headers["Content-Length"] != null) {
                                throw IllegalArgumentException("Unexpected header: Content-Length")
                            }

                            parts.add(MultipartBody.Part.create(headers, bodyStr))

                            if (parts.isEmpty())
                                throw IllegalStateException("Multipart body must have at least one part.")

                            val builder = MultipartBody.Builder(boundary).setType(MultipartBody.FORM)
                            parts.forEach {
                                builder.addPart(it)
                            }
                            val request2 = builder.build()
                            request = request.newBuilder().apply {
                                removeHeader("Content-Type")
                                header("Content-Type", "multipart/form-data")
                                method(request.method, request2)
                            }.build()
                        }
                    }
                    // Other content types are sent unchanged.
                }
            }
        }
        val response = chain.proceed(request)
        return response;
    }
}
