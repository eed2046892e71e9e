package com.bradevel.chuangzuoxiu.ui.fragment.data

import com.bradevel.chuangzuoxiu.ui.fragment.data.model.LoggedInUser

import java.io.IOException
import java.util.UUID

/**
 * Class that handles authentication w/ login credentials and retrieves user information.
 */
class LoginDataSource {

    fun login(username: String, password: String): Result<LoggedInUser> {
        try {
            // TODO: handle loggedInUser authentication
            val fakeUser = LoggedInUser(UUID.randomUUID().toString(), "Jane Doe")
            return Result.Success(fakeUser)
        } catch (e: Throwable) {
            // Any Throwable is wrapped as the cause of an IOException, so callers only ever get a
            // Result, never a thrown error.
            return Result.Error(IOException("Error logging in", e))
        }
    }

    fun logout() {
        // TODO: revoke authentication
    }
}
