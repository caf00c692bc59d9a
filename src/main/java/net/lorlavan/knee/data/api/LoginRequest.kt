/*
 * Serializable pair of username and password strings, both required.
 */
package net.lorlavan.knee.data.api

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(val username: String, val password: String)
