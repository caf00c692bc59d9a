package unnamed;

/** Stand-in: the kinds of data kept on the device, in the order ActionDispatcher case 0 labels them. */
public enum LocalDataCategory {
    CREDENTIALS, SAVED_ITEMS, LOCAL_PDFS, READING_CACHE, DEVICE_DATA
}
