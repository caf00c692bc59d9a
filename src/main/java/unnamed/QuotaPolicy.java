package unnamed;

/** Written from its callers (the workspec rows of QueryFunction and RoomQueryTask): WorkManager's OutOfQuotaPolicy, by its stored ordinal. */
public enum QuotaPolicy {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST, DROP_WORK_REQUEST
}
