/*
 * Where a user stands in signing in: login, country choice, done.
 */
package preferences

/**
 * Stored by ordinal: a missing value reads as the first constant.
 */
enum class LoginState {
    NEED_LOGIN,
    NEED_COUNTRY_SELECT,
    ALL_DONE
}
