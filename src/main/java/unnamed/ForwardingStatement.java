/*
 * Passes every StatementWrapper call straight to the wrapped delegate, with two exceptions.
 * bindText rejects a null string with NullPointerException before delegating. close does not close
 * the delegate: it only resets the delegate and clears its bindings, in that order.
 */
package unnamed;

public final class ForwardingStatement implements StatementWrapper {
	public final StatementWrapper delegate;

	public ForwardingStatement(StatementWrapper statementWrapper) {
		this.delegate = statementWrapper;
	}

	@Override
	public final void bindBlob(int i, byte[] bArr) {
		this.delegate.bindBlob(i, bArr);
	}

	@Override
	public final void bindLong(int i, long j) {
		this.delegate.bindLong(i, j);
	}

	@Override
	public final void bindNull(int i) {
		this.delegate.bindNull(i);
	}

	@Override
	public final void bindText(String str, int i) {
		str.getClass();
		this.delegate.bindText(str, i);
	}

	@Override
	public final void clearBindings() {
		this.delegate.clearBindings();
	}

	@Override
	public final void close() {
		// Reset comes before clearing bindings, and the delegate stays open so it can be bound and
		// stepped again.
		this.delegate.reset();
		this.delegate.clearBindings();
	}

	@Override
	public final byte[] getBlob(int i) {
		return this.delegate.getBlob(i);
	}

	@Override
	public final int getColumnCount() {
		return this.delegate.getColumnCount();
	}

	@Override
	public final String getColumnName(int i) {
		return this.delegate.getColumnName(i);
	}

	@Override
	public final long getLong(int i) {
		return this.delegate.getLong(i);
	}

	@Override
	public final String getText(int i) {
		return this.delegate.getText(i);
	}

	@Override
	public final boolean isNull(int i) {
		return this.delegate.isNull(i);
	}

	@Override
	public final boolean isReadOnly() {
		return this.delegate.isReadOnly();
	}

	@Override
	public final void reset() {
		this.delegate.reset();
	}

	@Override
	public final boolean step() {
		return this.delegate.step();
	}
}
