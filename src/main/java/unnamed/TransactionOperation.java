/*
 * Five transaction commands: end, rollback, and three begin modes (exclusive, immediate and
 * deferred).
 */
package unnamed;

public enum TransactionOperation {
   END,
   ROLLBACK,
   BEGIN_EXCLUSIVE,
   BEGIN_IMMEDIATE,
   BEGIN_DEFERRED;
}
