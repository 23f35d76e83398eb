/*
 * Holds one network response: status code, request and response times in milliseconds, headers, an
 * optional body and an opaque delegate object, compared and hashed by all six.
 */
package network

public class NetworkResponse(
    public val statusCode: Int,
    public val requestMillis: Long,
    public val responseMillis: Long,
    public val headers: NetworkHeaders,
    public val body: SourceResponseBody?,
    public val delegate: Any?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkResponse) return false

        if (statusCode != other.statusCode) return false
        if (requestMillis != other.requestMillis) return false
        if (responseMillis != other.responseMillis) return false
        if (headers != other.headers) return false
        if (body != other.body) return false
        if (delegate != other.delegate) return false

        return true
    }

    /**
     * Seeds with statusCode and folds in the rest as 31 * result + hash; the body contributes its
     * source's hash, which matches SourceResponseBody.hashCode, so equal bodies still hash alike,
     * and a null body or delegate adds 0.
     */
    override fun hashCode(): Int {
        var result = statusCode
        result = 31 * result + requestMillis.hashCode()
        result = 31 * result + responseMillis.hashCode()
        result = 31 * result + headers.hashCode()
        result = 31 * result + (body?.source?.hashCode() ?: 0)
        result = 31 * result + (delegate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NetworkResponse(code=$statusCode, " +
                "requestMillis=$requestMillis, " +
                "responseMillis=$responseMillis, " +
                "headers=$headers, " +
                "body=$body, " +
                "delegate=$delegate)"
    }
}
