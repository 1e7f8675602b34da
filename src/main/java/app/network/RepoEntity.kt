/*
 * Response envelope: a string code, a nullable data payload, and the server's msg mapped to
 * errorMessage.
 */
package app.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RepoEntity<T>(var code: String, var data: T?,
                         @SerializedName("msg") var errorMessage: String) : Serializable
