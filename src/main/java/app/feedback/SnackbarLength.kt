/*
 * The display durations a snackbar message may ask for.
 */
package app.feedback

enum class SnackbarLength {
    SHORT,
    LONG,
    INDEFINITE
}
