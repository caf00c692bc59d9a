package unnamed;

import java.io.File;

/** One journaled file replacement begun by FileTransaction: its directory and journal. */
public final class Transaction {
    public final File directory;
    public final TransactionJournal journal;

    public Transaction(File directory, TransactionJournal journal) {
        this.directory = directory;
        this.journal = journal;
    }
}
