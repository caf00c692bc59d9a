package unnamed

/**
 * Backup, restore and local-library failure carrying a message for the user. [readOnly] marks a
 * failure after which the library may only be read. The four-argument constructor is the form
 * the Java callers use: a defaults mask where bit 1 clears readOnly and bit 2 clears the cause.
 */
class BackupException(message: String, val readOnly: Boolean = false, cause: Throwable? = null) :
    RuntimeException(message, cause) {
    constructor(message: String, readOnly: Boolean, cause: Throwable?, mask: Int) :
        this(message, (mask and 2) == 0 && readOnly, if ((mask and 4) != 0) null else cause)
}
